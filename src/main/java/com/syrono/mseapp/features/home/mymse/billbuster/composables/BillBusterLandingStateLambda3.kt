/*
 * Provides a stateless two-argument content body that draws SignedInCell; it is the only Function2
 * entry in ComposableSingletonsBillBusterLandingStateKt, stored as lambda_3 under key -493011045.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.syrono.mseapp.features.home.mymse.composables.SignedInCell
import kotlin.jvm.internal.Lambda

internal object BillBusterLandingStateLambda3 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  /**
   * With no scope parameter the flags use mask 0xB: changed 2 gives 2 and may skip, while changed
   * 3 gives 3 and the cell is drawn.
   */
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Nothing changed and skipping is allowed: reuse the previous composition.
    if (changed and 0xB == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
          -493011045,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterLandingStateKt.lambda-3.<anonymous> (BillBusterLandingState.kt:38)"
      )
    }
    SignedInCell(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
