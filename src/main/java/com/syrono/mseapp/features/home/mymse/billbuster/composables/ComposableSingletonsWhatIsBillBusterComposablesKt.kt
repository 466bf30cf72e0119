/*
 * Holds the single item body that draws WelcomeToBillBusterTitle as a shared wrapped instance,
 * created once under key -757496922.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsWhatIsBillBusterComposablesKt {
  @JvmField
  val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-757496922, false, WhatIsBillBusterComposablesLambda1) as Function3<LazyItemScope, Composer, Int, Unit>
}
