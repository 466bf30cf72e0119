package com.syrono.mseapp.features.signup.composables

/** No-op text callback used by the preview. */
internal object ScreenContentPreviewLambda3 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
