/*
 * Sealed parent of the content states, so a when over it can be exhaustive.
 */
package com.syrono.mseapp.features.home.mymse.userfeed.models

sealed class HotTopicsScreenContentState
