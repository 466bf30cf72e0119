/*
 * Declares the suspending fetch of the saved content list, returning a Result whose error type is
 * ContentServiceError.
 */
package com.syrono.mseapp.core.content.services

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.ContentServiceError
import com.syrono.mseapp.core.results.Result

interface FetchContentUseCase {
    suspend fun fetch(): Result<ContentServiceError, List<Content>>
}
