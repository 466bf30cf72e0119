/*
 * Wraps saved Content with display text: its capitalised type, title and saved date.
 */
package com.syrono.mseapp.features.content.saved

import com.syrono.mseapp.core.content.Content
import com.syrono.mseapp.extensions.capitaliseString
import java.util.UUID
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The random uuid takes part in data-class equality, so two models of the same content are unequal
 * unless they share a uuid.
 */
data class SavedContentDisplayModel(val content: Content, val uuid: UUID = UUID.randomUUID()) {
    val type = content.type.capitaliseString()
    val title: String = content.title
    val date: String
        get() = dateFormatter.print(content.savedDate)

    companion object {
        const val DATE_FORMAT = "dd MMMM yyyy"
        // Shared by every model and read on each access to date, so replacing it changes all dates
        // shown; the pattern gives text like "05 March 2021".
        var dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT)
    }
}
