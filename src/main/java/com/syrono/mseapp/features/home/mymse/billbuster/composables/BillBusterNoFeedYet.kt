/*
 * Fills the space it is given with a white Surface and centres an image above a title and body
 * taken from string resources. It takes no parameters, so the caller decides when this empty state
 * is shown.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.imagecomposables.CentralisedImageWithText
import com.syrono.mseapp.core_ui.theme.MseTheme

/**
 * Shown when a bank account is connected but the feed has no bill groups yet.
 */
@Composable
fun BillBusterNoFeedYetError() {
    // The colour is set directly to white, so the background does not follow the theme's surface
    // colour.
    Surface(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        color = colorResource(R.color.white)
    ) {
        CentralisedImageWithText(
            title = stringResource(R.string.bb_no_feed_yet_title),
            body = stringResource(R.string.bb_no_feed_yet_body),
            imageId = R.drawable.img_account_connected
        )
    }
}

@Preview
@Composable
fun BillBusterNoFeedYetPreview() {
    // The preview wraps the screen in MseTheme, the theme the app's own hosts also use.
    MseTheme {
        BillBusterNoFeedYetError()
    }
}
