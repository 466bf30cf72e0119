/*
 * Holds ready-built composable lambdas that a search history screen can reuse instead of creating
 * new ones on each recomposition. Each field wraps its body with composableLambdaInstance under a
 * fixed integer key. Two of the lambdas render SearchHistoryContentState with fixed sample
 * searches and no-op callbacks. Two others draw nothing.
 */
package com.syrono.mseapp.features.home.search.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object ComposableSingletons {
    /**
     * Kotlin initialises every field here once, on first access to this object, so all callers
     * share the same lambda instances.
     */
    object SearchHistoryStateKt {
        // region Internal compose lambdas
        internal var lambda_1: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(-842438632, false, SearchHistoryStateLambda1) as Function3<RowScope, Composer, Int, Unit>

        /**
         * Lambdas 1 to 3 take a RowScope receiver, so they can only be invoked as content inside a
         * Row.
         */
        internal var lambda_2: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(-388005277, false, SearchHistoryStateLambda2) as Function3<RowScope, Composer, Int, Unit>

        internal var lambda_3: Function3<RowScope, Composer, Int, Unit> =
            composableLambdaInstance(1508974181, false, SearchHistoryStateLambda3) as Function3<RowScope, Composer, Int, Unit>

        /**
         * Lambdas 4 and 5 take no receiver and can fill a plain composable slot.
         */
        internal var lambda_4: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-423968023, false, SearchHistoryStateLambda4) as Function2<Composer, Int, Unit>

        internal var lambda_5: Function2<Composer, Int, Unit> =
            composableLambdaInstance(524521706, false, SearchHistoryStateLambda5) as Function2<Composer, Int, Unit>

        /**
         * The body is empty, so this lambda emits nothing and can fill a required slot with no
         * content.
         */
        internal var lambda_6: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-2033799500, false) @Composable {
            } as Function2<Composer, Int, Unit>

        /**
         * Failure case: two recent searches with hasRecentSearchFailed set to true. The incoming
         * PaddingValues are applied as padding, and every callback ignores its input.
         */
        internal var lambda_7: Function3<PaddingValues, Composer, Int, Unit> =
            composableLambdaInstance(-1030141203, false) @Composable { paddingValues: PaddingValues ->
            SearchHistoryContentState(
                modifier = Modifier.padding(paddingValues),
                recentSearches = listOf("Energy", "Mortgages"),
                hasRecentSearchFailed = true,
                onQueryChange = {},
                onRetryFetchRecentSearchList = {},
                advertActions = ChatbotAdvertActions(
                    onChatbotAdvertTapped = {},
                    onDismissAdvertTapped = {}
                )
            )
        } as Function3<PaddingValues, Composer, Int, Unit>

        /**
         * This one is also empty and behaves like lambda 6.
         */
        internal var lambda_8: Function2<Composer, Int, Unit> =
            composableLambdaInstance(60348672, false) @Composable {
            } as Function2<Composer, Int, Unit>

        /**
         * Success case: nine entries that repeat the same three terms three times, so the list is
         * longer and holds duplicate strings.
         */
        internal var lambda_9: Function3<PaddingValues, Composer, Int, Unit> =
            composableLambdaInstance(1203721209, false) @Composable { paddingValues: PaddingValues ->
            SearchHistoryContentState(
                modifier = Modifier.padding(paddingValues),
                recentSearches = listOf("Energy", "Mortgages", "Broadband", "Energy", "Mortgages", "Broadband", "Energy", "Mortgages", "Broadband"),
                hasRecentSearchFailed = false,
                onQueryChange = {},
                onRetryFetchRecentSearchList = {},
                advertActions = ChatbotAdvertActions(
                    onChatbotAdvertTapped = {},
                    onDismissAdvertTapped = {}
                )
            )
        } as Function3<PaddingValues, Composer, Int, Unit>
        // endregion
    }
}
