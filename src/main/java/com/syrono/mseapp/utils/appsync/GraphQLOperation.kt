/*
 * Names of the GraphQL calls; each name is sent as the operation value in error analytics.
 */
package com.syrono.mseapp.utils.appsync

enum class GraphQLOperation {
    GetBroadcastQuery,
    GetSavedArticlesQuery,
    GetUserFeedQuery,
    LessLikeArticleMutation,
    RemoveSavedArticleMutation,
    SaveArticleMutation,
    UpdateUserFeedCardStateMutation,
    GetBillManager
}
