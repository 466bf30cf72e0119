/*
 * Selects which layout DualActionBottomSheetDialog inflates for its two actions.
 */
package com.syrono.mseapp.utils.ui

enum class MainActionType {
    DEFAULT,
    DESTRUCTIVE
}
