/*
 * Builds the notification reprompt screen and wires its buttons to the Android notification
 * permission request, the Braze push subscription and the reprompt view model.
 * NotificationRepromptInner only takes callbacks and holds no view model, which lets the preview
 * render it with no-ops. NotificationReprompt supplies the real callbacks. A permission result
 * first updates Braze, then goes to the view model, and then the sheet is dismissed. The close
 * icon and "maybe later" both report a skip before dismissing.
 */
package com.syrono.mseapp.features.notifications.reprompt

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.appboy.enums.NotificationSubscriptionType
import com.braze.Braze
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.navbars.MseNavbar
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithIcon
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithUnderline
import com.syrono.mseapp.core_ui.theme.mseTypography

/**
 * Row-scoped slot content for the secondary action. The same string is both the visible text and
 * the underlined portion.
 */
internal val secondaryButtonComposable: @Composable RowScope.() -> Unit = {
    val stringButton = stringResource(R.string.reprompt_secondary_button)
    MseTextWithUnderline(
        text = stringButton,
        underlinedPortion = stringButton,
        color = colorResource(id = R.color.mse_link_blue)
    )
}

/**
 * Stateless body of the reprompt. The permission launcher reports the grant result before
 * dismissing, and the close paths report a skip before dismissing, so the caller's callbacks run
 * before the sheet goes away.
 */
@Composable
fun NotificationRepromptInner(
    onPermissionResult: (granted: Boolean) -> Unit,
    onDismissTapped: () -> Unit,
    onUserDismissedDialog: () -> Unit
) {
    // The launcher is registered during composition and kept across recompositions, which is why
    // the button below can launch it later. Whether permission is granted or denied, the callback
    // reports the result first and then closes the sheet.
    val postNotificationPermissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        onPermissionResult(result)
        onDismissTapped()
    }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState())
            .testTag("NotificationReprompt"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon does the same as "Maybe later": it records the skip first and then
        // dismisses.
        MseNavbar(onCloseTapped = {
            onUserDismissedDialog()
            onDismissTapped()
        })
        // The width is fixed at 168dp and the image is centred inside a column that is otherwise
        // start-aligned.
        Image(
            painter = painterResource(id = R.drawable.img_received_notifications),
            contentDescription = stringResource(R.string.pn_reprompt_image_description),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(168.dp)
                .padding(bottom = 16.dp)
        )
        // Draws the title with the highlight string marked as the highlighted portion, using the
        // h3 style.
        MseSplitLineText(
            text = stringResource(R.string.reprompt_title),
            modifier = Modifier.padding(bottom = 16.dp),
            style = mseTypography.h3,
            highlightedPortion = stringResource(id = R.string.reprompt_title_highlight)
        )
        MseText(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.reprompt_subtitle)
        )
        // The four benefit rows are identical apart from their text resource. Each uses the blue
        // tick icon and link-blue text with 16dp of space below.
        MseTextWithIcon(
            modifier = Modifier.padding(bottom = 16.dp),
            textContent = stringResource(R.string.reprompt_benefit_one),
            iconRes = R.drawable.ic_tick_blue,
            textColor = colorResource(id = R.color.mse_link_blue)
        )
        MseTextWithIcon(
            modifier = Modifier.padding(bottom = 16.dp),
            textContent = stringResource(R.string.reprompt_benefit_two),
            iconRes = R.drawable.ic_tick_blue,
            textColor = colorResource(id = R.color.mse_link_blue)
        )
        MseTextWithIcon(
            modifier = Modifier.padding(bottom = 16.dp),
            textContent = stringResource(R.string.reprompt_benefit_three),
            iconRes = R.drawable.ic_tick_blue,
            textColor = colorResource(id = R.color.mse_link_blue)
        )
        MseTextWithIcon(
            modifier = Modifier.padding(bottom = 16.dp),
            textContent = stringResource(R.string.reprompt_benefit_four),
            iconRes = R.drawable.ic_tick_blue,
            textColor = colorResource(id = R.color.mse_link_blue)
        )
        // Tapping this does not change any state directly. It asks the system for
        // POST_NOTIFICATIONS, and all follow-up happens in the launcher callback above.
        PrimaryCTAButton(
            text = stringResource(R.string.reprompt_primary_button),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .testTag("AllowNotifications"),
            onClick = {
                postNotificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        )
        // The secondary dismiss action is drawn as underlined black 16sp text in the button font
        // family. It has only 6dp of bottom padding, compared with 16dp elsewhere.
        TextButton(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 6.dp)
                .fillMaxWidth()
                .testTag("MaybeLater"),
            onClick = {
                onUserDismissedDialog()
                onDismissTapped()
            }) {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(id = R.string.reprompt_maybe_later_text),
                style = TextStyle(
                    fontFamily = mseTypography.button.fontFamily,
                    textDecoration = TextDecoration.Underline,
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Connects the stateless reprompt to Braze and the view model, using the current Compose context
 * to reach the Braze instance.
 */
@Composable
fun NotificationReprompt(
    onDismissTapped: () -> Unit,
    repromptViewModel: NotificationRepromptViewModel
) {
    val context = LocalContext.current
    // A granted result sets the Braze user to OPTED_IN and a denied one sets SUBSCRIBED. For
    // example, false leads to SUBSCRIBED and then the denied path in the view model. If Braze has
    // no current user, the subscription update is skipped but the view model is still told the
    // result.
    NotificationRepromptInner(onPermissionResult = {
        val client = Braze.getInstance(context).currentUser
        client?.setPushNotificationSubscriptionType(
            if (it) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.SUBSCRIBED
        )
        repromptViewModel.onPermissionResult(it)
    },
        onDismissTapped = { onDismissTapped() },
        onUserDismissedDialog = { repromptViewModel.onDismissPermissionsDialog() })
}

/**
 * Renders the reprompt with no-op callbacks, so no view model or Braze instance is needed.
 */
@Preview
@Composable
fun PreviewNotificationReprompt() {
    NotificationRepromptInner(onPermissionResult = { }, onDismissTapped = {}, onUserDismissedDialog = {})
}
