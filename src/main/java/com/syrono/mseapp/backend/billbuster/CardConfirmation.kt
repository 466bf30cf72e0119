/*
 * Request body for confirming a card's answer, which Gson sends as value.
 */
package com.syrono.mseapp.backend.billbuster

import com.google.gson.annotations.SerializedName

data class CardConfirmation (
    val cardId: String,
    val questionId: String,
    @SerializedName("value")
    val answer: String
)
