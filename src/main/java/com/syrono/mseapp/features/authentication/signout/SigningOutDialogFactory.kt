/*
 * Lets callers obtain a SigningOutDialog without supplying its view model.
 */
package com.syrono.mseapp.features.authentication.signout

interface SigningOutDialogFactory {
    fun build(): SigningOutDialog
}
