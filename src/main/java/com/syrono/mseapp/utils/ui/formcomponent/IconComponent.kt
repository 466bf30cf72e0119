/*
 * Click listener type attached to a form field's left and right icons.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.view.View

interface IconComponent : View.OnClickListener
