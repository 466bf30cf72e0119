/*
 * Provides a stateless lazy-list item body that draws the disclaimer composable;
 * ComposableSingletonsBillBusterFeedStateKt wraps it as lambda_2 under key -1980612063, matching
 * the key traceEventStart receives.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object BillBusterFeedStateLambda2 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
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
    // Reached only after the skip check, so a skipped call emits neither the start nor the end
    // trace event.
    if (isTraceInProgress()) {
      traceEventStart(
          -1980612063,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterFeedStateKt.lambda-2.<anonymous> (BillBusterFeedState.kt:115)"
      )
    }
    // The disclaimer receives 0 as its flags rather than the incoming changed value.
    TrueLayerDisclaimer(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
