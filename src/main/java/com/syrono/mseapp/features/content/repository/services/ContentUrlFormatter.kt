package com.syrono.mseapp.features.content.repository.services

/**
 * Class that can handle converting a content url into a formatted string for storing.
 */
interface ContentUrlFormatter {
    /**
     * The result is the url value sent to the saved-article mutation.
     */
    fun formatStringForStoring(contentUrl: String): String
}
