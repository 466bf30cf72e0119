/*
 * Holds the selected tab index, seeding it once at creation from the order of any previously
 * stored segment.
 */
package com.syrono.mseapp.features.home.mymse.userfeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.home.mymse.usecase.MyMseSegmentsUseCase
import kotlinx.coroutines.launch

class MyMseHomeSegmentControllerViewModel(private val useCase: MyMseSegmentsUseCase) : ViewModel() {

    /**
     * Starts empty, and stays so when no previous segment exists, so observers get nothing until
     * the lookup finds one.
     */
    val selectedTab =  MutableLiveData<Int>()

    init {
        // Restore the tab of the previously chosen segment, if there is one
        viewModelScope.launch {
            useCase.getPreviousSegment()?.let {
                selectedTab.postValue(it.order)
            }
        }
    }

}
