/*
 * Icon click handler whose onClick ignores every tap.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.view.View

class IconComponentImpl() : IconComponent {
    override fun onClick(v: View?) {
    }
}
