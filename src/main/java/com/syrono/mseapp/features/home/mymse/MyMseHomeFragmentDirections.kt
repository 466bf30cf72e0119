/*
 * Forwards the two global home navigation directions from HomeNavDirections, so callers can reach
 * them under this fragment's directions class.
 */
package com.syrono.mseapp.features.home.mymse

import androidx.navigation.NavDirections

import com.syrono.mseapp.HomeNavDirections

class MyMseHomeFragmentDirections private  constructor() {
  companion object {
    fun globalToMseHomeContent(): NavDirections =
        HomeNavDirections.globalToMseHomeContent()

    fun globalToMyMseHomeContent(): NavDirections =
        HomeNavDirections.globalToMyMseHomeContent()
  }
}
