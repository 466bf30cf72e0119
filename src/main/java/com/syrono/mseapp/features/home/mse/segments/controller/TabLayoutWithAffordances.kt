/*
 * A TabLayout that recomputes, on every scroll change, whether its tab strip sits at the left or
 * right end. It then notifies an optional listener so callers can update edge affordances.
 */
package com.syrono.mseapp.features.home.mse.segments.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

class TabLayoutWithAffordances @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.tabStyle,
) : TabLayout(context, attrs, defStyleAttr) {

  var listener: TabScrollListener? = null
  var atLeftmostEdge = false
  var atRightmostEdge = false

  fun setScrollListener(listener: TabScrollListener) {
    this.listener = listener
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    this.updateAffordanceVisibility(this.scrollX)
  }

  fun updateAffordanceVisibility(scrollX: Int) {
    val childView: View? = this.getChildAt(0)
    // The right edge counts as reached once scrollX is at least the first child's width minus the
    // screen width. For example, a 1500-pixel strip on a 1080-pixel screen gives true from scrollX
    // 420. With no child, the bound is negative, so the flag is true.
    this.atRightmostEdge = scrollX >= (childView?.width ?: 0) - resources.displayMetrics.widthPixels
    this.atLeftmostEdge = scrollX == 0
    listener?.onTabsScrolled()
  }
}
