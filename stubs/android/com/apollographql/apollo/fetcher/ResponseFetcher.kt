// A small replacement for the AWS AppSync Android client and runtime (com.amazonaws:aws-android-sdk-appsync), which is not served here.
package com.apollographql.apollo.fetcher

/** Where a query's answer may come from. */
interface ResponseFetcher
