/*
 * Draws the screens for renewing a linked provider connection, driven by the renewal state a view
 * model publishes. LinkedAccountRenewalFlow observes that state and shows a consent screen while
 * it is INITIAL, and a status screen for the other four states. The consent screen does not change
 * state. It passes the provider id up through onRenewAccountTapped and tapped link targets through
 * onLinkTapped, so the caller must start the renewal and the view model must move the state on.
 * The status screen picks its icon and text per state and offers a button only at COMPLETE. The
 * smaller internal composables build the consent content, and the previews render fixed states.
 */
package com.syrono.mseapp.features.settings.linkedaccounts.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.material.composethemeadapter.MdcTheme
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.R as CoreR
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.dividercomposables.HorizontalDivider
import com.syrono.mseapp.core_ui.composables.iconcomposables.CircularIconFromUrlWithOverlay
import com.syrono.mseapp.core_ui.composables.iconcomposables.CircularIconFromUrlWithProgress
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitle
import com.syrono.mseapp.core_ui.composables.textcomposables.CircularBulletPoint
import com.syrono.mseapp.core_ui.composables.textcomposables.LinkableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseClickableText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseTextWithBold
import com.syrono.mseapp.core_ui.composables.textcomposables.createLinkForText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.settings.linkedaccounts.AccountRenewalState
import com.syrono.mseapp.features.settings.linkedaccounts.DisplayableAccountDetails
import com.syrono.mseapp.features.settings.linkedaccounts.LinkedProviderDisplayObject
import com.syrono.mseapp.features.settings.linkedaccounts.RenewAccountViewModel

@Composable
fun LinkedAccountRenewalFlow(
    viewModel: RenewAccountViewModel,
    provider: LinkedProviderDisplayObject,
    onLinkTapped: (url: String) -> Unit,
    onRenewAccountTapped: (authUri: String) -> Unit,
    onCTATapped: () -> Unit
) {
    // The state reads as INITIAL until the LiveData emits, so the first frame always shows the
    // consent screen rather than a blank box.
    val renewalState = viewModel.renewalState.observeAsState(AccountRenewalState.INITIAL)

    // The Scaffold's content padding is applied to the Box below so the content is not drawn under
    // the Scaffold's own insets.
    Scaffold(scaffoldState = rememberScaffoldState()) {
        Box(
            modifier = Modifier.padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            // This branch covers all five states that getTextForRenewalScreen lists exhaustively,
            // so adding a state to AccountRenewalState means updating both places.
            when (renewalState.value) {
                AccountRenewalState.INITIAL -> RenewConfirmationInitialInfoScreen(
                    provider,
                    onLinkTapped,
                    onRenewAccountTapped
                )

                // These four states share one screen, and only the state passed in changes its
                // icon, text and button.
                AccountRenewalState.RENEWING,
                AccountRenewalState.REDIRECTING,
                AccountRenewalState.UPDATING,
                AccountRenewalState.COMPLETE -> RenewStatusScreen(
                    provider.providerName,
                    renewalState.value,
                    provider.iconUrl,
                    onCTATapped
                )
            }
        }
    }
}


/**
 * Renders a single progress or result step. It is public, so it can be called with INITIAL
 * directly, which gives no icon, an initialising title, an empty description and no button.
 */
