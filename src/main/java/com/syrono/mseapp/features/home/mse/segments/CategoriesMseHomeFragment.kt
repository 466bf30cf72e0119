/*
 * Shows the categories page of the MSE home pager and decides, each time it resumes, whether to
 * open the promotion modal. onCreateView inflates the binding and observes the modal event.
 * onResume logs a screen view and then asks the marketing view model to check for the modal. Both
 * view models come from Koin's sharedViewModel, so they are the host activity's instances and are
 * shared with other fragments of that activity.
 */
package com.syrono.mseapp.features.home.mse.segments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrono.mseapp.databinding.FragmentHomeMseCategoriesBinding
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel
import com.syrono.mseapp.features.marketingmymse.MyMsePromotionModal
import com.syrono.mseapp.features.reviewrequest.ReviewRequestViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CategoriesMseHomeFragment : Fragment() {

    private val marketingForMyMseViewModel: MarketingForMyMseViewModel by sharedViewModel()

    private val reviewRequestViewModel: ReviewRequestViewModel by sharedViewModel()

    private lateinit var binding: FragmentHomeMseCategoriesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeMseCategoriesBinding.inflate(inflater, container, false)
        // The observer is tied to viewLifecycleOwner, so it goes away with the view. The modal
        // opens only when getContentIfNotHandled returns non-null.
        marketingForMyMseViewModel.shouldShowPromotionModal.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                MyMsePromotionModal().show(childFragmentManager, "MyMsePromotionModal")
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        marketingForMyMseViewModel.onSendingScreenViewEvent("mse_newsletter")
        // The promotion check is started only while isRequestingReview is false, so it does not
        // run during a review request.
        if (reviewRequestViewModel.isRequestingReview.not()) {
            marketingForMyMseViewModel.onShouldShowMyMsePromotionModal()
        }
    }
}
