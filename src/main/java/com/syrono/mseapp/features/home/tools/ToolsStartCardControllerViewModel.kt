/*
 * Fetches the pushed card once when the view model is created and passes its order value to
 * selectedCard wrapped in an Event.
 */
package com.syrono.mseapp.features.home.tools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import kotlinx.coroutines.launch

class ToolsStartCardControllerViewModel(
  private val useCase: ToolsCardUseCase
) : ViewModel() {

  val selectedCard = MutableLiveData<Event<Int>>()

  init {
    viewModelScope.launch {
      // If getPushedCard returns null, nothing is triggered and selectedCard stays without a
      // value.
      useCase.getPushedCard()?.let { card ->
        selectedCard.trigger(card.order)
      }
    }
  }
}