@Composable
fun RenewStatusScreen(
    providerName: String,
    renewalState: AccountRenewalState,
    iconUrl: String?,
    onCTATapped: () -> Unit
) {
  // The same drawable is passed to both placeholder slots of each icon composable below.
  val placeholder = R.drawable.ic_go_strongbox_light_navy

  // The outer column takes 95% of the available height. The inner column's weight(1f) then takes
  // whatever the button does not use, which keeps the button at the bottom and the icon and text
  // centred above it.
  Column(
      modifier = Modifier.fillMaxHeight(0.95f),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally) {
        // The title and description are resolved together, so each state's pair of strings stays
        // matched.
        val (title, description) = getTextForRenewalScreen(renewalState, providerName)

        Column(
            modifier = Modifier.weight(1f).padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          when (renewalState) {
            // On success the provider icon is shown at 80dp with a 40dp tick badge over it.
            AccountRenewalState.COMPLETE -> {
              val cd = stringResource(id = R.string.content_description_bank_logo)
              val badgeDrawable = R.drawable.icon_tick_circle_fill
              val overlayCd = stringResource(id = R.string.content_description_success_badge)

              CircularIconFromUrlWithOverlay(
                  iconUrl, cd, badgeDrawable, overlayCd, placeholder, placeholder, 80.dp, 40.dp)
            }
            // All three in-progress states show the same 80dp icon with a 25dp progress drawable,
            // and their text is what tells them apart.
            AccountRenewalState.UPDATING,
            AccountRenewalState.RENEWING,
            AccountRenewalState.REDIRECTING -> {
              val cd = stringResource(id = R.string.content_description_bank_logo)
              val busyCd = stringResource(id = R.string.content_description_busy_indicator)

              CircularIconFromUrlWithProgress(
                  iconUrl,
                  cd,
                  placeholder,
                  placeholder,
                  R.drawable.loading_spinner_preview,
                  80.dp,
                  25.dp,
                  busyCd)
            }
            else -> {}
          }
          MseText(
              modifier = Modifier.padding(vertical = 4.dp),
              text = title,
              style = mseTypography.h4,
              textAlign = TextAlign.Center)

          MseText(
              modifier = Modifier.padding(vertical = 4.dp),
              text = description,
              style = mseTypography.body1,
              textAlign = TextAlign.Center)
        }
        // The CTA appears only at COMPLETE, so onCTATapped can never fire during the in-progress
        // states.
        if (renewalState == AccountRenewalState.COMPLETE) {
          PrimaryCTAButton(
              text = stringResource(id = R.string.ob_la_renew_got_it),
              modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
              onClick = onCTATapped)
        }
      }
}

@Composable
@Preview
fun LinkedAccountRenewConfirmationPreview() {
  // One account has an empty display number, so the preview shows a row with and without a number.
  val availableAccounts =
      listOf(
          DisplayableAccountDetails("Current Account", ""),
          DisplayableAccountDetails("Savings Account", "5676"),
      )

  // The provider's accounts list is what TitledAvailableAccountsContent counts, so this preview
  // shows a title count of 2.
  RenewConfirmationInitialInfoScreen(
      LinkedProviderDisplayObject(
          "providerId",
          "Moneygrabbing Bank Inc",
          null,
          "10/12/23",
          "12/12/23",
          false,
          availableAccounts),
      {},
      {})
}

@Composable
@Preview
fun RenewRenewingPreview() {
  MdcTheme { RenewStatusScreen("Monzo", AccountRenewalState.RENEWING, iconUrl = "", onCTATapped = {}) }
}

@Composable
@Preview
fun RenewRedirectingPreview() {
  MdcTheme {
    RenewStatusScreen("Monzo", AccountRenewalState.REDIRECTING, iconUrl = "", onCTATapped = {})
  }
}

@Composable
@Preview
fun RenewUpdatingPreview() {
  MdcTheme { RenewStatusScreen("Monzo", AccountRenewalState.UPDATING, iconUrl = "", onCTATapped = {}) }
}

@Composable
@Preview
fun RenewSuccessPreview() {
  MdcTheme { RenewStatusScreen("Monzo", AccountRenewalState.COMPLETE, iconUrl = "", onCTATapped = {}) }
}

@Composable
private fun RenewConfirmationInitialInfoScreen(
    provider: LinkedProviderDisplayObject,
    onLinkTapped: (url: String) -> Unit,
    onRenewAccountTapped: (authUri: String) -> Unit
) {
  Surface(color = colorResource(id = R.color.white)) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // With weight(1f), the lazy list takes the space left after the divider, disclaimer and
      // button, so those stay pinned at the bottom while the explanatory content scrolls.
      LazyColumn(modifier = Modifier.padding(16.dp).weight(1f)) {
        // Each item groups two composables, so the list only lazily composes at this coarse
        // granularity.
        item {
          RenewAvailableAccountsHeader(provider.providerName)
          WhatDetailsContent()
        }
        item {
          HowDoWeKeepYourDetailsSafeContent()
          TitledAvailableAccountsContent(provider.detailsOfAccounts)
        }
      }
      HorizontalDivider(Modifier.padding(bottom = 16.dp))
      // The tap handler looks up annotations in this value. It is built by the same function as
      // the displayed text, so character offsets from a tap line up with its ranges.
      val linkAnnotations = privacyAndTCsLinks()
      MseClickableText(
          modifier = Modifier.padding(horizontal = 16.dp),
          text = privacyAndTCsLinks(),
          style = mseTypography.caption,
          // Opens the link annotated at the tapped character, if any
          onClick = { offset ->
            linkAnnotations
                .getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let { onLinkTapped(it.item) }
          })
      // This screen does not move the state forward itself. It hands provider.providerId to the
      // caller, which is expected to start the renewal.
      PrimaryCTAButton(
          text = stringResource(id = R.string.ob_la_linked_account_allow),
          modifier = Modifier.fillMaxWidth().padding(16.dp),
          onClick = { onRenewAccountTapped(provider.providerId) })
    }
  }
}

