/*
 * Carries the same two nullable form answers, without serialization annotations.
 */
package com.syrono.mseapp.core.tool.broadbandunbundled.model

import com.syrono.mseapp.core.tool.model.ToolFormValue

data class BroadbandUnbundledDataModel(
    val location: ToolFormValue?,
    val currentProvider: ToolFormValue?
)
