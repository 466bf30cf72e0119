/*
 * A transparent full-screen dialog starts an action on the content when its view is created and
 * then follows the view model's screen state and one-shot events until that action finishes.
 * Loading shows an overlay and an error swaps this dialog for an alert. A success message records
 * analytics for saving and shows a snackbar on the host activity's window. Every end state
 * dismisses the dialog.
 */
package com.syrono.mseapp.features.content.saving

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.syrono.mseapp.R
import com.syrono.mseapp.analytics.UserContentAnalyticsViewModel
import com.syrono.mseapp.application.models.ScreenState
import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.core.utils.PAGE_TITLE_MAX_LENGTH
import com.syrono.mseapp.core.utils.limitingLengthOfString
import com.syrono.mseapp.core.utils.observeEvent
import com.syrono.mseapp.core.utils.observeModel
import com.syrono.mseapp.databinding.FragmentSavingContentBinding
import com.syrono.mseapp.extensions.displaySuccessSnackbarWithAction
import com.syrono.mseapp.extensions.getWindowContentView
import com.syrono.mseapp.extensions.useMseTheme
import com.syrono.mseapp.features.content.ContentViewModel
import com.syrono.mseapp.utils.ui.startHomeActivityInSpecificTab

/**
 * Runs the action on the content while showing a loading overlay, reports the result over the
 * activity's content view, then dismisses itself. The system recreates it through the
 * no-argument constructor, without these values, and it then only dismisses itself.
 */
class UpdateContentDialog(): DialogFragment() {

    /**
     * The action parameter has a default, so callers can leave it out to save. The other values
     * must be given, and every one of them is used once the view exists.
     */
    constructor(
        activity: Activity,
        action: UpdateContentAction = UpdateContentAction.SAVE,
        content: Content,
        userContentViewModel: UserContentViewModel,
        contentViewModel: ContentViewModel,
        contentAnalyticsViewModel: UserContentAnalyticsViewModel
    ) : this() {
        this.activity = activity
        this.action = action
        this.content = content
        this.userContentViewModel = userContentViewModel
        this.contentViewModel = contentViewModel
        this.contentAnalyticsViewModel = contentAnalyticsViewModel
    }

    /**
     * Every lateinit field is set only by the secondary constructor, so they are either all set or
     * all unset.
     */
    private lateinit var activity: Activity
    /**
     * A recreated instance keeps SAVE, but it never runs, because the content check stops it
     * first.
     */
    private var action = UpdateContentAction.SAVE
    private lateinit var content: Content
    private lateinit var userContentViewModel: UserContentViewModel
    private lateinit var contentViewModel: ContentViewModel
    private lateinit var contentAnalyticsViewModel: UserContentAnalyticsViewModel

    companion object {
        /**
         * show() registers the fragment under this tag, so any lookup in the fragment manager must
         * use the same string.
         */
        const val TAG = "SavingContentDialog"

        /**
         * The OK button has an empty handler, so pressing it only closes the alert.
         */
        fun showAlertDialogFor(context: Context) {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle(context.getString(R.string.saving_content_error_title))
                .setMessage(context.getString(R.string.saving_content_error_message))
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        }

        /**
         * Callers pass the activity's content view, so the snackbar stays visible after this
         * dialog has gone.
         */
        fun showDeletedDialog(view: View) {
            Snackbar.make(view, R.string.saving_content_article_deleted, Snackbar.LENGTH_LONG)
                .useMseTheme()
                .show()
        }

        /**
         * The snackbar's action button runs the given callback.
         */
        fun showSavedDialog(view: View, action: () -> Unit) {
            view.displaySuccessSnackbarWithAction(
                R.string.saving_content_article_saved,
                R.string.saving_content_article_saved_view_all) { action() }
        }
    }

    // ----------------------
    // Properties
    // ----------------------

    private lateinit var binding: FragmentSavingContentBinding

    // ----------------------
    // Override Methods
    // ----------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSavingContentBinding.inflate(inflater, container, false)
        // Only content is checked, since it is set together with every other lateinit field.
        // Reading them unset would throw an UninitializedPropertyAccessException.
        if (!::content.isInitialized) return binding.root.also { dismiss() }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses the activity passed to the constructor, not the fragment's own activity lookup.
        dialog?.setOwnerActivity(activity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated still runs after the early return above, so the same guard is needed here.
        if (!::content.isInitialized) return
        // Observers are attached before the action starts, so the states and events it produces
        // are already watched.
        setupModel()
        userContentViewModel.performAction(action, content)
    }

    // ----------------------
    // Setup Methods
    // ----------------------

    private fun setupModel() = with(userContentViewModel) {

        this@UpdateContentDialog.observeModel(screenState) { state ->
            when(state) {
                ScreenState.LOADING -> {
                    binding.loadingOverlay.show()
                }
                // An error closes the overlay dialog and shows a separate alert instead of staying
                // open.
                ScreenState.ERROR -> {
                    dismiss()
                    showAlertDialogFor(requireContext())
                }
                else -> {
                    // Any state other than LOADING or ERROR hides the overlay.
                    binding.loadingOverlay.hide()
                }
            }
        }

        this@UpdateContentDialog.observeEvent(showDeletingSuccessMessage) {
            // If the activity has no content view, no snackbar is shown, but the dialog is still
            // dismissed.
            activity.getWindowContentView()?.let {
                showDeletedDialog(it)
            }
            dismiss()
        }

        this@UpdateContentDialog.observeEvent(showSavingSuccessMessage) {
            // Sends a "save" event whose page_title is the content title, limited to
            // PAGE_TITLE_MAX_LENGTH.
            contentViewModel.onSendingEvent(
                "save", mapOf("page_title" to content.title.limitingLengthOfString(PAGE_TITLE_MAX_LENGTH))
            )
            contentAnalyticsViewModel.recordSaveContentEvent(content)
            activity.getWindowContentView()?.let {
                showSavedDialog(it) {
                    // Tapping the snackbar action opens the home activity on the "myMse" tab at
                    // "savedContent".
                    startHomeActivityInSpecificTab(activity, "myMse", "savedContent")
                }
            }
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart() has shown the dialog, so the window fills the screen and
        // the overlay covers it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // ----------------------
    // Interface Methods
    // ----------------------

    fun show(dialogFragmentManager: FragmentManager) {
        super.show(dialogFragmentManager, TAG)
    }
}
