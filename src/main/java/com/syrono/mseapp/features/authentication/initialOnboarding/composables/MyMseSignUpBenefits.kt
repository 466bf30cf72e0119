/*
 * Shows three onboarding sign-up benefits as a padded vertical list of tick bullet points, all
 * drawn by MyMseSignUpBenefitText with the same fixed tick and text colours.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.TickBulletPoint

@Composable
fun MyMseSignUpBenefits() {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
        // The first two items carry 24dp bottom padding to space the list; the last has none, so
        // only the column's 20dp vertical padding follows it.
        MyMseSignUpBenefitText(
            content = stringResource(id = R.string.onboarding_benefit_one),
            modifier = Modifier.padding(bottom = 24.dp)
        )
        MyMseSignUpBenefitText(
            content = stringResource(id = R.string.onboarding_benefit_two),
            modifier = Modifier.padding(bottom = 24.dp)
        )
        MyMseSignUpBenefitText(content = stringResource(id = R.string.onboarding_benefit_three))
    }
}

/**
 * Passes the caller's modifier straight through, so the caller decides the spacing rather than
 * this function.
 */
@Composable
fun MyMseSignUpBenefitText(modifier: Modifier = Modifier, content: String) {
    TickBulletPoint(
        content = content,
        modifier = modifier,
        tickColour = colorResource(id = R.color.sky_blue),
        textColour = colorResource(id = R.color.secondary_brand_charcoal)
    )
}
