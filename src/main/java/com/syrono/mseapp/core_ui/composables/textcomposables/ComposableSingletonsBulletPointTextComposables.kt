/*
 * Holds one composable lambda in an object field. It lays out a column of sample bullet rows
 * covering each bullet style: circular, tick, a clickable tick carrying a LinkableText, and the
 * subtitle variants with and without bold or a coloured phrase. Short and long strings are paired
 * so that line wrapping and alignment can be compared. The lambda takes no input and keeps no
 * state, and as an internal var it can be read or replaced anywhere in the module.
 */
package com.syrono.mseapp.core_ui.composables.textcomposables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrono.mseapp.core_ui.R

object ComposableSingletonsBulletPointTextComposablesKt {
    internal var `lambda-1`: @Composable () -> Unit = {
        Column {
            // Each simple style is shown twice, short text and then long text, so the wrapped
            // second line can be checked against the bullet's position.
            CircularBulletPoint("CircularBulletPoint")
            CircularBulletPoint("CircularBulletPoint has a very long string to show the alignment")
            TickBulletPoint("TickBulletPoint")
            TickBulletPoint("TickBulletPoint has a very long string to show the alignment")
            // The arguments are a string resource id, a LinkableText pairing resolved resource
            // text with a web address, and an empty click handler, so tapping the row has no
            // effect here.
            ClickableTickBulletPoint(
                R.string.feed_read_more_data_security,
                LinkableText(
                    stringResource(R.string.feed_read_more_data_security),
                    "https://www.savings-guide.example/site/privacy-policy/"
                )
            ) { }
            // Same LinkableText and empty handler as the row above, but the first argument is a
            // different string resource id.
            ClickableTickBulletPoint(
                R.string.close_account_failure_body,
                LinkableText(
                    stringResource(R.string.feed_read_more_data_security),
                    "https://www.savings-guide.example/site/privacy-policy/"
                )
            ) { }
            // An empty second argument gives the case with no subtitle; the fourth string is
            // described as accessibility-only text that is never displayed.
            BulletPointWithSubtitle(
                "BulletPointWithSubtitle without subtitle",
                "",
                R.drawable.icon_close,
                "This is invisible to the user - just for accessibility",
                R.color.mse_red,
                false
            )
            // Identical to the previous row except for a longer title, which shows how the title
            // wraps beside the close icon.
            BulletPointWithSubtitle(
                "BulletPointWithSubtitle has bit of long text to show how the bullet text displays over one line",
                "",
                R.drawable.icon_close,
                "This is invisible to the user - just for accessibility",
                R.color.mse_red,
                false
            )
            // This row fills the subtitle and leaves the fourth argument empty. The next row
            // differs only in its final flag, true instead of false, which matches that row's
            // "emboldened" wording.
            BulletPointWithSubtitle(
                "This is a bit of long text to show how the bullet text displays over one line",
                "This is the subtitle text which can also go over a line but clearly needs to be a bit longer at its a smaller font",
                R.drawable.icon_info,
                "",
                R.color.sky_blue,
                false
            )
            BulletPointWithSubtitle(
                "This is the emboldened version to show how the bullet text displays over one line",
                "This is the subtitle text which can also go over a line but clearly needs to be a bit longer at its a smaller font",
                R.drawable.icon_info,
                "",
                R.color.sky_blue,
                true
            )
            // No coloured portion or colour is given, so the defaults apply.
            BulletPointWithSubtitleAndColour(
                "This is the emboldened+coloured version with no coloured portion specified",
                "This is the subtitle text",
                R.drawable.icon_info,
                "",
                R.color.sky_blue,
                true
            )
            // Adds the phrase to colour and its colour resource. The phrase "emboldened+coloured"
            // appears verbatim inside the title string.
            BulletPointWithSubtitleAndColour(
                "This is the emboldened+coloured version with a coloured portion specified",
                "This is the subtitle text",
                R.drawable.icon_info,
                "",
                R.color.sky_blue,
                true,
                "emboldened+coloured",
                R.color.colorAccent
            )
        }
    }
}
