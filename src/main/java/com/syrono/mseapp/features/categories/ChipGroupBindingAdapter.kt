/*
 * Binding adapters rebuild a ChipGroup's children from a bound list each time that value changes.
 * They build selectable category chips that report toggles to a ChipGroupSelectionUpdate, plain
 * styled highlight chips, and highlight chips that share one click listener. Each adapter first
 * removes all existing views, so the group mirrors only the latest list. Category chips keep their
 * colours in step with their checked state through updateCheckedState, which runs both when a chip
 * is created and on every toggle.
 */
package com.syrono.mseapp.features.categories

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.syrono.mseapp.R

/**
 * This is a chip group method to add chips to the group dynamically.
 */

@BindingAdapter("categories", "onCheckStateChanged")
fun ChipGroup.setCategories(
    categories: List<CategoryOptionDisplayModel>,
    checkedStateManager: ChipGroupSelectionUpdate
) {
    // Clearing first means that rebinding the same list does not duplicate chips, and an empty
    // list leaves the group empty.
    this.removeAllViews()
    for (categoryModel in categories) {
        val createdBiasedFilterChip = Chip(this.context).apply {
            text = categoryModel.name
            isChecked = categoryModel.selected
            updateCheckedState(categoryModel.selected)
            isSelected = categoryModel.selected
            // The listener is attached after the initial isChecked assignment, so building the
            // chips reports no selections to the manager; only later user toggles do, each with
            // the model's id.
            setOnCheckedChangeListener { _, isChecked ->
                this.updateCheckedState(isChecked)
                checkedStateManager.onChipWithIdSelectionStateUpdated(
                    categoryModel.id,
                    isChecked
                )
            }
        }
        this.addView(createdBiasedFilterChip)
    }
}

@BindingAdapter("highlights")
fun ChipGroup.setHighlights(highlights: List<String>) {
    this.removeAllViews()
    for (highlightText in highlights) {
        val chip = Chip(this.context).apply {
            // The chip's drawable is replaced with one built from the style, so the highlight look
            // comes from that style rather than the default chip attributes.
            setChipDrawable(
                ChipDrawable.createFromAttributes(
                    context,
                    null,
                    0,
                    R.style.feed_card_highlight
                )
            )
            setTextAppearance(R.style.caption)
            text = highlightText
        }
        this.addView(chip)
    }
}

@BindingAdapter("important_highlights", "onClickHandler")
fun ChipGroup.setImportantHighlights(highlights: List<String>, clickHandler: View.OnClickListener) {
    this.removeAllViews()
    for (highlightText in highlights) {
        val chip = Chip(this.context).apply {
            setChipDrawable(
                ChipDrawable.createFromAttributes(
                    context,
                    null,
                    0,
                    R.style.import_highlight
                )
            )
            setTextAppearance(R.style.caption_white)
            setOnClickListener(clickHandler)
            text = highlightText
        }
        this.addView(chip)
    }
}

/**
 * A checked chip hides its icon and shows white text on blue, while an unchecked chip shows the
 * icon with blue text on white.
 */
private fun Chip.updateCheckedState(isChecked: Boolean) {
    if (isChecked) {
        isChipIconVisible = false
        this.setChipBackgroundColorResource(R.color.mse_link_blue)
        this.setTextColor(this.context.getColor(R.color.white))
    } else {
        isChipIconVisible = true
        this.setChipBackgroundColorResource(R.color.white)
        this.setTextColor(this.context.getColor(R.color.mse_link_blue))
    }
}
