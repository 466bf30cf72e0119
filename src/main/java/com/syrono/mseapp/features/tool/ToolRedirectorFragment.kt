/*
 * Sends the user on to the linked tool URL from the shared ToolViewModel as soon as its view is
 * created. It first treats the URL as a navigation deep link. If the NavController rejects it, a
 * host allowed by isSafeHost opens in the in-app content fragment, and any other URL goes to an
 * external app through ACTION_VIEW, after which the hosting activity finishes.
 */
package com.syrono.mseapp.features.tool

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.FragmentToolMainBinding
import com.syrono.mseapp.features.content.ContentFragment
import com.syrono.mseapp.utils.isSafeHost
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ToolRedirectorFragment : Fragment() {
    private val viewModel by sharedViewModel<ToolViewModel>()

    private lateinit var binding: FragmentToolMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentToolMainBinding.inflate(inflater, container, false)

        // This is read on every view creation; a null value means no redirect and only the empty
        // layout is returned.
        val url = viewModel.linkedToolUrl.value
        if (url != null) {
            try {
                val navController = findNavController()
                // navigate(Uri) throws when no destination in the graph matches the deep link,
                // which moves control to the fallbacks below.
                navController.navigate(Uri.parse(url))
            } catch (e: Exception) {
                if (isSafeHost(url)) {
                    findNavController().navigate(
                        R.id.direction_content_fragment,
                        bundleOf(
                            "contentUrl" to url
                        ),
                        ContentFragment.contentNavOptions
                    )
                } else {
                    launchUrlFromBrowser(url)
                    // Closes the host, leaving the external app in front.
                    activity?.finish()
                }
            }
        }
        return binding.root
    }

    private fun launchUrlFromBrowser(url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.startActivity(intent)
    }
}
