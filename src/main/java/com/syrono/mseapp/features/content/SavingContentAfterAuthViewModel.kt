/*
 * Completes a save that was started before sign-in. After authentication succeeds, the view calls
 * onContentSavedAfterAuth. That method reads the content cached in ManageUserContentUseCase,
 * checks that the user is now authenticated, records a save analytics event and triggers the
 * success message. The cache is left untouched by that path, so clearCache must be called on its
 * own to empty it.
 */
package com.syrono.mseapp.features.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.syrono.mseapp.core.analytics.UserContentAnalyticsUseCase
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

import kotlinx.coroutines.launch

class SavingContentAfterAuthViewModel(
    private val manageContent: ManageUserContentUseCase,
    private val isUserAuthUseCase: IsUserAuthedUseCase,
    private val contentAnalyticsUseCase: UserContentAnalyticsUseCase
) : ViewModel() {

    /**
     * Triggers view to show a save success message
     */
    val showSavingSuccessMessage = MutableLiveData<Event<Unit>>()

    /**
     * Completes content saving process after successful authentication
     */
    fun onContentSavedAfterAuth() {
        viewModelScope.launch {
            // If nothing was cached, the coroutine ends here, with no analytics event and no
            // message.
            val cachedContent = manageContent.cachedContent ?: return@launch

            // An unauthenticated user gets neither the analytics event nor the success message,
            // and the cached content remains for a later call.
            if (!isUserAuthUseCase.getUserAuthState()) {
                return@launch
            }

            contentAnalyticsUseCase.recordSaveContentEvent(cachedContent)
            showSavingSuccessMessage.trigger()
        }
    }

    /**
     * Clears cache in [ManageUserContentUseCase]
     */
    fun clearCache() = manageContent.clearCache()
}
