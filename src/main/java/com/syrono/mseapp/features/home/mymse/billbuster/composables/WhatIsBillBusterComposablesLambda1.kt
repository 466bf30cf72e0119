/*
 * Provides a stateless lazy-list item body that draws WelcomeToBillBusterTitle, wrapped by
 * ComposableSingletonsWhatIsBillBusterComposablesKt as lambda_1 under key -757496922.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object WhatIsBillBusterComposablesLambda1 : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * itemScope goes unused; changed 16 lets a skipping composer jump to the group end, while
   * changed 0 or 17 masks to a value other than 16 and the title is drawn.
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
          -757496922,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$WhatIsBillBusterComposablesKt.lambda-1.<anonymous> (WhatIsBillBusterComposables.kt:35)"
      )
    }
    WelcomeToBillBusterTitle(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
