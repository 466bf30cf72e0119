/*
 * Lists the five states a bill card can be in.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.models

enum class CardState {
    INITIAL,
    REMOVING,
    RESETTING,
    SUCCESS,
    ERROR
}
