/*
 * Builds a full-screen error view by resolving string resource ids to text and handing them, with
 * an image, to FullScreenCentralisedImageWithTextAndAction.
 */
package com.syrono.mseapp.core_ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.syrono.mseapp.core_ui.R
import com.syrono.mseapp.core_ui.composables.imagecomposables.FullScreenCentralisedImageWithTextAndAction

/**
 * The ids are resolved with stringResource during composition, and the icon falls back to
 * img_no_content_error when none is given.
 */
@Composable
fun FullScreenError(
    @StringRes title: Int,
    @StringRes body: Int,
    @StringRes actionText: Int,
    @DrawableRes errorIcon: Int = R.drawable.img_no_content_error,
    onRetryTapped: () -> Unit
) = FullScreenCentralisedImageWithTextAndAction(
    title = stringResource(title),
    body = stringResource(body),
    imageId = errorIcon,
    actionText = stringResource(actionText),
    onActionTapped = { onRetryTapped() }
)

@Preview
@Composable
fun FullScreenErrorPreview() {
    // The trailing empty lambda fills onRetryTapped, so tapping the action in the preview does
    // nothing.
    Surface(color = colorResource(R.color.light_blue)) {
        FullScreenError(
            title = R.string.close_account_failure_title,
            body = R.string.close_account_failure_body,
            actionText = R.string.close_account_failure_action
        ) {}
    }
}
