/*
 * Shared action handler that accepts any BillBusterAction and ignores it, doing nothing.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import com.syrono.mseapp.features.home.mymse.billbuster.models.BillBusterAction

object BillBusterActionNoOp : (BillBusterAction) -> Unit {
  override fun invoke(action: BillBusterAction) = Unit
}
