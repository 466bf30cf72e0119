/*
 * Provides a stateless lazy-list item body that shows the onboarding carousel title from the
 * shared mymse composables package, wrapped by ComposableSingletonsBillBusterLandingStateKt as
 * lambda_2 under key -1300158790.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.syrono.mseapp.R
import com.syrono.mseapp.features.home.mymse.composables.OnboardingCarouselTitle
import kotlin.jvm.internal.Lambda

internal object BillBusterLandingStateLambda2 : Lambda<Unit>(3),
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
    if (isTraceInProgress()) {
      traceEventStart(
          -1300158790,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterLandingStateKt.lambda-2.<anonymous> (BillBusterLandingState.kt:33)"
      )
    }
    // The title text is fixed to R.string.bb_get_started_header, so every list that uses lambda_2
    // shows that same header, and 0 is passed as the title's flags.
    OnboardingCarouselTitle(R.string.bb_get_started_header, composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
