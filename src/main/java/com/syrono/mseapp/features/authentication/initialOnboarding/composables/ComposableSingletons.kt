package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.PagerScope
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitle
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitleAndColour

// Shared composable lambdas for the onboarding pager and the feature bullet list.
object `ComposableSingletons$OnboardingFlowKt` {
    /**
     * Held as vals in an object, so each lambda is built once and the same instance is reused on
     * every recomposition. The Int is the pager's page index, passed straight to PagerContent.
     */
    internal val lambda_1: @Composable PagerScope.(Int) -> Unit = { page ->
        PagerContent(page = page)
    }

    /**
     * Every bullet sets displayLabel to true. Strings are resolved at composition, so they follow
     * the current configuration's locale.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            title = stringResource(id = R.string.my_articles),
            subtitle = stringResource(id = R.string.my_articles_subtitle),
            resId = R.drawable.ic_my_articles,
            displayLabel = true
        )
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            title = stringResource(id = R.string.enhanced_tools),
            subtitle = stringResource(id = R.string.enhanced_tools_subtitle),
            resId = R.drawable.ic_spanner,
            displayLabel = true,
        )
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            title = stringResource(id = R.string.free_credit_report),
            subtitle = stringResource(id = R.string.credit_club_subtitle),
            resId = R.drawable.ic_wallet2,
            displayLabel = true
        )
    }

    /**
     * Only this item uses the coloured variant, adding a label from R.string.new_feature on an
     * R.color.mse_red background; the other bullets use the plain variant.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitleAndColour(
            title = stringResource(id = R.string.new_bill_buster),
            subtitle = stringResource(id = R.string.new_bill_buster_subtitle),
            resId = R.drawable.ic_generic_piggybank,
            displayLabel = true,
            labelText = stringResource(id = R.string.new_feature),
            labelBackgroundColourRes = R.color.mse_red
        )
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            title = stringResource(id = R.string.hot_topics_title),
            subtitle = stringResource(id = R.string.hot_topics_subtitle),
            resId = R.drawable.ic_trophy,
            displayLabel = true
        )
    }
}
