/*
 * Adds one lazy-list item per option, each rendering a dropdown menu item that shares the selected
 * value, expansion flag and click handler.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember

/**
 * Applies the content object straight to this scope, so callers stay inside the lazy-list DSL.
 */
fun LazyListScope.BillBusterOptionsList(
    options: List<String>,
    selectedOption: String,
    isExpanded: Boolean,
    onClick: (String) -> Unit
) = FilteredItemsContent(options, selectedOption, isExpanded, onClick).invoke(this)

private class FilteredItemsContent(
            private val filteringOptions: List<String>,
            private val selected: String,
            private val isExpanded: Boolean,
            private val onClick: (String) -> Unit
        ) : (LazyListScope) -> Unit {
            override fun invoke(scope: LazyListScope) {
                filteringOptions.forEach { option ->
                    scope.item {
                        // Items get no key, so position identifies them; remember keyed on onClick
                        // reuses the wrapper until the handler changes.
                        MseDropDownMenuItem(selected, option, isExpanded, remember(onClick) { { it: String -> onClick(it) } })
                    }
                }
            }
        }
