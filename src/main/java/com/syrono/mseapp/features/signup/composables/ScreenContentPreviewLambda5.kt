package com.syrono.mseapp.features.signup.composables

/** No-op boolean callback used by the preview. */
internal object ScreenContentPreviewLambda5 : Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
  }
}
