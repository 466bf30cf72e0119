/*
 * Stateless singleton; wherever a String callback is needed, it discards the text.
 */
package com.syrono.mseapp.features.signup.composables

/** No-op text callback. */
internal object SignUpContentLambda1 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
