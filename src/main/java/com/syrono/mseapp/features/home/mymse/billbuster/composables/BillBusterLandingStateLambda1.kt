/*
 * Provides a stateless lazy-list item body that draws WhatIsBillBuster, wrapped by
 * ComposableSingletonsBillBusterLandingStateKt as lambda_1 under key -1149100669.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object BillBusterLandingStateLambda1 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Decides from the flags alone: changed 81 gives 81 and 0x51 = 81, not 16, so the body runs even
   * if the composer is skipping; itemScope is unused.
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
          -1149100669,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterLandingStateKt.lambda-1.<anonymous> (BillBusterLandingState.kt:31)"
      )
    }
    WhatIsBillBuster(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
