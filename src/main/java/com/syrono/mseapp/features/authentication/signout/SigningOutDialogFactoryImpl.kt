/*
 * Builds a new SigningOutDialog on each call, all sharing one SigningOutViewModel.
 */
package com.syrono.mseapp.features.authentication.signout

class SigningOutDialogFactoryImpl(private val model: SigningOutViewModel)
    : SigningOutDialogFactory {

    override fun build(): SigningOutDialog = SigningOutDialog(model)
}
