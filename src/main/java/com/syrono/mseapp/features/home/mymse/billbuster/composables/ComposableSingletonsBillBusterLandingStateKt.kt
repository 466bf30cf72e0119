/*
 * Holds the four landing-state bodies as shared wrapped instances, each created once with the
 * object under the key its body also passes to traceEventStart.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBillBusterLandingStateKt {
  @JvmField
  val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1149100669, false, BillBusterLandingStateLambda1) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1300158790, false, BillBusterLandingStateLambda2) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Unlike its three neighbours this entry takes no item scope, so it is typed Function2 and suits
   * slots that receive only the composer and flags.
   */
  @JvmField
  val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-493011045, false, BillBusterLandingStateLambda3) as Function2<Composer, Int, Unit>

  @JvmField
  val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(248065213, false, BillBusterLandingStateLambda4) as Function3<LazyItemScope, Composer, Int, Unit>
}
