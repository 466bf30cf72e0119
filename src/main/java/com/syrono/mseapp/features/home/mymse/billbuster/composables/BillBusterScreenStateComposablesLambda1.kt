/*
 * Provides a stateless body that receives a SnackbarHostState and shows
 * BillBusterRemoveCardErrorSnackbar for it; ComposableSingletonsBillBusterScreenStateComposablesKt
 * wraps it as lambda_1 under key -429987563.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.syrono.mseapp.features.home.mymse.billbuster.composables.modifybillbottomsheet.composables.BillBusterRemoveCardErrorSnackbar
import kotlin.jvm.internal.Lambda

internal object BillBusterScreenStateComposablesLambda1 : Lambda<Unit>(3),
    Function3<SnackbarHostState, Composer, Int, Unit> {
  override fun invoke(
    snackbarHostState: SnackbarHostState,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    // Record whether the snackbar host state changed when the caller didn't say.
    if (changed and 0xE == 0) {
      // Example: changed 16 and an unchanged state give dirty 18, and 18 and 0x5B = 18 allows a
      // skip; a changed state gives dirty 20, masked to 16, so the snackbar is composed again.
      dirty = dirty or if (composer.changed(snackbarHostState)) 4 else 2
    }
    // Nothing changed and skipping is allowed: reuse the previous composition.
    if (dirty and 0x5B == 18 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
          -429987563,
          dirty,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterScreenStateComposablesKt.lambda-1.<anonymous> (BillBusterScreenStateComposables.kt:114)"
      )
    }
    // Only the state's bits are passed on: dirty 20 passes 20 and 0xE = 4.
    BillBusterRemoveCardErrorSnackbar(snackbarHostState, composer, 0xE and dirty)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
