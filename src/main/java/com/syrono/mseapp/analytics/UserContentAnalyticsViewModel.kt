/*
 * Gives the UI fire-and-forget calls for recording opened URLs and shared or saved content, each
 * forwarding to the use case inside viewModelScope.
 */
package com.syrono.mseapp.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.UserContentAnalyticsUseCase
import com.syrono.mseapp.core.content.Content
import kotlinx.coroutines.launch

class UserContentAnalyticsViewModel(
    private val analyticsUseCase: UserContentAnalyticsUseCase
) : ViewModel() {

    fun recordUserOpenedUrl(url: String) {
        // The launched coroutine is cancelled with the ViewModel, so a recording still pending
        // when the screen is cleared may not finish.
        viewModelScope.launch {
            analyticsUseCase.recordUserOpenedUrl(url)
        }
    }

    fun recordShareContentEvent(content: Content) {
        viewModelScope.launch {
            analyticsUseCase.recordShareContentEvent(content)
        }
    }

    fun recordSaveContentEvent(content: Content) {
        viewModelScope.launch {
            analyticsUseCase.recordSaveContentEvent(content)
        }
    }
}