/**
 * Each format call fills the string's placeholder with providerName. Titles that have no
 * placeholder are used as they stand.
 */
@Composable
private fun getTextForRenewalScreen(
    renewalState: AccountRenewalState,
    providerName: String
): Pair<String, String> =
    when (renewalState) {
      // For example, with providerName "Monzo", the completion title is the linked-account string
      // formatted with "Monzo".
      AccountRenewalState.COMPLETE ->
          Pair(
              stringResource(id = R.string.ob_la_done_your_account_is_linked).format(providerName),
              stringResource(id = R.string.ob_la_connection_renewed_message))
      AccountRenewalState.UPDATING ->
          Pair(
              stringResource(id = R.string.ob_la_just_finishing_off),
              stringResource(id = R.string.ob_la_wont_be_a_sec))
      AccountRenewalState.RENEWING ->
          Pair(
              stringResource(id = R.string.ob_la_securely_connecting_to_fmt).format(providerName),
              stringResource(id = R.string.ob_la_this_may_take_few_mins))
      AccountRenewalState.REDIRECTING ->
          Pair(
              stringResource(id = R.string.ob_la_were_redirecting_you_fmt).format(providerName),
              stringResource(id = R.string.ob_la_wont_be_a_sec))
      // INITIAL has no description, so the status screen draws an empty second text line when
      // called with that state.
      AccountRenewalState.INITIAL -> Pair(stringResource(id = R.string.ob_la_initialising), "")
    }

@Composable
private fun privacyAndTCsLinks(): AnnotatedString {
  val disclaimer = stringResource(id = R.string.renew_connection_allow_disclaimer)
  // Each entry pairs a string resource for the link text with a string resource for its URL. There
  // are two entries: the terms of service and the privacy policy.
  val linkableTerms =
      listOf(
          LinkableText(
              stringResource(id = R.string.replace_token_terms_of_service),
              stringResource(id = R.string.truelayer_terms_of_service_url)),
          LinkableText(
              stringResource(id = R.string.replace_token_privacy_policy),
              stringResource(id = R.string.truelayer_privacy_url)))
  // The link portions of the disclaimer are styled bold, blue and 12sp. Their decoration is
  // explicitly set to none, so they appear without an underline.
  return createLinkForText(
      disclaimer,
      linkableTerms,
      SpanStyle(
          color = colorResource(id = CoreR.color.mse_link_blue),
          fontWeight = FontWeight.Bold,
          fontSize = 12.sp,
          textDecoration = TextDecoration.None))
}

