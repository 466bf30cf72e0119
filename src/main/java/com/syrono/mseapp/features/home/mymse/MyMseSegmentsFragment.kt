/*
 * Hosts the signed-in home area as a tabbed pager of segments and also binds an unauthenticated
 * prompt layout with sign-up and sign-in text. In onCreateView it inflates the binding, fills the
 * prompt and toolbar, builds the tab pager and selects the start tab from the "launchingTool"
 * argument. In onViewCreated it starts observing the view models. Their events open the auth flow,
 * the onboarding screen or another tab, and they show the welcome title. Results from the auth
 * flow come back through a launcher registered in onCreate, and a RESULT_OK refreshes the home
 * view model the same way onResume does.
 */
package com.syrono.mseapp.features.home.mymse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.syrono.mseapp.R
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.core.home.MyMseSegment
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.core_ui.colorText
import com.syrono.mseapp.core_ui.emboldenText
import com.syrono.mseapp.core_ui.underlineText
import com.syrono.mseapp.databinding.FragmentMyMseSegmentsBinding
import com.syrono.mseapp.features.home.mymse.onboarding.MyMseOnboardingActivity
import com.syrono.mseapp.features.home.mymse.userfeed.MyMseHomeSegmentControllerViewModel
import com.syrono.mseapp.features.settings.SettingsActivity
import com.syrono.mseapp.features.signup.AuthFlowActivity
import com.syrono.mseapp.utils.ui.linkcomponent.getContentIndexes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyMseSegmentsFragment : Fragment() {
    private val myMseViewModel: MyMseHomeViewModel by viewModel()
    private val segmentControllerViewModel by viewModel<MyMseHomeSegmentControllerViewModel>()
    private val myMseTitleViewModel by viewModel<MyMseTitleViewModel>()
    private val featureTogglesRepository: FeatureTogglesRepository by inject()

    /**
     * Read once when the fragment instance is built, so later toggle changes only take effect in a
     * new fragment.
     */
    private var ssoCopyEnabled = featureTogglesRepository.isEnabled("sso_copy_feature")
    private var tabLayoutMediator: TabLayoutMediator? = null

    private lateinit var startForResult: ActivityResultLauncher<Intent>
    private lateinit var binding: FragmentMyMseSegmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API needs launchers registered before
        // the fragment is started, and both auth launches below depend on it.
        setUpActivityResultLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // navigateToSegment reads this lateinit field, so it must be assigned before
        // buildAndSelectTab runs further down.
        binding = FragmentMyMseSegmentsBinding.inflate(inflater, container, false)
        binding.viewModel = myMseViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.unauthedLayout.topButtonText = context?.getString(R.string.sign_up_prompt_tab)
        binding.unauthedLayout.bottomButtonText = context?.getString(R.string.login_prompt_tab)
        binding.unauthedLayout.textBtnLogin.text = buildSignInButton()
        binding.unauthedLayout.ssoCopyEnabled = ssoCopyEnabled
        // Hides the welcome title until myMseTitleViewModel emits a name, which the observer set
        // up in onViewCreated then shows.
        setUpMyMseTitleBar()

        buildAndSelectTab(binding, arguments?.getString("launchingTool"))

        binding.toolbarBox.btnSettings.setOnClickListener {
            SettingsActivity.start(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMyMseEvents(myMseViewModel)
        observeModel(segmentControllerViewModel.selectedTab) {
            navigateToSegment(it)
        }
    }

    override fun onResume() {
        super.onResume()
        myMseViewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard makes this safe to reach when attach never happened or the mediator is already
        // detached.
        tabLayoutMediator?.detachIfAvailable()
    }

    private fun setUpActivityResultLauncher() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == Activity.RESULT_OK) {
                myMseViewModel.onResume()
            }
        }
    }

    private fun buildAndSelectTab(
        binding: FragmentMyMseSegmentsBinding,
        launchedTool: String?
    ) {
        buildTabLayout(binding)
        // Unknown or missing values fall to the else branch, so with no arguments bundle the pager
        // opens on the HOT_TOPICS tab.
        when (launchedTool) {
            "billBuster" -> navigateToSegment(MyMseSegment.BILL_BUSTER.order)
            "savedContent" -> navigateToSegment(MyMseSegment.SAVED_CONTENT.order)
            else -> navigateToSegment(MyMseSegment.HOT_TOPICS.order)
        }
    }

    private fun observeMyMseEvents(viewModel: MyMseHomeViewModel) {
        with(viewModel) {
            launchToSignUpFlow.observe(viewLifecycleOwner) {
                // The launch runs only when contentIfNotHandled gives a non-null value, so an
                // emission that yields null starts nothing.
                it.contentIfNotHandled?.let {
                    startForResult.launch(Intent(requireContext(), AuthFlowActivity::class.java))
                }
            }

            launchToSignInFlow.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    startForResult.launch(AuthFlowActivity.buildSignInIntent(requireContext()))
                }
            }

            launchOnboardingFlow.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    MyMseOnboardingActivity.start(requireContext())
                }
            }

            // Qualified with the fragment because inside with(viewModel) a bare observeModel call
            // would be resolved against the view model first.
            this@MyMseSegmentsFragment.observeModel(myMseTitleViewModel.userWelcomeMessage) {
                setUpWelcomeMessage(it)
            }
        }
    }

    private fun buildTabLayout(binding: FragmentMyMseSegmentsBinding) {
        val tabPagerAdapter = MyMseTabPagerAdapter(
            childFragmentManager,
            lifecycle,
            requireContext(),
            showBillBusterOption = featureTogglesRepository.isEnabled("bill_buster_feature")
        )
        // Swiping is turned off, so the page changes only through tab taps and setCurrentItem
        // calls.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = tabPagerAdapter
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabPagerAdapter.tabStyle
        )
        // Attaching creates the tabs from the adapter through tabStyle and keeps tab selection and
        // pager position in step.
        tabLayoutMediator?.attach()
    }

    private fun TabLayoutMediator.detachIfAvailable() {
        if (isAttached) detach()
    }

    private fun navigateToSegment(tabOrder: Int) {
        // Passing false switches pages at once, without scrolling through the pages in between.
        binding.viewPager.setCurrentItem(tabOrder, false)
    }

    private fun setUpMyMseTitleBar() {
        binding.toolbarBox.welcomeTitle.isVisible = false
        myMseTitleViewModel.onNavigateToMyMseTab()
    }

    private fun setUpWelcomeMessage(name: String) {
        binding.toolbarBox.welcomeTitle.text = getString(R.string.title_greeting_message, name)
        binding.toolbarBox.welcomeTitle.isVisible = true
    }

    private fun hideMyMseToolbar() {
        binding.toolbarBox.toolbarContainer.isVisible = false
    }

    private fun buildSignInButton(): Spannable {
        val fullText = getString(R.string.login_txt_btn)
        val clickableText = getString(R.string.login_prompt_tab)
        // The two indexes bound where clickableText sits inside fullText, and all three styles
        // below are applied over that same range.
        val (signInStartIndex, signInEndIndex) = getContentIndexes(fullText, clickableText)
        val span: Spannable = SpannableStringBuilder(fullText)
        span.colorText(requireContext(), R.color.mse_link_blue, signInStartIndex, signInEndIndex)
        span.emboldenText(requireContext(), signInStartIndex, signInEndIndex)
        span.underlineText(signInStartIndex, signInEndIndex)
        return span
    }
}
