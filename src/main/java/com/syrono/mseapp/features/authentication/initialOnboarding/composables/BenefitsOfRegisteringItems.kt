/*
 * Builds the five numbered benefit rows of a lazy list as a LazyListScope extension lambda, so a
 * caller can add all of them to a lazy list in one call. Each row reads its title and description
 * from string resources during composition.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.R

internal val BenefitsOfRegisteringItems: LazyListScope.() -> Unit = {
    item {
        // Only the first row passes 3.dp as its leading value; rows two to five pass 0.dp.
        NumberedBenefit(
            3.dp,
            "1",
            stringResource(id = R.string.benefits_1_title),
            stringResource(id = R.string.benefits_1_description)
        )
    }
    item {
        NumberedBenefit(
            0.dp,
            "2",
            stringResource(id = R.string.benefits_2_title),
            stringResource(id = R.string.benefits_2_description)
        )
    }
    item {
        NumberedBenefit(
            0.dp,
            "3",
            stringResource(id = R.string.benefits_3_title),
            stringResource(id = R.string.benefits_3_description)
        )
    }
    item {
        NumberedBenefit(
            0.dp,
            "4",
            stringResource(id = R.string.benefits_4_title),
            stringResource(id = R.string.benefits_4_description)
        )
    }
    item {
        NumberedBenefit(
            0.dp,
            "5",
            stringResource(id = R.string.benefits_5_title),
            stringResource(id = R.string.benefits_5_description)
        )
    }
}
