/*
 * Shows the two outcomes of closing an account. The success screen shows a goodbye image with a
 * title and body, and a full-width continue button at the bottom. The error screen is a
 * full-screen error with a retry action. Each composable takes one callback, which its button
 * calls, so the caller decides what comes next. The previews show each state with an empty
 * callback.
 */
package com.syrono.mseapp.features.closeaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.imagecomposables.CentralisedImageWithText

@Composable
fun CloseAccountSuccessState(showSSOCopyChange: Boolean, onContinueTapped: () -> Unit) {

    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The two spacers have equal weight, so they split the spare height evenly. This centres
        // the image and text vertically and pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        CentralisedImageWithText(
            title = stringResource(id = if (showSSOCopyChange) R.string.close_account_success_title_post_sso else R.string.close_account_success_title),
            body = stringResource(id = if (showSSOCopyChange) R.string.close_account_success_body_post_sso else R.string.close_account_success_body),
            imageId = R.drawable.img_goodbye
        )
        Spacer(modifier = Modifier.weight(1f))
        val continueText = stringResource(id = R.string.close_account_success_action)
        val continueModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)

        PrimaryCTAButton(continueText, continueModifier) {
            onContinueTapped()
        }
    }
}

@Composable
fun CloseAccountErrorState(onRetryTapped: () -> Unit) {
    // FullScreenError is passed resource ids rather than resolved strings, and the trailing lambda
    // is its action.
    FullScreenError(
        title = R.string.close_account_failure_title,
        body = R.string.close_account_failure_body,
        actionText = R.string.close_account_failure_action,
        errorIcon = R.drawable.img_no_content_error
    ) {
        onRetryTapped()
    }
}

@Preview
@Composable
fun PreviewCloseAccountSuccessState() {
    // Passing true here previews the post-SSO wording.
    CloseAccountSuccessState(showSSOCopyChange = true) { }
}

@Preview
@Composable
fun PreviewCloseAccountFailState() {
    CloseAccountErrorState() { }
}
