/*
 * Keeps the user's saved content in step with sign-in state and adds a one-item cache on top of a
 * content repository. Construction starts a coroutine in the supplied scope that watches sign-in
 * state for as long as that scope lives, so saved items are fetched or cleared without callers
 * asking. Save, delete and fetch calls go straight to the repository. The repository's
 * savedContent flow is exposed unchanged and is also what isSaved reads. A caller can stash an
 * item with cacheContent and persist it later with saveCachedContent.
 */
package com.syrono.mseapp.core.content.usecases

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.content.repositories.ContentRepository
import com.syrono.mseapp.core.content.repositories.ContentServiceError
import com.syrono.mseapp.core.content.repositories.UpdateContentError
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import com.syrono.mseapp.core.results.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ManageUserContent(
    private val contentRepo: ContentRepository,
    private val authRepo: AuthenticationRepository,
    private val coroutinesScope: CoroutineScope,
    private val doesContainContentUseCase: DoesContainContentUseCase
) : ManageUserContentUseCase {

    override val savedContent: StateFlow<List<Content>?> get() = contentRepo.savedContent
    private var _cachedContent: Content? = null
    override val cachedContent: Content?
        get() = _cachedContent

    /**
     * collectLatest cancels a refresh still running for an earlier sign-in value when the state
     * changes, so a sign-out clears without waiting for it.
     */
    init {
        // Reload saved content on sign-in, drop it on sign-out
        coroutinesScope.launch {
            authRepo.getSignInState()
                .collectLatest { signedIn ->
                    if (signedIn) {
                        refreshContent()
                    } else {
                        contentRepo.clear()
                    }
                }
        }
    }

    override fun cacheContent(content: Content) {
        _cachedContent = content
    }

    /**
     * Null means nothing was cached. The cached item stays in place after saving until clearCache
     * is called.
     */
    override suspend fun saveCachedContent(): Result<UpdateContentError, Content>? =
        _cachedContent?.let { content ->
            save(content)
        }

    override fun clearCache() {
        _cachedContent = null
    }

    override suspend fun save(content: Content): Result<UpdateContentError, Content> =
        contentRepo.save(content)

    override suspend fun delete(content: Content): Result<UpdateContentError, Content> =
        contentRepo.delete(content)

    override suspend fun refreshContent(): Result<ContentServiceError, List<Content>> = this.getSavedItems()

    override suspend fun getSavedItems(): Result<ContentServiceError, List<Content>> =
        contentRepo.getSavedItems()

    /**
     * Runs without waiting in the shared scope, and the refresh result, including any error, is
     * discarded.
     */
    override fun refreshContentInTheBackground() {
        coroutinesScope.launch {
            refreshContent()
        }
    }

    /**
     * Reads the current snapshot without suspending, and a null saved list counts as empty.
     */
    override fun isSaved(content: Content): Boolean =
        doesContainContentUseCase.isContentSaved(
            savedContentList = contentRepo.savedContent.value ?: emptyList(),
            content = content
        )
}
