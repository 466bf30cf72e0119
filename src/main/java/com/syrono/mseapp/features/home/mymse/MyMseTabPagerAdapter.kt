/*
 * Supplies the pages and tab labels for a ViewPager2 tab strip, adding a Bill Buster page at
 * position 1 only when showBillBusterOption is true. The page count comes from one of two lazily
 * built name lists, while createFragment and nameForTab map positions to pages and titles by
 * index. The list order, the fragment order and the title order must stay in step, or tabs will
 * show the wrong label or page. tabStyle exposes the title lookup as a callback that takes a tab
 * and its position.
 */
package com.syrono.mseapp.features.home.mymse

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.syrono.mseapp.R
import com.syrono.mseapp.features.content.saved.SavedContentFragment
import com.syrono.mseapp.features.home.mymse.billbuster.BillBusterFragment
import com.syrono.mseapp.features.home.mymse.userfeed.HotTopicsFragment

class MyMseTabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val context: Context,
    private val showBillBusterOption: Boolean,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val screenListWithBillBuster by lazy {
        listOf(
            HotTopicsFragment::class.simpleName,
            BillBusterFragment::class.simpleName,
            SavedContentFragment::class.simpleName,
        )
    }

    private val screenListWithoutBillBuster by lazy {
        listOf(
            HotTopicsFragment::class.simpleName,
            SavedContentFragment::class.simpleName
        )
    }

    /**
     * Chosen once at construction, so the page count never changes for this adapter: true gives 3
     * pages, false gives 2. Only the chosen lazy list is ever built.
     */
    private val screenList = if (showBillBusterOption) {
        screenListWithBillBuster
    } else {
        screenListWithoutBillBuster
    }


    override fun getItemCount(): Int {
        return screenList.size
    }

    /**
     * Without Bill Buster, position 1 is the saved content page. Any position from 2 upward also
     * gives SavedContentFragment, and each call builds a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HotTopicsFragment()
            1 ->
                if (showBillBusterOption) {
                    BillBusterFragment()
                } else {
                    SavedContentFragment()
                }
            else -> SavedContentFragment()
        }
    }

    val tabStyle: (TabLayout.Tab, Int) -> Unit = { tab, position ->
        tab.text = nameForTab(position)
    }

    /**
     * Uses the same position mapping as createFragment, so each label matches its page.
     */
    private fun nameForTab(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.hot_topics_title)
            1 -> if (showBillBusterOption) {
                context.getString(R.string.bill_buster_title)
            } else {
                context.getString(R.string.saved_content_tab_title)
            }

            else -> context.getString(R.string.saved_content_tab_title)
        }
    }
}
