/*
 * Holds the two no-feed bodies as shared wrapped instances; at run time lambda_2 reads lambda_1
 * from this object as its Surface content.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBillBusterNoFeedYetKt {
  @JvmField
  val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2060362909, false, BillBusterNoFeedYetLambda1) as Function2<Composer, Int, Unit>

  @JvmField
  val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(988827489, false, BillBusterNoFeedYetLambda2) as Function2<Composer, Int, Unit>
}
