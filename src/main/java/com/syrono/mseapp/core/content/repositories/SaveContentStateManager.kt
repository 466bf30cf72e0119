/*
 * Declares a holder that publishes the saved-content list as a StateFlow, which can be replaced or
 * cleared.
 */
package com.syrono.mseapp.core.content.repositories

import com.syrono.mseapp.core.content.Content
import kotlinx.coroutines.flow.StateFlow

interface SaveContentStateManager {
    fun updateSaveContent(content: List<Content>)

    val savedContent: StateFlow<List<Content>?>

    fun clear()
}
