/*
 * Defines the string key toolsFragmentCategories, exposed to Java through
 * ToolsFragmentCategoriesKt.
 */
@file:JvmName("ToolsFragmentCategoriesKt")

package com.syrono.mseapp.features.tool

const val toolsFragmentCategories: String = "toolsFragmentCategories"
