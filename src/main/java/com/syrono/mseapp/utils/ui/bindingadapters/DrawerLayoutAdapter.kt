/*
 * Opens the end-edge drawer when bound true; false leaves it unchanged.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

import android.view.Gravity

import androidx.databinding.BindingAdapter
import androidx.drawerlayout.widget.DrawerLayout

@BindingAdapter("shouldShowDrawer")
fun DrawerLayout.shouldShowDrawer(shouldShow: Boolean) {
    if (shouldShow) openDrawer(Gravity.END)
}
