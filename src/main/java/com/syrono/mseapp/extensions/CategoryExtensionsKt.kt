package com.syrono.mseapp.extensions

import androidx.annotation.DrawableRes
import com.syrono.mseapp.R
import com.syrono.mseapp.core.categories.Category

/**
 * Extension function to match a [Category::id] to its icon return an icon resource id
 */
@DrawableRes
fun Category.matchCategoryToIcon(): Int = when (id) {
    "plan-for-uni" -> R.drawable.icon_university
    "reduce-mortgage" -> R.drawable.icon_house
    "save-for-first-home" -> R.drawable.icon_save_for_first_home
    "grow-savings" -> R.drawable.icon_grow_savings
    "boost-income" -> R.drawable.icon_boost
    "reduce-debt" -> R.drawable.icon_reduce_debt
    "reduce-outgoings" -> R.drawable.icon_cutting
    "reduce-travel-cost" -> R.drawable.icon_plane
    "plan-retirement" -> R.drawable.icon_retirement
    "move-homes" -> R.drawable.icon_moving_home
    "saving-for-family" -> R.drawable.icon_saving_for_family
    "save-on-shopping" -> R.drawable.icon_shop
    else -> R.drawable.ic_goals
}
