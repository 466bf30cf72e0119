/*
 * Publishes the signed-in user's first name and a flag for showing the title as LiveData. The
 * title is rebuilt on entering the tab, and on each onResume while isActiveTitle says the tab is
 * active. Each rebuild checks the auth state in viewModelScope and posts the results.
 */
package com.syrono.mseapp.features.home.mymse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.userprofile.UserNameRetrievalUseCase
import kotlinx.coroutines.launch

class MyMseTitleViewModel(
    private val nameUseCase: UserNameRetrievalUseCase,
    private val authUseCase: IsUserAuthedUseCase
) : ViewModel() {

    val userWelcomeMessage = MutableLiveData<String>()
    val showTitle = MutableLiveData(false)

    private var isActiveTitle = false

    fun onResume() {
        if (isActiveTitle) {
            buildTitleForMyMseScreen()
        }
    }

    fun onNavigateToMyMseTab() {
        isActiveTitle = true
        buildTitleForMyMseScreen()
    }


    fun onNavigateFromMyMseTab() {
        isActiveTitle = false
    }

    private fun buildTitleForMyMseScreen() {
        viewModelScope.launch {
            val isSignedIn = isUserSignedIn()
            if (isSignedIn) {
                // If getUserName returns null, the earlier welcome message stays, yet showTitle is
                // still posted as true.
                nameUseCase.getUserName()?.let { name ->
                    userWelcomeMessage.postValue(name.firstName)
                }
            }
            showTitle.postValue(isSignedIn)
        }
    }

    private suspend fun isUserSignedIn(): Boolean {
        return authUseCase.getUserAuthState()
    }
}
