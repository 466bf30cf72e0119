/*
 * Holds list transforms that move the selection among menu view states.
 */
package com.syrono.mseapp.features.menu.items

object MenuItemsTransformer {

    /**
     * Returns a copy where states equal to item become selected and all others unselected;
     * equality compares every field, and a null receiver gives an empty list.
     */
    fun List<MenuItemViewState>?.select(
        item: MenuItemViewState
    ): List<MenuItemViewState> {
        return this?.map {
            when {
                item == it -> it.copy(isSelected = true)
                it.isSelected -> it.copy(isSelected = false)
                else -> it
            }
        }.orEmpty()
    }
}
