/*
 * Provides a stateless lazy-list item body that draws OtherBillsHeading;
 * ComposableSingletonsBillBusterFeedStateKt wraps this one object as lambda_1 under key 648481538,
 * the same key handed to traceEventStart here.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object BillBusterFeedStateLambda1 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * itemScope is never read; with changed 16, 16 and 0x51 gives 16, so a skipping composer returns
   * early, while changed 0 gives 0 and the heading is drawn.
   */
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // Nothing changed and skipping is allowed: reuse the previous composition.
    if (changed and 0x51 == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(
          648481538,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterFeedStateKt.lambda-1.<anonymous> (BillBusterFeedState.kt:97)"
      )
    }
    OtherBillsHeading(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
