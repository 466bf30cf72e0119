/*
 * Builds a carousel of filter chips, one per ToolsFilter, each keyed and labelled by its filter
 * name and drawn selected from isSelected. A tap passes only the filter name to onTapFilter, so
 * the caller must rebuild with new selection state.
 */
package com.syrono.mseapp.features.home.tools.sections.start.epoxy

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.carousel
import com.syrono.mseapp.ToolsFilterBindingModel_
import com.syrono.mseapp.features.home.tools.sections.start.models.ToolsFilter

fun EpoxyController.buildToolsFiltersSection(
    tags: List<ToolsFilter>,
    onTapFilter: (String) -> Unit
) {
    carousel {
        id("ToolsDealsList")
        // Tells the RecyclerView its own size does not change with the adapter's contents.
        hasFixedSize(true)
        // Sets 4dp padding around the carousel and 4dp spacing between chips.
        padding(Carousel.Padding.dp(4, 4))
        models(
            tags.map { filter ->
                ToolsFilterBindingModel_()
                    .id(filter.filterName)
                    .toolsFilter(filter.filterName)
                    .selected(filter.isSelected)
                    .onClickListener { _ ->
                        onTapFilter(filter.filterName)
                    }
            }
        )
    }
}
