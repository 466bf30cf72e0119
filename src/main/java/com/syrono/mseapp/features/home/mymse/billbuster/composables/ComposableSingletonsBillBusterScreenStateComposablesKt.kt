/*
 * Holds the snackbar body as a shared wrapped instance typed to take a SnackbarHostState, composer
 * and flags, under key -429987563.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBillBusterScreenStateComposablesKt {
  @JvmField
  val lambda_1: Function3<SnackbarHostState, Composer, Int, Unit> =
      composableLambdaInstance(-429987563, false, BillBusterScreenStateComposablesLambda1) as Function3<SnackbarHostState, Composer, Int, Unit>
}
