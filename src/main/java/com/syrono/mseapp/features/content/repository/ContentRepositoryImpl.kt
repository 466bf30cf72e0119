/*
 * Content repository that hands save, delete and fetch to separate use cases and keeps the saved
 * list in SaveContentStateManager. A successful save or delete calls getSavedItems to fetch the
 * list again. On success, that fetch replaces the list held by the manager, so savedContent shows
 * the list fetched after each change. The refetch result is dropped inside the lambda, so the save
 * or delete caller sees only its own result.
 */
package com.syrono.mseapp.features.content.repository

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.ContentRepository
import com.syrono.mseapp.core.content.repositories.ContentServiceError
import com.syrono.mseapp.core.content.repositories.SaveContentStateManager
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.content.services.DeleteContentUseCase
import com.syrono.mseapp.core.content.services.FetchContentUseCase
import com.syrono.mseapp.core.content.services.SaveContentUseCase
import com.syrono.mseapp.core.results.Result

class ContentRepositoryImpl(
    private val saveUseCase: SaveContentUseCase,
    private val deleteUseCase: DeleteContentUseCase,
    private val fetchUseCase: FetchContentUseCase,
    private val saveContentStateManager: SaveContentStateManager
) : ContentRepository {

    /**
     * Because this is a custom getter, every access reads the manager again and sees its current
     * list.
     */
    override val savedContent get() = saveContentStateManager.savedContent

    override suspend fun save(content: Content): Result<UpdateContentError, Content> {
        return saveUseCase.save(content)
            .doOnSuccess { getSavedItems() }
    }

    override suspend fun delete(content: Content): Result<UpdateContentError, Content> {
        return deleteUseCase.delete(content)
            .doOnSuccess { getSavedItems() }
    }

    override suspend fun getSavedItems(): Result<ContentServiceError, List<Content>> {
        // apply returns the fetch result itself, so callers get the fetched list or error
        // unchanged, and the manager is updated only on success.
        return fetchUseCase.fetch().apply {
            doOnSuccess { saveContentStateManager.updateSaveContent(it) }
        }
    }

    /**
     * Empties only the manager's saved list; no use case is called.
     */
    override fun clear() {
        saveContentStateManager.clear()
    }
}
