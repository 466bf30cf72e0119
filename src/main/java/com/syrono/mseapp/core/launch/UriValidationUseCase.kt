package com.syrono.mseapp.core.launch

/**
 * Interface for validating and manipulating URIs.
 */
interface UriValidationUseCase {
    /**
     * Checks if the host of the given URL string matches the expected host.
     * @param linkUrl The URL string to check.
     * @param expectedHost The expected host to match against.
     * @return True if the host matches, false otherwise.
     */
    fun doesHostMatchString(linkUrl: String, expectedHost: String): Boolean

    /**
     * Determines if the given URL requires authentication.
     * @param linkUrl The URL string to check.
     * @return True if the URL requires authentication, false otherwise.
     */
    fun doesUrlRequireAuthentication(linkUrl: String): Boolean

    /**
     * Checks if the given URL string is a valid URI.
     * @param linkUrl The URL string to validate.
     * @return True if the URL is valid, false otherwise.
     */
    fun isValidUrl(linkUrl: String): Boolean

    /**
     * Removes query parameters from the given URL string.
     * @param linkUrl The URL string to process.
     * @return The URL string without query parameters.
     */
    fun removeQueriesFromUrl(linkUrl: String): String
}
