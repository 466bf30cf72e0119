/*
 * Shows a bottom sheet that fills a data-binding layout from a display model and opens fully
 * expanded. The companion launcher builds and shows it in one call. onCreate inflates the binding,
 * wires the close and action taps, copies the model into the binding, then registers a show
 * listener that expands the sheet.
 */
package com.syrono.mseapp.utils.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrono.mseapp.databinding.LayoutWhyAmISeeingThisDialogBinding

/*
This dialog is responsible for giving more information about an action to a user.
 */
class MoreInformationBottomSheetDialog(
    activity: Activity,
    private val displayModel: InformationDialogDisplayModel,
    private val onActionTapped: () -> Unit
) : BottomSheetDialog(activity) {

    /**
     * Assigned only in onCreate, so touching it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutWhyAmISeeingThisDialogBinding

    init {
        setOwnerActivity(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutWhyAmISeeingThisDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root, null)
        binding.setOnCloseTapped { onCloseDialogTapped() }
        // The caller's callback runs first, then the dialog dismisses itself.
        binding.setOnActionTapped {
            onActionTapped()
            dismiss()
        }
        setInformationForCard(displayModel)
        setViewInExpandedState()
    }

    private fun setInformationForCard(displayModel: InformationDialogDisplayModel) {
        binding.setTitle(displayModel.title)
        binding.setBody(displayModel.body)
        binding.setActionText(displayModel.actionText)
        binding.setImage(displayModel.image)
        binding.setImageDescriptor(displayModel.imageDescriptor)
        // Visibility follows the image's null-ness: a model with no image hides the image view.
        binding.setShowImage(displayModel.image != null)
    }

    private fun onCloseDialogTapped() {
        dismiss()
    }

    // Force the expanded state of the bottom dialog and fully expand when shown
    private fun setViewInExpandedState() {
        setOnShowListener {
            val bottomSheet =
                findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.apply {
                    // With collapsing skipped, dragging the sheet down hides it instead of
                    // stopping half open.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    companion object {
        fun launchInformationDialog(
            activity: Activity,
            displayModel: InformationDialogDisplayModel,
            onActionTapped: () -> Unit = { }
        ) {
            // With the default no-op callback, the action button only dismisses the dialog.
            MoreInformationBottomSheetDialog(activity, displayModel, onActionTapped).show()
        }
    }
}
