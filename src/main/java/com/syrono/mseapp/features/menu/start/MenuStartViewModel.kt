/*
 * Keeps the menu screen's list of item states in LiveData and drives navigation from it.
 * `onViewReady` loads items through `MenuUseCase` the first time, and re-posts the cached list on
 * later calls. A tap marks the item through `select`, then either fires the inherited `launchLink`
 * event for a leaf item or posts the item as the section to open. Back clears that section and
 * fires `onGoBack`.
 */
package com.syrono.mseapp.features.menu.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcher
import com.syrono.mseapp.core.analytics.AnalyticsEventDispatcherImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.menu.MenuUseCase
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.menu.MenuViewModel
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import com.syrono.mseapp.features.menu.items.MenuItemsTransformer.select
import com.syrono.mseapp.features.menu.items.toViewStates
import kotlinx.coroutines.launch

class MenuStartViewModel(
    private val menuUseCase: MenuUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : MenuViewModel(),
    AnalyticsEventDispatcher by AnalyticsEventDispatcherImpl(analyticsUseCase) {

    var menuTitle: String = ""

    val menuItemsStates = MutableLiveData<List<MenuItemViewState>>(emptyList())
    val menuSectionToOpen = MutableLiveData<MenuItemViewState?>(null)
    val onGoBack = MutableLiveData<Event<Unit>>()

    /**
     * A null LiveData value reads as an empty list, so callers never handle null.
     */
    private val menuItems: List<MenuItemViewState>
        get() = menuItemsStates.value ?: emptyList()

    fun onViewReady() {
        // LiveData redelivers its last value to new observers, so clearing it stops a returning
        // view from reopening the previous section.
        menuSectionToOpen.value = null
        // An empty list, including a menu that loaded empty, triggers a fresh fetch. A non-empty
        // list is re-posted unchanged so observers render it again.
        when (menuItems.isEmpty()) {
            true -> fetchMenuItems()
            false -> menuItemsStates.postValue(menuItemsStates.value)
        }
    }

    override fun onMenuItemTapped(itemState: MenuItemViewState) {
        menuItemsStates.value = menuItemsStates.value.select(itemState)
        // An item with no children is a leaf and opens its link. Any other item opens as a
        // sub-section.
        when (itemState.children.isEmpty()) {
            true -> trigger(launchLink, itemState)
            false -> menuSectionToOpen.postValue(itemState)
        }
    }

    override fun onTapBack() {
        menuSectionToOpen.value = null
        trigger(onGoBack)
    }

    private fun fetchMenuItems() {
        viewModelScope.launch {
            val menu = menuUseCase.getMenu()
            // `postValue` can be called from any thread, so this works whatever dispatcher
            // `getMenu` finishes on.
            menuItemsStates.postValue(menu.toViewStates())
        }
    }
}
