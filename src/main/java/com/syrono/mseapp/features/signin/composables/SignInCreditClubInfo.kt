/*
 * Renders a full-width, rounded, navy information banner for sign-in: a white info icon next to a
 * title and body text, both taken from string resources. The Row places the icon and a text Column
 * side by side, aligned to the top. Padding on the children, not on the Row, sets the banner's
 * inner spacing.
 */
package com.syrono.mseapp.features.signin.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R

@Composable
fun CreditClubInfo() {
    // Padding comes first so the 8dp bottom margin stays outside the coloured area, and clip comes
    // before background so the fill follows the 4dp rounded corners instead of painting square
    // ones.
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(id = R.color.light_navy)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 16dp top padding matches the title's 16dp top padding, so the icon lines up with the
        // first line of the title. The 12dp start padding mirrors the Column's 12dp end padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_blue),
            contentDescription = "info icon",
            modifier = Modifier
                .padding(start = 12.dp, top = 16.dp, end = 8.dp, bottom = 0.dp)
                .size(16.dp),
            tint = colorResource(id = R.color.white)
        )
        Column(
            modifier = Modifier.padding(end = 12.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.sign_in_credit_club_info_title),
                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.caption
            )
            // The Row has no vertical padding of its own, so this 16dp bottom padding, together
            // with the title's top padding, sets the banner's height around the text.
            Text(
                text = stringResource(id = R.string.sign_in_credit_club_info_body),
                modifier = Modifier.padding(bottom = 16.dp),
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Preview
@Composable
fun CreditClubInfoPreview() {
    CreditClubInfo()
}
