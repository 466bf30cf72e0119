/*
 * Holds the saved-content list in a MutableStateFlow that starts at null, meaning no list is set.
 * Updates replace the whole list, and clear resets it to null.
 */
package com.syrono.mseapp.core.content.repositories

import com.syrono.mseapp.core.content.Content
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SaveContentStateManagerImpl : SaveContentStateManager {
    private val saveContentStateFlow = MutableStateFlow<List<Content>?>(null)

    override fun updateSaveContent(content: List<Content>) {
        // StateFlow skips a value equal to its current one. Content equality uses url only, so a
        // new list differing just in titles, types or dates emits nothing.
        saveContentStateFlow.value = content
    }

    override val savedContent: StateFlow<List<Content>?>
        get() = saveContentStateFlow.asStateFlow()

    override fun clear() {
        saveContentStateFlow.value = null
    }
}
