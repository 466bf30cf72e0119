/*
 * Reports to the manual bill advert whether the user is signed in, publishing the answer through
 * LiveData when the advert is shown.
 */
package com.syrono.mseapp.features.home.manualbillentrymodal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.repositories.AuthenticationRepository
import kotlinx.coroutines.launch

class ManualBillEntryAdvertViewModel(
    private val repo: AuthenticationRepository
) : ViewModel() {

    /**
     * Holds no value until onAdvertDisplayed posts one, so observers see nothing before then.
     */
    val screenState = MutableLiveData<ManualBillAdvertState>()

    fun onAdvertDisplayed() {
        // The check runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            // postValue can be called off the main thread; if several values are posted before
            // delivery, only the latest reaches observers.
            screenState.postValue(ManualBillAdvertState(repo.isUserSignedIn()))
        }
    }
}
