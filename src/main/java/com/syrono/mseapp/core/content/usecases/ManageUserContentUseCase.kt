/*
 * Declares the saved-content operations: an observable list of saved items, a one-item cache,
 * save, delete and fetch calls, and a membership check.
 */
package com.syrono.mseapp.core.content.usecases

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.ContentServiceError
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.results.Result
import kotlinx.coroutines.flow.StateFlow

interface ManageUserContentUseCase {
    /**
     * Null and an empty list are distinct values of this flow.
     */
    val savedContent: StateFlow<List<Content>?>
    val cachedContent: Content?
    fun cacheContent(content: Content)
    /**
     * Returns null instead of a result when nothing is cached.
     */
    suspend fun saveCachedContent(): Result<UpdateContentError, Content>?
    fun clearCache()
    suspend fun save(content: Content): Result<UpdateContentError, Content>
    suspend fun delete(content: Content): Result<UpdateContentError, Content>
    suspend fun refreshContent(): Result<ContentServiceError, List<Content>>
    suspend fun getSavedItems(): Result<ContentServiceError, List<Content>>
    /**
     * Unlike refreshContent, this returns at once and gives the caller no result.
     */
    fun refreshContentInTheBackground()

    fun isSaved(content: Content): Boolean
}
