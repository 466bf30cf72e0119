/*
 * Selects which of the two operations performAction runs on a content item.
 */
package com.syrono.mseapp.features.content.saving

enum class UpdateContentAction {
    SAVE,
    DELETE
}
