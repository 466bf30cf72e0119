/*
 * Shows the bill buster loading and error screens by delegating to shared full-screen views, with
 * two wrappers that render each state.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.FullScreenError
import com.syrono.mseapp.core_ui.composables.FullScreenLoadingView

@Composable
fun BillBusterLoadingState() {
	FullScreenLoadingView(
		title = stringResource(R.string.bill_buster_loading_title),
		body = stringResource(R.string.bill_buster_loading_body)
	)
}

@Composable
fun BillBusterErrorState(
	onRetryTapped: () -> Unit
) {
	// Takes resource ids, not resolved strings, and forwards the retry tap unchanged so the caller
	// decides what retrying does.
	FullScreenError(
		title = R.string.bill_buster_error_title,
		body = R.string.bill_buster_error_body,
		actionText = R.string.try_again_prompt,
		onRetryTapped = onRetryTapped
	)
}

@Composable
fun BillBusterLoadingStatePreview() {
	BillBusterLoadingState()
}

@Composable
fun BillBusterErrorStatePreview() {
	// The empty trailing lambda makes the retry action do nothing.
	BillBusterErrorState() {}
}
