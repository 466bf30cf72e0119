/*
 * A callback through which category chips report a toggle, by id.
 */
package com.syrono.mseapp.features.categories

interface ChipGroupSelectionUpdate {
    fun onChipWithIdSelectionStateUpdated(id: String, isChecked : Boolean)
}
