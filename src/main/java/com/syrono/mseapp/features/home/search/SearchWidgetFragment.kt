/*
 * Hosts a search text field that forwards typing, the enter key, clear taps and search taps to its
 * own view model. It also shows, hides and resets itself in response to one-shot events from that
 * view model and from a view model shared with other components. The shared view model is handed
 * to the own view model before any observer is registered. The root view starts hidden, and show
 * and hide act only when the visibility actually changes.
 */
package com.syrono.mseapp.features.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.FragmentSearchWidgetBinding
import com.syrono.mseapp.extensions.clear
import com.syrono.mseapp.extensions.dismissKeyboard
import com.syrono.mseapp.extensions.listenOnChanged
import com.syrono.mseapp.extensions.onEnterPressed
import com.syrono.mseapp.extensions.showKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchWidgetFragment : Fragment() {

    companion object {
        const val TAG = "SEARCH_WIDGET_FRAGMENT"
    }

    //region Properties

    //region Lifecycle
    private lateinit var binding: FragmentSearchWidgetBinding
    //endregion

    //region ViewModels

    private val viewModel: SearchWidgetViewModel by viewModel()
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()

    //endregion

    //endregion

    //region Inherited

    // called to have the fragment instantiate its user interface view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before listenToModels and setupSearchView, since both read
        // it.
        binding = FragmentSearchWidgetBinding.inflate(inflater)

        listenToModels()
        setupSearchView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view starts INVISIBLE rather than GONE, but both states fail the VISIBLE checks, so
        // a hide before the first show does nothing.
        view.visibility = View.INVISIBLE
        view.isClickable = false
    }

    //endregion

    //region Methods

    fun clear(){
        viewModel.onClearTap()
    }

    fun show() {
        view?.let {
            // Repeated show events return here, so focus and the keyboard are not requested again
            // while the view is already visible.
            if (it.visibility == View.VISIBLE) return

            animateShowSelf()
        }
    }

    fun hide() {
        // A null view (not yet created or already destroyed) compares unequal to VISIBLE, so this
        // returns too.
        if (view?.visibility != View.VISIBLE) return

        // The keyboard is dismissed while the field is still on screen, before the view goes GONE.
        requireActivity().dismissKeyboard()
        animateHideSelf()
    }

    private fun dismiss() {
        // Clearing runs first and unconditionally, so the text is reset even when hide returns
        // early on an already hidden view.
        clear()
        hide()
    }



    //endregion

    //region Private

    private fun setupSearchView() {
        binding.searchTextfield.listenOnChanged {
            viewModel.onTextChange(it)
        }

        binding.searchTextfield.onEnterPressed {
            viewModel.onSearchTap()
        }

        // The field is not emptied here; that happens only when onClearContent fires.
        binding.clearSearchEntryButton.setOnClickListener {
            viewModel.onClearTap()
        }

        binding.searchWidgetSearchButton.setOnClickListener {
            viewModel.onSearchTap()
        }

        // The toolbar's search button is reused as the widget's close button.
        binding.toolbarBox.buttonSearch.setIcon(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.icon_close_search,
                null
            )
        )

        // Closing is routed through the shared view model rather than calling hide directly.
        binding.toolbarBox.buttonSearch.setOnClickListener {
            searchSharedViewModel.tappedDismissSearchWidget()
        }
    }

    private fun listenToModels() {
        // This must come before the observers so that the own view model can use the shared one.
        viewModel.searchSharedViewModel = searchSharedViewModel

        // own viewModel
        viewModel.onDismissKeyboard.observe(viewLifecycleOwner) {
            // Each observer acts only when getContentIfNotHandled returns content, so a value that
            // has already been consumed is ignored.
            if (it.getContentIfNotHandled() != null) {
                activity?.dismissKeyboard()
            }
        }

        viewModel.onShowClearButton.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                binding.clearSearchEntryButton.visibility = View.VISIBLE
            }
        }

        viewModel.onHideClearButton.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                binding.clearSearchEntryButton.visibility = View.GONE
            }
        }

        viewModel.onClearContent.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                binding.searchTextfield.clear()
            }
        }

        viewModel.onHideItself.observe(viewLifecycleOwner) {
            if(it.getContentIfNotHandled() != null){
                hide()
            }
        }

        viewModel.onShowItself.observe(viewLifecycleOwner) {
            if(it.getContentIfNotHandled() != null){
                show()
            }
        }

        // SearchSharedViewModel
        searchSharedViewModel.onShowSearchWidget.observe(viewLifecycleOwner) {
            if(it.getContentIfNotHandled() != null){
                show()
            }
        }

        searchSharedViewModel.onHideSearchWidget.observe(viewLifecycleOwner) {
            if(it.getContentIfNotHandled() != null){
                hide()
            }
        }

        // Unlike onHideSearchWidget, this event also clears the text through dismiss.
        searchSharedViewModel.onCleanAndDismissSearchWidget.observe(viewLifecycleOwner) {
            if(it.getContentIfNotHandled() != null){
                dismiss()
            }
        }


    }

    private fun animateHideSelf() {
        view?.visibility = View.GONE
        view?.isClickable = false
    }

    private fun animateShowSelf() {
        view?.visibility = View.VISIBLE
        view?.isClickable = true

        // Focus is requested before showKeyboard so the keyboard opens on the search field.
        binding.searchTextfield.requestFocus()
        requireActivity().showKeyboard(binding.searchTextfield)
    }


    //endregion
}
