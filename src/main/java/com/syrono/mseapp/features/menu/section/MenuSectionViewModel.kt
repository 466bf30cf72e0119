/*
 * Holds the state of one menu section screen: its title, the list of child items and single-use
 * events for going back or opening a link. onViewReady seeds the list from the section item. A tap
 * updates the selection, then either launches a link for a leaf or posts the item to expand into a
 * deeper section.
 */
package com.syrono.mseapp.features.menu.section

import androidx.lifecycle.MutableLiveData
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.core.utils.trigger
import com.syrono.mseapp.features.menu.MenuViewModel
import com.syrono.mseapp.features.menu.items.MenuItemViewState
import com.syrono.mseapp.features.menu.items.MenuItemsTransformer.select

class MenuSectionViewModel : MenuViewModel() {
  override fun getShowSectionHeader(): Boolean = true

  val onGoBack = MutableLiveData<Event<Unit>>()

  var menuItemToExpand = MutableLiveData<MenuItemViewState>()

  val menuItemsStates = MutableLiveData<List<MenuItemViewState>>(emptyList())

  fun onViewReady(sectionItem: MenuItemViewState) {
    // The expand target is cleared first so an earlier value is not delivered again when the view
    // re-observes it.
    menuItemToExpand.value = null
    // The list is filled only while empty, so a later call keeps the current selection instead of
    // resetting it.
    if (menuItemsStates.value?.isEmpty() == true) {
      title.value = sectionItem.item.title
      menuItemsStates.value = sectionItem.children
    }
  }

  override fun onMenuItemTapped(itemState: MenuItemViewState) {
    menuItemsStates.value = menuItemsStates.value.select(itemState)

    if (itemState.children.isEmpty()) {
      launchLink.trigger(itemState)
    } else {
      // postValue hands the update to the main thread asynchronously, unlike the direct value
      // assignments above.
      menuItemToExpand.postValue(itemState)
    }
  }

  override fun onTapBack() {
    onGoBack.trigger()
  }
}
