/*
 * Loads the user profile in viewModelScope and keeps the result in a private LiveData. Screen-view
 * reporting, such as onSendingScreenViewEvent called by the fragment, comes from the
 * AnalyticsEventDispatcher interface, delegated to AnalyticsEventDispatcherImpl.
 */
package com.syrono.mseapp.features.home.tools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.core.userprofile.models.UserProfile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ToolsHomeViewModel(
  private val userProfileUseCase: UserProfileUseCase,
  private val analyticsUseCase: AnalyticsUseCase
) : ViewModel(), AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

  private val userProfile = MutableLiveData<UserProfile>()

  // Failures while loading are ignored
  val errorHandler = CoroutineExceptionHandler { _, _ ->
  }

  fun onLoadingUserProfile() {
    // Any exception thrown by the use case goes to errorHandler, so userProfile keeps its earlier
    // value.
    viewModelScope.launch(errorHandler) {
      val result = userProfileUseCase.userProfileInitialLoading()
      // postValue can be called from any thread; if several posts arrive before the main thread
      // runs, only the last one is delivered.
      userProfile.postValue(result)
    }
  }
}
