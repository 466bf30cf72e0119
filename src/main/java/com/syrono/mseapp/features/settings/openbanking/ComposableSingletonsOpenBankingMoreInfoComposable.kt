/*
 * Holds the composable content for an open banking information screen: four text items for a lazy
 * list, and a modal bottom sheet with a button to open and close it. The four LazyItemScope
 * lambdas each render one string resource with the same 8 dp vertical padding and differ only in
 * style and text. lambda_6 fills a white Surface with lambda_5, which builds the sheet around one
 * remembered state that the sheet content and the toggle button share.
 */
package com.syrono.mseapp.features.settings.openbanking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.PrimaryCTAButton
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography

import kotlinx.coroutines.launch

object ComposableSingletonsOpenBankingMoreInfoComposableKt {
    /**
     * Title item: h6 sets it apart from the body1 paragraph items that follow.
     */
    internal val lambda_1: @Composable() LazyItemScope.() -> Unit = {
        MseText(
            style = mseTypography.h6,
            text = stringResource(R.string.ob_settings_title),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        )
    }

    /**
     * Body paragraph item; it keeps the title's padding, so all list entries are evenly spaced.
     */
    internal val lambda_2: @Composable() LazyItemScope.() -> Unit = {
        MseText(
            style = mseTypography.body1,
            text = stringResource(R.string.ob_settings_body_1),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        )
    }

    internal val lambda_3: @Composable() LazyItemScope.() -> Unit = {
        MseText(
            style = mseTypography.body1,
            text = stringResource(R.string.ob_settings_body_3),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        )
    }

    internal val lambda_4: @Composable() LazyItemScope.() -> Unit = {
        MseText(
            style = mseTypography.body1,
            text = stringResource(R.string.ob_settings_body_4),
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        )
    }

    /**
     * The sheet starts Expanded, and the confirm lambda rejects any move to HalfExpanded, so
     * together with skipHalfExpanded it can only rest Hidden or Expanded. Because scope and state
     * are remembered, the same instances survive recomposition and reach both the sheet content
     * and the button.
     */
    internal val lambda_5: @Composable() () -> Unit = {
        val scope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(
            ModalBottomSheetValue.Expanded,
            skipHalfExpanded = true
        ) { it != ModalBottomSheetValue.HalfExpanded }
        ModalBottomSheetLayout(
            sheetContent = {
                OpenBankingInfoBottomSheetContent(
                    coroutineScope = scope,
                    modalSheetState = state
                ) {}
           },
            content = {
                Box(modifier = Modifier.fillMaxHeight()) {
                    // The button label is a literal rather than a string resource.
                    PrimaryCTAButton(
                        "Show Sheet",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .align(Alignment.Center)
                    ) {
                        // Toggles the sheet between hidden and fully expanded
                        scope.launch {
                            // isVisible is true whenever the sheet is not Hidden. Both hide and
                            // animateTo suspend, which is why they run in the remembered scope
                            // rather than directly in the click handler.
                            if (state.isVisible) {
                                state.hide()
                            } else {
                                state.animateTo(ModalBottomSheetValue.Expanded)
                            }
                        }
                    }
                }
            },
            sheetState = state
        )
    }

    /**
     * This reads lambda_5 while the object is being initialised, so lambda_5 must stay declared
     * above it or it would still be null here.
     */
    internal val lambda_6: @Composable() () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            color = colorResource(id = R.color.white),
            content = ComposableSingletonsOpenBankingMoreInfoComposableKt.lambda_5
        )
    }
}
