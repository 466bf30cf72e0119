/*
 * Builds the fragments for the MSE home ViewPager2. The pager asks getItemCount for the page count
 * and calls createFragment for each position it needs. FragmentStateAdapter keeps those fragments
 * and their saved state through the given fragment manager and lifecycle.
 */
package com.syrono.mseapp.features.home.mse.segments.controller

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syrono.mseapp.features.home.mse.segments.CategoriesMseHomeFragment
import com.syrono.mseapp.features.home.mse.segments.HomeMseHomeFragment
import com.syrono.mseapp.features.home.mse.segments.NewsMseHomeFragment
import com.syrono.mseapp.features.home.mse.segments.WeeklyEmailMseHomeFragment

class MseSegmentPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private var tabCount: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is set once in the constructor, and nothing in this class reassigns it.
     */
    override fun getItemCount(): Int = tabCount

    override fun createFragment(position: Int): Fragment {
        // Positions 0–3 each map to a fixed page. Any other position gets another home fragment,
        // so a tabCount of 5 would show the home page again at position 4.
        return when (position) {
            0 -> HomeMseHomeFragment()
            1 -> CategoriesMseHomeFragment()
            2 -> WeeklyEmailMseHomeFragment()
            3 -> NewsMseHomeFragment()
            else -> HomeMseHomeFragment()
        }
    }
}
