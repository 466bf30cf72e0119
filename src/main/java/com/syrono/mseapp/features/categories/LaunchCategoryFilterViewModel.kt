package com.syrono.mseapp.features.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger

/**
 * This a common view model that is used to trigger the selection of categories.
 * Tapping emits an event on [launchCategorySelection].
 * */
class LaunchCategoryFilterViewModel : ViewModel() {

    val launchCategorySelection: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Each tap fires through trigger(). The payload is Unit, so observers learn only that a tap
     * happened.
     */
    fun onLaunchCategorySelectionTapped() = launchCategorySelection.trigger()
}