@Composable
internal fun WhatDetailsContent() {
  // A bordered box with 1dp lines and 4dp rounded corners. Its vertical padding is larger than its
  // horizontal padding, unlike the safety box, which uses 16dp on every side.
  Column(
      modifier =
          Modifier.border(1.dp, colorResource(id = R.color.light_navy_20), RoundedCornerShape(4.dp))
              .padding(horizontal = 16.dp, vertical = 24.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    MseText(
        modifier = Modifier.padding(bottom = 16.dp),
        text = stringResource(id = R.string.renew_connection_intro_description),
        style = mseTypography.body1)
    // The four bullets list, in order, the details the intro text refers to: full name, account
    // number, balance and transactions.
    CircularBulletPoint(
        content = stringResource(id = R.string.renew_connection_full_name),
        style = mseTypography.subtitle1)

    CircularBulletPoint(
        content = stringResource(id = R.string.renew_connection_account_number),
        style = mseTypography.subtitle1)

    CircularBulletPoint(
        content = stringResource(id = R.string.renew_connection_balance),
        style = mseTypography.subtitle1)

    CircularBulletPoint(
        content = stringResource(id = R.string.renew_connection_transactions),
        style = mseTypography.subtitle1)
  }
}

@Composable
internal fun HowDoWeKeepYourDetailsSafeContent() {
  Column(
      modifier =
          Modifier.border(1.dp, colorResource(id = R.color.light_navy_20), RoundedCornerShape(4.dp))
              .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // Three bullets share the same lock icon and sky-blue tint, and only their text differs.
    BulletPointWithSubtitle(
        bulletText = stringResource(R.string.renew_connection_bullet1),
        icon = R.drawable.ic_lock,
        iconTint = R.color.sky_blue)
    BulletPointWithSubtitle(
        bulletText = stringResource(R.string.renew_connection_bullet2),
        icon = R.drawable.ic_lock,
        iconTint = R.color.sky_blue)
    BulletPointWithSubtitle(
        bulletText = stringResource(R.string.renew_connection_bullet3),
        icon = R.drawable.ic_lock,
        iconTint = R.color.sky_blue)
  }
}

/**
 * Names the provider being renewed and how long the renewed access lasts, with the duration in
 * bold.
 */
@Composable
internal fun RenewAvailableAccountsHeader(providerName: String) {
  MseText(
      text = stringResource(id = R.string.renew_connection_link_accounts).format(providerName),
      modifier = Modifier.padding(vertical = 12.dp),
      style = mseTypography.h4)
  // The formatted sentence is passed whole, along with a separately resolved bold portion.
  // Changing either string resource can stop the bold portion from matching text inside the
  // sentence.
  MseTextWithBold(
      text = stringResource(id = R.string.renew_connection_90_days_access).format(providerName),
      modifier = Modifier.padding(bottom = 16.dp),
      style = mseTypography.subtitle1,
      boldPortion = stringResource(id = R.string.ob_la_ninety_days_access))
}

/**
 * The provider's accounts under a title that counts them, one row per account in list order.
 */
@Composable
internal fun TitledAvailableAccountsContent(accounts: List<DisplayableAccountDetails>) {
  Column(
      modifier = Modifier.padding(vertical = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The count is formatted with the default locale. For example, the preview's two accounts fill
    // the title's placeholder with 2, and an empty list gives 0 with no rows below it.
    MseText(
        text = String.format(stringResource(id = R.string.linked_cards_title), accounts.size),
        modifier = Modifier.padding(vertical = 12.dp),
        style = mseTypography.h6)
    // Each row receives the account's name and its display number exactly as the display object
    // holds them.
    accounts.forEach { AccountDetailsRow(it.name, it.displayAccountNumber) }
  }
}

/**
 * The consent heading has padding only on top, so it sits directly against whatever follows it.
 */
@Composable
internal fun RenewConfirmationConsentHeading() {
  MseText(
      text = stringResource(id = R.string.renew_confirmation_consent_heading),
      modifier = Modifier.padding(top = 16.dp),
      style = mseTypography.h6)
}

@Composable
internal fun RenewConfirmationDuration() {
  MseText(
      text = stringResource(id = R.string.renew_confirmation_duration),
      modifier = Modifier.padding(vertical = 12.dp),
      style = mseTypography.body1)
}

@Composable
internal fun RenewConfirmationSwipeHelper() {
  MseText(
      text = stringResource(id = R.string.renew_confirmation_swipe_helper),
      modifier = Modifier.padding(vertical = 12.dp),
      style = mseTypography.caption,
      color = colorResource(id = R.color.light_navy_80))
}

@Composable
internal fun RenewConfirmationBack() {
  MseText(
      text = stringResource(id = R.string.renew_confirmation_back),
      modifier = Modifier.padding(vertical = 12.dp),
      style = mseTypography.body1)
}

@Composable
internal fun RenewConfirmationConsentDetail() {
  MseText(
      text = stringResource(id = R.string.renew_confirmation_consent_detail),
      modifier = Modifier.padding(vertical = 12.dp),
      style = mseTypography.caption)
}
