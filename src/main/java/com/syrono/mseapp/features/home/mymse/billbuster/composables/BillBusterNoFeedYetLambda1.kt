/*
 * Provides a stateless two-argument body that draws BillBusterNoFeedYetError;
 * ComposableSingletonsBillBusterNoFeedYetKt stores it as lambda_1, and BillBusterNoFeedYetLambda2
 * passes that field as its Surface content.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object BillBusterNoFeedYetLambda1 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  /**
   * Mask 0xB decides skipping: changed 2 with a skipping composer keeps the previous error view,
   * while changed 0 gives 0 and draws it again.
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
          2060362909,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterNoFeedYetKt.lambda-1.<anonymous> (BillBusterNoFeedYet.kt:44)"
      )
    }
    BillBusterNoFeedYetError(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
