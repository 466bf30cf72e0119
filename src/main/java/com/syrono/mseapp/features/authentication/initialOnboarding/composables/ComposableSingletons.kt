/*
 * Holds fixed composable lambdas for onboarding screens: one renders a pager page by its index,
 * and the others each render one lazy-list row with a bullet title, a subtitle and a drawable
 * icon. As values of an object, each lambda is created once and the same instance is handed out on
 * every access. The PagerScope and LazyItemScope receivers mean they can only be invoked inside a
 * pager page or a lazy-list item. No state is shared between them.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.PagerScope
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitle
import com.syrono.mseapp.core_ui.composables.textcomposables.BulletPointWithSubtitleAndColour

// Shared composable lambdas for the onboarding pager and the feature bullet list.
object OnboardingFlowSingletons {
    /**
     * The Int is the page index supplied by the pager. It is forwarded unchanged to PagerContent,
     * which decides what each index shows, so adding a page means changing PagerContent rather
     * than this lambda.
     */
    internal val lambda_1: @Composable PagerScope.(Int) -> Unit = { page ->
        PagerContent(page = page)
    }

    /**
     * Strings are resolved at composition, so they follow the current configuration's locale.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            bulletText = stringResource(id = R.string.my_articles),
            subtitleText = stringResource(id = R.string.my_articles_subtitle),
            icon = R.drawable.ic_my_articles
        )
    }

    /**
     * Each row takes its title, subtitle and icon from three independent resource ids, so any one
     * can be replaced without touching the other two.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            bulletText = stringResource(id = R.string.enhanced_tools),
            subtitleText = stringResource(id = R.string.enhanced_tools_subtitle),
            icon = R.drawable.ic_spanner
        )
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            bulletText = stringResource(id = R.string.free_credit_report),
            subtitleText = stringResource(id = R.string.credit_club_subtitle),
            icon = R.drawable.ic_wallet2
        )
    }

    /**
     * Only this item uses the coloured variant, colouring R.string.new_feature in R.color.mse_red;
     * the other bullets use the plain variant.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitleAndColour(
            bulletText = stringResource(id = R.string.new_bill_buster),
            subtitleText = stringResource(id = R.string.new_bill_buster_subtitle),
            icon = R.drawable.ic_generic_piggybank,
            colouredPortion = stringResource(id = R.string.new_feature),
            colour = R.color.mse_red
        )
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        BulletPointWithSubtitle(
            bulletText = stringResource(id = R.string.hot_topics_title),
            subtitleText = stringResource(id = R.string.hot_topics_subtitle),
            icon = R.drawable.ic_trophy
        )
    }
}
