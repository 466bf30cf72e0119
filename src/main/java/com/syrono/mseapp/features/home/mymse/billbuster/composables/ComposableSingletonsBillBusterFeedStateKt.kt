/*
 * Holds the two feed-state item bodies as shared wrapped instances, created once with the object
 * and read through plain static fields.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBillBusterFeedStateKt {
  /**
   * Wraps BillBusterFeedStateLambda1 with key 648481538 and false for tracking.
   */
  @JvmField
  val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(648481538, false, BillBusterFeedStateLambda1) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1980612063, false, BillBusterFeedStateLambda2) as Function3<LazyItemScope, Composer, Int, Unit>
}
