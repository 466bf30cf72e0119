/*
 * Suspends while turning a clicks-service link string into the URL string it leads to.
 */
package com.syrono.mseapp.core.launch

interface DestinationFromClicksRepo {

    suspend fun getIntendedUrlFromClicksRepo(path: String): String
}
