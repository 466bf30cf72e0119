/*
 * Wraps a single nullable string answer from a tool form.
 */
package com.syrono.mseapp.core.tool.model

data class ToolFormValue(val value: String?)
