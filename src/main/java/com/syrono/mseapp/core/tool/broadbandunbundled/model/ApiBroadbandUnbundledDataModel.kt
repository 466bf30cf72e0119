/*
 * Holds the broadband unbundled answers as parsed by Gson, with each JSON key mapped to a nullable
 * ToolFormValue.
 */
package com.syrono.mseapp.core.tool.broadbandunbundled.model

import com.google.gson.annotations.SerializedName
import com.syrono.mseapp.core.tool.model.ToolFormValue

data class ApiBroadbandUnbundledDataModel(
    @SerializedName("location") val location: ToolFormValue?,
    @SerializedName("currentProvider") val currentProvider: ToolFormValue?
)
