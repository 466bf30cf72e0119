/*
 * Wraps the global home actions from HomeNavDirections. The private constructor means callers use
 * only these companion functions.
 */
package com.syrono.mseapp.features.home.mse

import androidx.navigation.NavDirections
import com.syrono.mseapp.HomeNavDirections

class MseHomeFragmentDirections private constructor() {
  companion object {
    fun globalToMseHomeContent(): NavDirections =
        HomeNavDirections.globalToMseHomeContent()

    fun globalToMyMseHomeContent(): NavDirections =
        HomeNavDirections.globalToMyMseHomeContent()
  }
}
