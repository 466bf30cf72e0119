/*
 * Converts menu items into default view states, unselected and not show-only, keeping their order.
 */
@file:JvmName("MenuItemViewStateKt")

package com.syrono.mseapp.features.menu.items

import com.syrono.mseapp.core.menu.MenuItem

fun List<MenuItem>.toViewStates(): List<MenuItemViewState> = map { MenuItemViewState(it) }
