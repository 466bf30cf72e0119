/*
 * Contract for a toolbar view model: observable title, button visibility and secondary text, plus
 * tap callbacks.
 */
package com.syrono.mseapp.features.home.tools

import androidx.lifecycle.LiveData

/**
 * MSEToolsが持つ toolbarの独自情報
 * -> 独自のIntent設計 ー> use-caseを処理するViewModel(tools-toolbar專用のVM)
 *
 */
interface ToolbarDisplayViewModel {

    val screenTitle: LiveData<String>

    val isBackButtonVisible: LiveData<Boolean>

    val isSecondaryActionButtonAvailable: LiveData<Boolean>

    val isSecondaryActionTextAvailable: LiveData<Boolean>

    val secondaryActionText: LiveData<String>

    /**
     * Only this handler must be implemented; the other tap handlers default to doing nothing.
     */
    fun backButtonTap()

    fun onTapCloseButton() {}

    fun onTapSecondaryActionText() {}

    fun onTapSettingsButton() {}

}
