package com.syrono.mseapp.core.utils

/**
 * An extension to flip a boolean.
 * */
val Boolean.flip get() = this.not()
