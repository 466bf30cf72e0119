/*
 * Provides a stateless ColumnScope content body that emits no UI, wrapped by
 * ComposableSingletonsBillBusterNoBillComposablesKt as lambda_1 under key 1310929538.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object BillBusterNoBillComposablesLambda1 : Lambda<Unit>(3),
    Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(
    columnScope: ColumnScope,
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
          1310929538,
          changed,
          -1,
          "com.syrono.mseapp.features.home.mymse.billbuster.composables.ComposableSingletons\$BillBusterNoBillComposablesKt.lambda-1.<anonymous> (BillBusterNoBillComposables.kt:34)"
      )
    }
    // Nothing is drawn between the trace events, so a Column given this content lays out no
    // children; only tracing, when active, observes the call.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
