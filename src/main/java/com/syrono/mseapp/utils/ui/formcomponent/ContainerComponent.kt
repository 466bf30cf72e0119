/*
 * Click listener type that a form field registers on its outer container.
 */
package com.syrono.mseapp.utils.ui.formcomponent

import android.view.View

interface ContainerComponent : View.OnClickListener
