/*
 * Declares the content data source: fetching the saved items, and saving or deleting one item,
 * each returning a Result with a typed error. It also offers a shared StateFlow of the saved list
 * and a clear call.
 */
package com.syrono.mseapp.core.content.repositories

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.results.Result
import kotlinx.coroutines.flow.StateFlow

interface ContentRepository {
    suspend fun getSavedItems(): Result<ContentServiceError, List<Content>>
    suspend fun save(content: Content): Result<UpdateContentError, Content>
    suspend fun delete(content: Content): Result<UpdateContentError, Content>
    fun clear()

    /**
     * As in SaveContentStateManager.savedContent, null means no list is set.
     */
    val savedContent: StateFlow<List<Content>?>
}
