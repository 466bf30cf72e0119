/*
 * Rebuilds the Epoxy list from view states, adding one menuItem model per entry keyed by its item
 * id.
 */
@file:JvmName("MenuItemsEpoxyKt")

package com.syrono.mseapp.features.menu.items

import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrono.mseapp.menuItem

fun EpoxyRecyclerView.bind(items: List<MenuItemViewState>?, listener: MenuItemListener) {
    withModels {
        // A null list adds no models; isLast marks only the final row, e.g. index 2 of 3.
        items?.forEachIndexed { index, itemState ->
            menuItem {
                id(itemState.item.id)
                menuItem(itemState)
                listener(listener)
                isLast(index == items.size - 1)
            }
        }
    }
}
