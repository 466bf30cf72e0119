/*
 * Callback interface handed to each menu row built by bind, receiving that row's view state.
 */
package com.syrono.mseapp.features.menu.items

interface MenuItemListener {
    fun onMenuItemTapped(itemState: MenuItemViewState)
}
