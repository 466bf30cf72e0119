/*
 * Declares a check for whether a given item appears in a list of saved content.
 */
package com.syrono.mseapp.core.content.usecases

import com.syrono.mseapp.core.content.Content

interface DoesContainContentUseCase {
    fun isContentSaved(savedContentList: List<Content>, content: Content): Boolean
}
