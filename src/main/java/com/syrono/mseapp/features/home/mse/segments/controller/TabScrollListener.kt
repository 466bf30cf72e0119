/*
 * The callback TabLayoutWithAffordances invokes after it refreshes its edge flags on each scroll.
 */
package com.syrono.mseapp.features.home.mse.segments.controller

interface TabScrollListener {
  fun onTabsScrolled()
}
