/*
 * Builds an AppCompat alert dialog inside a DialogFragment from values kept in the fragment
 * arguments, so title, body, negative-button flag and cancellable flag survive recreation. A
 * caller picks a newInstance overload, may chain setPositiveEvent or setNegativeEvent and assign
 * cancellationHandler, then shows the fragment, and onCreateDialog reads the arguments when the
 * dialog is built. A button tap runs its stored lambda and dismisses, while a cancel runs
 * cancellationHandler. Each handler setter puts a flag in the arguments, and onCreate reads that
 * flag on recreation.
 */
package com.syrono.mseapp.core_ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

private const val titleArg = "titleArg"
private const val messageArg = "messageArg"
private const val negativeOptionArg = "negativeOptionArg"
private const val cancellableArg = "cancellableArg"
private const val handlersArg = "handlersArg"

/**
 * Title and body are stored in the arguments as either a String or a string resource id, beside
 * the negative option and cancellable flags. The button handlers are set afterwards through the
 * chained setters; they can't be kept in the arguments, so a dialog that had any closes when the
 * system recreates it.
 */
class AlertDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(
            title: String? = null,
            body: String,
            negativeOption: Boolean = false,
            cancellable: Boolean = true
        ) : AlertDialogFragment {
            val fragment = AlertDialogFragment()
            // The arguments must be assigned before the two property assignments below, because
            // their setters write into this bundle and do nothing while it is null.
            fragment.arguments = bundleOf(
                titleArg to title,
                messageArg to body
            )
            fragment.hasNegativeOption = negativeOption
            fragment.cancellable = cancellable

            return fragment
        }

        /**
         * Resource ids go under the same keys as the String overload, and setTitleIfExists and
         * setBody tell them apart by the stored type.
         */
        fun newInstance(
            @StringRes titleRes: Int? = null,
            @StringRes bodyRes: Int,
            negativeOption: Boolean = false,
            cancellable: Boolean = true
        ) : AlertDialogFragment {
            val fragment = AlertDialogFragment()
            fragment.arguments = bundleOf(
                titleArg to titleRes,
                messageArg to bodyRes
            )
            fragment.hasNegativeOption = negativeOption
            fragment.cancellable = cancellable

            return fragment
        }
    }

    /**
     * Backed by the arguments bundle rather than a field; it reads false when the key or the
     * bundle is absent.
     */
    private var hasNegativeOption: Boolean
        get() = arguments?.getBoolean(negativeOptionArg) ?: false
        set(value) { arguments?.putBoolean(negativeOptionArg, value) }
    private var onPositiveTap: () -> Unit = {}
    /**
     * Labels are held in memory only and change solely through the event setters, which also set
     * the handlers flag, so a recreated dialog that stays open always shows the defaults.
     */
    @StringRes
    private var positiveText: Int = R.string.ok
    private var onNegativeTap: () -> Unit = {}
    @StringRes
    private var negativeText: Int = R.string.cancel
    /**
     * Reads true both when the key is missing and when there are no arguments.
     */
    private var cancellable: Boolean
        get() = arguments?.getBoolean(cancellableArg, true) ?: true
        set(value) { arguments?.putBoolean(cancellableArg, value) }
    var cancellationHandler: () -> Unit = {}
        set(value) { field = value; arguments?.putBoolean(handlersArg, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && arguments?.getBoolean(handlersArg) == true) dismiss()
    }

    /**
     * Runs cancellationHandler only when the dialog is cancelled, such as by back press or an
     * outside tap; the button listeners call dismiss, which does not reach onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        cancellationHandler()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setPositiveButton(positiveText) { di, _ ->
                onPositiveTap()
                di.dismiss()
            }.setCancelable(cancellable)

        // Title and negative button are optional, but setBody runs on every build.
        setTitleIfExists(builder)
        setBody(builder)
        setNegativeOptionIfExists(builder)

        return builder.create()
    }

    fun setPositiveEvent(positiveEvent: ()->Unit, @StringRes positiveText: Int? = null) : AlertDialogFragment {
        onPositiveTap = positiveEvent
        arguments?.putBoolean(handlersArg, true)
        this.positiveText = positiveText ?: R.string.ok
        return this
    }

    fun setNegativeEvent(negativeEvent: ()->Unit, @StringRes negativeText: Int? = null) : AlertDialogFragment {
        onNegativeTap = negativeEvent
        arguments?.putBoolean(handlersArg, true)
        this.negativeText = negativeText ?: R.string.cancel
        return this
    }

    private fun setTitleIfExists(builder: AlertDialog.Builder){
        // A String title is used only when non-empty and an Int only when above zero; a null
        // titleRes stores null, which matches neither branch, so the dialog has no title.
        fun setTitleIfString() { (arguments?.get(titleArg) as? String)?.let { title -> if(title.isNotEmpty()) builder.setTitle(title) }}
        fun setTitleIfInt() { (arguments?.get(titleArg) as? Int)?.let { title -> if(title > 0) builder.setTitle(title) }}
        when {
            (arguments?.get(titleArg) is String) -> setTitleIfString()
            (arguments?.get(titleArg) is Int) -> setTitleIfInt()
        }
    }

    private fun setBody(builder: AlertDialog.Builder){
        fun setBodyIfString() { (arguments?.get(messageArg) as? String)?.let { message -> builder.setMessage(message) }}
        fun setBodyIfInt() { (arguments?.get(messageArg) as? Int)?.let { message -> builder.setMessage(message) }}
        fun setGenericBody() = builder.setMessage(0)
        when {
            (arguments?.get(messageArg) is String) -> setBodyIfString()
            (arguments?.get(messageArg) is Int) -> setBodyIfInt()
            arguments != null -> setGenericBody()
        }
    }

    private fun setNegativeOptionIfExists(builder: AlertDialog.Builder) {
        // The button appears only when hasNegativeOption was set at creation; its label comes from
        // setNegativeEvent or falls back to R.string.cancel.
        if(hasNegativeOption) builder.setNegativeButton(negativeText) { di, _ ->
            onNegativeTap()
            di.dismiss()
        }
    }
}
