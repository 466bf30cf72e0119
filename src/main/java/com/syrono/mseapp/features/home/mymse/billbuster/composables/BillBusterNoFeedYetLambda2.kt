/*
 * Provides a stateless two-argument body that fills the available space with a white Surface whose
 * content is ComposableSingletonsBillBusterNoFeedYetKt.lambda_1, so the no-feed error view appears
 * inside it. The holder stores this body as lambda_2 under key 988827489.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface_F_jzlyU
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syrono.mseapp.R
import kotlin.jvm.internal.Lambda

internal object BillBusterNoFeedYetLambda2 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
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
          988827489,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterNoFeedYetKt.lambda-2.<anonymous> (BillBusterNoFeedYet.kt:38)"
      )
    }
    // The Surface fills both width and height, reads its color from colorResource with
    // R.color.white through this composer, and takes lambda_1 from the holder each time this line
    // runs.
    Surface_F_jzlyU(
        Modifier.fillMaxWidth().fillMaxHeight(),
        null,
        colorResource(R.color.white, composer, 0),
        0L,
        null,
        0.0f,
        ComposableSingletonsBillBusterNoFeedYetKt.lambda_1,
        composer,
        1572870,
        58
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
