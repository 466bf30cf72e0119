/*
 * Contract for reacting to Apollo GraphQL failures; implementations choose what an unauthorised
 * error does.
 */
package com.syrono.mseapp.utils.appsync

import com.apollographql.apollo.exception.ApolloException

interface GraphQLErrorManager {

    suspend fun onError(error: ApolloException, operation: GraphQLOperation)

    suspend fun handleUnauthorisedException()
}
