/*
 * Declares the suspending deletion of one content item, returning a Result that holds the Content
 * or an UpdateContentError.
 */
package com.syrono.mseapp.core.content.services

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.results.Result

interface DeleteContentUseCase {
    suspend fun delete(content: Content): Result<UpdateContentError, Content>
}
