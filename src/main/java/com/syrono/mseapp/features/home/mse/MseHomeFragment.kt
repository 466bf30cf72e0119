/*
 * Hosts the MSE home tab and its child navigation graph. It listens to one-off events from the
 * search ViewModel shared with the activity and moves the child NavController to or away from the
 * search result destination. Observers are tied to the view lifecycle, so they are set up again
 * each time the view is created.
 */
package com.syrono.mseapp.features.home.mse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.FragmentHomeMseBinding
import com.syrono.mseapp.extensions.findChildNavController
import com.syrono.mseapp.features.home.search.SearchSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MseHomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeMseBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments raising search
     * events reach the same instance.
     */
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()

    /**
     * Looked up on first use rather than at construction, when the child container must already
     * exist. It stays null if lookup fails, and the navigation calls below then do nothing.
     */
    private val childNavController: NavController? by lazy {
        findChildNavController(R.id.mse_home_navigation_container)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeMseBinding.inflate(inflater, container, false)
        setupModel()
        return binding.root
    }

    private fun setupModel() {
        // Navigation runs only when contentIfNotHandled yields a value.
        searchSharedViewModel.onGoToSearchResult.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let{
                navigateToSearchResult()
            }
        }
        searchSharedViewModel.onCloseSearchResults.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let{
                closeSearchResults()
            }
        }
    }

    private fun navigateToSearchResult() {
        this.childNavController?.navigate(R.id.destination_search_result_fragment)
    }

    private fun closeSearchResults() {
        this.childNavController?.let {
            // Popping only when the search result is on top keeps a close event from removing some
            // other child screen.
            if (it.currentDestination?.id == R.id.destination_search_result_fragment){
                it.popBackStack()
            }
        }

    }

}
