/*
 * Hosts the four MSE segment pages in a ViewPager2 with a tab strip, a toolbar search button and a
 * dismissible banner promoting My MSE. onCreateView builds the titles, then wires the pager and
 * tab mediator, the banner's click handlers and the toolbar. It starts the banner hidden until
 * feature flags and the shared marketing view model allow it. onViewCreated then jumps to a tab
 * requested by the activity intent and, once layout has finished, sets the tab strip's edge
 * affordances. Later scroll callbacks from the tab strip keep those affordances in step.
 */
package com.syrono.mseapp.features.home.mse.segments.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syrono.mseapp.R
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.home.MseSegment
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.databinding.FragmentHomeMseTabsContainerBinding
import com.syrono.mseapp.extensions.updateViewState
import com.syrono.mseapp.features.home.search.SearchSharedViewModel
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel
import com.syrono.mseapp.utils.featureFlagHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MseSegmentsContainerFragment : Fragment(), TabScrollListener {

    private val toggles by inject<FeatureTogglesRepository>()
    /**
     * Lazy, so the toggle is read only on the first search tap and then reused.
     */
    private val showImprovedSearch: Boolean by lazy { toggles.isEnabled("improved_search_feature") }
    private val marketingForMyMseViewModel: MarketingForMyMseViewModel by sharedViewModel()

    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()

    private var tabLayoutMediator: TabLayoutMediator? = null

    private lateinit var binding: FragmentHomeMseTabsContainerBinding
    private lateinit var adapter: FragmentStateAdapter
    /**
     * Entries are null when the fragment has no context; such tabs show an empty title.
     */
    private lateinit var mseSegmentTitles: Array<String?>

    /**
     * TabLayoutMediator calls this for each tab, labelling it with the title at the same index.
     */
    private val setTabStyle = { tab: TabLayout.Tab, position: Int ->
        tab.text = getStringBasedOnPosition(mseSegmentTitles, position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before setTabLayout, whose adapter takes its page count from this array's size,
        // which is 4.
        mseSegmentTitles = buildSegmentTitles()
        binding = FragmentHomeMseTabsContainerBinding.inflate(inflater, container, false)
        return with(binding) {
            setTabLayout(this)
            setAdForMyMse(this)
            setUpToolbar()
            frameLayout.tabLayout.setScrollListener(this@MseSegmentsContainerFragment)
            // The banner starts hidden; only the my_mse_feature branch below can show it again.
            adForMymse.root.updateViewState(shouldShowView = false)
            toggles.featureFlagHandler("ad_for_mymse_feature") {
                marketingForMyMseViewModel.myMseAdFeatureEnabled = true
            }
            toggles.featureFlagHandler("my_mse_feature") {
                marketingForMyMseViewModel.onSetViewVisibilityForAd()
                this@MseSegmentsContainerFragment.observeModel(marketingForMyMseViewModel.shouldShowAd) {
                    // A null emission from shouldShowAd throws here.
                    adForMymse.root.updateViewState(shouldShowView = it!!)
                }
            }
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigateToCorrectTabIfRequired()
        // If the view is already laid out with no layout pending, the affordances are set at once;
        // otherwise this waits for the next layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            layoutCompleted(view)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so it runs for only one layout pass and
                    // later changes are handled by scroll callbacks instead.
                    v.removeOnLayoutChangeListener(this)
                    layoutCompleted(v)
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets the shared shouldShowAd state to false whenever this screen stops.
        marketingForMyMseViewModel.onShouldShowAd(false)
    }

    override fun onTabsScrolled() {
        updateAffordances()
    }

    private fun buildSegmentTitles() = arrayOf(
        context?.getString(R.string.mse_home_segment),
        context?.getString(R.string.mse_topics_segment),
        context?.getString(R.string.mse_weekly_email_segment),
        context?.getString(R.string.mse_news_segment)
    )

    private fun setAdForMyMse(binding: FragmentHomeMseTabsContainerBinding) {
        binding.adForMymse.setOnCloseClickListener {
            marketingForMyMseViewModel.hideAdPermanently()
        }

        binding.adForMymse.setOnSignUpClickListener {
            navigateToMyMse()
        }
    }

    private fun navigateToMyMse() {
        activity?.findNavController(R.id.home_navigation_container)?.apply {
            // setPopUpTo with inclusive true also removes mse_home_content from the back stack, so
            // pressing back from My MSE does not return to this screen.
            navigate(
                R.id.global_to_my_mse_home_content,
                null,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopUpTo(R.id.mse_home_content, true)
                    .build()
            )
        }
    }

    private fun layoutCompleted(view: View) {
        // A scroll offset of 0 is the start of the strip, so the affordances are set as if the
        // tabs were unscrolled.
        binding.frameLayout.tabLayout.updateAffordanceVisibility(scrollX = 0)
    }

    private fun setTabLayout(binding: FragmentHomeMseTabsContainerBinding) {
        // Without an activity nothing is wired up, and the adapter stays uninitialised.
        if (activity != null) {
            adapter = MseSegmentPagerAdapter(childFragmentManager, lifecycle, mseSegmentTitles.size)
            binding.viewPager.adapter = adapter
            // Swipe paging is off, so pages change only through the tabs or through
            // setCurrentItem.
            binding.viewPager.isUserInputEnabled = false

            tabLayoutMediator = TabLayoutMediator(
                binding.frameLayout.tabLayout, binding.viewPager, setTabStyle
            )
            tabLayoutMediator?.attach()
        }
    }

    /**
     * orEmpty turns a null title into an empty string; a position outside the array throws.
     */
    private fun getStringBasedOnPosition(mseTabTitles: Array<String?>, position: Int) = mseTabTitles[position].orEmpty()

    private fun updateAffordances() {
        val tabLayout = binding.frameLayout.tabLayout

        with(binding.frameLayout) {
            // Hide each edge affordance once the tabs are scrolled to that edge
            rightVisibility = if (tabLayout.atRightmostEdge) View.GONE else View.VISIBLE
            leftVisibility = if (tabLayout.atLeftmostEdge) View.GONE else View.VISIBLE
        }
    }

    private fun setUpToolbar() {
        binding.frameLayout.toolbarBox.buttonSearch.apply {
            icon = ResourcesCompat.getDrawable(this@MseSegmentsContainerFragment.resources, R.drawable.ic_search, null)

            setOnClickListener {
                // The toggle chooses between navigating to the search destination and asking the
                // shared search view model to show its widget.
                if (showImprovedSearch) {
                    this@MseSegmentsContainerFragment.findNavController().navigate(R.id.destination_search_fragment)
                } else {
                    searchSharedViewModel.tappedShowSearchWidget()
                }
            }
        }
    }

    private fun navigateToCorrectTabIfRequired() {
        val bundle = requireActivity().intent.extras
        if (bundle != null && bundle.containsKey("MSE_TAB_KEY")) {
            // The cast throws if the extra is missing or of another type. Indices match the title
            // order, so HOME goes to page 0 and NEWS to page 3, with no animation. Any other
            // segment leaves the pager where it is.
            val mseSegmentIntent = bundle.get("MSE_TAB_KEY") as MseSegment
            when (mseSegmentIntent) {
                MseSegment.HOME -> binding.viewPager.setCurrentItem(0, false)
                MseSegment.CATEGORIES -> binding.viewPager.setCurrentItem(1, false)
                MseSegment.WEEKLY_EMAIL -> binding.viewPager.setCurrentItem(2, false)
                MseSegment.NEWS -> binding.viewPager.setCurrentItem(3, false)
                else -> {
                    // no-op
                }
            }
        }
    }
}
