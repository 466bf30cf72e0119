/*
 * Holds the single empty ColumnScope body as a shared wrapped instance under key 1310929538,
 * created once and exposed as a static field.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBillBusterNoBillComposablesKt {
  @JvmField
  val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1310929538, false, BillBusterNoBillComposablesLambda1) as Function3<ColumnScope, Composer, Int, Unit>
}
