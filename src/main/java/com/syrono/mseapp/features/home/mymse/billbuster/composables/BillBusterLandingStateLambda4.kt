/*
 * Provides a stateless lazy-list item body that inserts a full-width, 24 dp tall blank Spacer,
 * wrapped by ComposableSingletonsBillBusterLandingStateKt as lambda_4 under key 248065213.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal object BillBusterLandingStateLambda4 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * changed 16 with a skipping composer returns early and keeps the earlier Spacer; any other
   * masked value builds it again.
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
          248065213,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterLandingStateKt.lambda-4.<anonymous> (BillBusterLandingState.kt:45)"
      )
    }
    // A new Modifier chain is built on each run past the skip check, and 0x6 is passed as the
    // Spacer's flags.
    Spacer(Modifier.fillMaxWidth().height(24.dp), composer, 0x6)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
