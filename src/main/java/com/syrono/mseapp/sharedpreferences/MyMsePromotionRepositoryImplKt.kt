/*
 * Preference key for the promotion counter, and the value it defaults to.
 */
package com.syrono.mseapp.sharedpreferences

const val myMsePromotionCounter = "myMsePromotionCounter"

const val MAX_COUNTER = 9
