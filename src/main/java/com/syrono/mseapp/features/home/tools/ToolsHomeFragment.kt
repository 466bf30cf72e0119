/*
 * Hosts the tools screens in a child navigation graph and links that graph to a toolbar view model
 * shared with the activity. On first creation it can deep-link the child graph to the regular
 * payment screen, chosen by a fragment argument. As a destination listener it reports each new
 * destination's id and label to the toolbar model. In turn, observers on the toolbar model pop the
 * child back stack or show and hide the toolbar. The profile load runs on each view creation, and
 * a screen-view event is sent on each resume.
 */
package com.syrono.mseapp.features.home.tools

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.FragmentHomeToolsBinding
import com.syrono.mseapp.extensions.findChildNavController
import com.syrono.mseapp.features.tool.ToolsFragmentCategories
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ToolsHomeFragment : Fragment(), NavController.OnDestinationChangedListener {
  lateinit var binding: FragmentHomeToolsBinding
  private val viewModel: ToolsHomeViewModel by sharedViewModel()
  private val toolbarModel: ToolsToolbarViewModel by sharedViewModel()

  /**
   * Resolved lazily on first use and nullable, and every call on it is null-safe, so if the
   * container is not found, navigation and listener calls simply do nothing.
   */
  private val navController: NavController? by lazy {
    findChildNavController(R.id.mse_tools_navigation_container)
  }

  /**
   * Kept on the fragment instance rather than the view, so a view recreated for the same instance
   * does not repeat the deep link.
   */
  private var initialNavigationDone = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentHomeToolsBinding.inflate(inflater, container, false)

    // A non-null savedInstanceState means the fragment is being restored and the child graph
    // already holds its own state, so the deep link is skipped.
    if (savedInstanceState == null && !initialNavigationDone) {
      initialNavigationDone = true
      navigateToRegularPaymentScreen()
    }

    navController?.addOnDestinationChangedListener(this)
    binding.toolbarModel = toolbarModel
    binding.lifecycleOwner = viewLifecycleOwner

    setupObservers()
    viewModel.onLoadingUserProfile()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    viewModel.onSendingScreenViewEvent("tools")
  }

  private fun navigateToRegularPaymentScreen() {
    // A missing argument or bundle gives null, which fails the enum comparison, so the start
    // destination stays as it is.
    val toolsFragmentCategories = arguments?.getSerializable("toolsFragmentCategories")
    if (toolsFragmentCategories == ToolsFragmentCategories.REGULAR_PAYMENT) {
      navController?.navigate(
        Uri.parse(
          requireContext().getString(R.string.regular_payment_link)
        )
      )
    }
  }

  private fun setupObservers() {
    // Acts only when contentIfNotHandled yields a value.
    toolbarModel.goBack.observe(viewLifecycleOwner) { event ->
      event.contentIfNotHandled?.let {
        navController?.popBackStack()
      }
    }

    toolbarModel.showToolbar.observe(viewLifecycleOwner) {
      it.contentIfNotHandled?.let { showToolbar ->
        with(binding.contentBox.toolbarBox) {
          if (showToolbar) {
            toolbar.visibility = View.VISIBLE
          } else {
            // GONE also frees the toolbar's layout space, unlike INVISIBLE.
            toolbar.visibility = View.GONE
          }
        }
      }
    }
  }

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
  ) {
    toolbarModel.onDestinationChange(
      destination.id,
      destination.label?.toString() ?: ""
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    navController?.removeOnDestinationChangedListener(this)
  }
}
