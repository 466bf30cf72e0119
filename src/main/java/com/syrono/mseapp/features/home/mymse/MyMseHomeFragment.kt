/*
 * Hosts a child navigation container. When the view is created, it installs the my_mse_nav graph
 * on that container and passes the fragment's launchingTool string argument through as the graph's
 * start arguments.
 */
package com.syrono.mseapp.features.home.mymse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.FragmentHomeMyMseBinding
import com.syrono.mseapp.extensions.findChildNavController

class MyMseHomeFragment : Fragment() {
  private lateinit var binding: FragmentHomeMyMseBinding
  private val childNavController: NavController? by lazy {
    findChildNavController(R.id.my_mse_home_navigation_container)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentHomeMyMseBinding.inflate(inflater, container, false)
    // If the lookup yields null, no graph is set. The forwarded launchingTool is null when the
    // fragment has no arguments or lacks that key.
    childNavController?.setGraph(
      R.navigation.my_mse_nav, bundleOf(
        "launchingTool" to arguments?.getString("launchingTool")
      )
    )
    return binding.root
  }
}
