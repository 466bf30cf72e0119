package com.syrono.mseapp.features.signup.composables

/** No-op action callback used by the preview. */
internal object ScreenContentPreviewLambda7 : Function0<Unit> {
  override fun invoke() {
  }
}
