/*
 * Base for menu view models: it exposes a title that starts empty and a launchLink of item states
 * wrapped in Event, and leaves item taps and back taps for subclasses to handle.
 */
package com.syrono.mseapp.features.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrono.mseapp.core.utils.Event
import com.syrono.mseapp.features.menu.items.MenuItemListener
import com.syrono.mseapp.features.menu.items.MenuItemViewState

abstract class MenuViewModel : ViewModel(),
    MenuItemListener {

    private var showSectionHeader = false

    val title: MutableLiveData<String> = MutableLiveData("")
    val launchLink = MutableLiveData<Event<MenuItemViewState>>()

    /**
     * Nothing here assigns showSectionHeader, so this returns false unless a subclass overrides
     * it.
     */
    open fun getShowSectionHeader(): Boolean =
        this.showSectionHeader

    abstract override fun onMenuItemTapped(itemState: MenuItemViewState)

    abstract fun onTapBack()
}
