/*
 * Lists the four kinds of content a bottom sheet can show.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.models

enum class BottomSheetContentState {
    MODIFY,
    MODIFY_RENAME,
    NEW_BILL_STARTED,
    NEW_BILL_COMPLETED
}
