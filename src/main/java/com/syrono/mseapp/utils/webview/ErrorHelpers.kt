/*
 * Turns a WebView error code into the text and icon for a full-screen error view, and shows or
 * hides that view through its binding. A caller first builds a WebViewErrorDisplayModel with
 * errorDisplayModelFromErrorCode, then passes it to displayErrorState together with the action to
 * run when retry is tapped; hideErrorState reverses the display.
 */
package com.syrono.mseapp.utils.webview

import android.content.Context
import androidx.core.content.ContextCompat
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ViewFullscreenErrorStateBinding
import com.syrono.mseapp.extensions.updateViewState

private const val NO_INTERNET_ERROR = -2

fun Context.errorDisplayModelFromErrorCode(errorCode: Int?): WebViewErrorDisplayModel {
    // Only a code equal to NO_INTERNET_ERROR picks the no-connection copy and wifi icon; null and
    // every other value, such as an HTTP status of 500, get the generic copy.
    return when(errorCode) {
        NO_INTERNET_ERROR -> WebViewErrorDisplayModel(
                title = getString(R.string.no_connection_header),
                message = getString(R.string.no_connection_body),
                actionPrompt = getString(R.string.retry_prompt),
                icon = ContextCompat.getDrawable(this, R.drawable.img_error_wifi)
        )
        else -> WebViewErrorDisplayModel(
                title = getString(R.string.generic_error_header),
                actionPrompt = getString(R.string.try_again_prompt),
                message = getString(R.string.generic_error_body),
                icon = ContextCompat.getDrawable(this, R.drawable.img_no_content_error)
        )
    }
}

fun ViewFullscreenErrorStateBinding.displayErrorState(model: WebViewErrorDisplayModel, onActionTapped: () -> Unit){
    title = model.title
    message = model.message
    actionPrompt = model.actionPrompt
    setOnRetryTapped { onActionTapped() }
    icon = model.icon
    root.updateViewState(true)
}

fun ViewFullscreenErrorStateBinding.hideErrorState(){
    root.updateViewState(false)
}
