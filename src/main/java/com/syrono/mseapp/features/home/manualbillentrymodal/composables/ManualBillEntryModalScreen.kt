/*
 * Renders the manual bill entry modal inside MseTheme. Sign-in state comes from the advert view
 * model's LiveData, and button taps go to the promotional items view model. Each tap sends its
 * analytics event first, then runs any navigation, then dismisses the advert.
 */
package com.syrono.mseapp.features.home.manualbillentrymodal.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.syrono.mseapp.core_ui.theme.MseTheme
import com.syrono.mseapp.features.home.manualbillentrymodal.ManualBillEntryAdvertViewModel
import com.syrono.mseapp.features.home.ssoaactionmodal.HomeScreenPromotionalItemsViewModel

@Composable
fun ManualBillEntryModalScreen(
    advertViewModel: ManualBillEntryAdvertViewModel,
    promoViewModel: HomeScreenPromotionalItemsViewModel
) {
    MseTheme {
        // The observed value is null until the LiveData first emits, which is why the argument
        // below falls back to signed out.
        val screenState = advertViewModel.screenState.observeAsState().value

        // Register and try-it taps dismiss the advert after launching their destination, and close
        // only dismisses, so every path ends with onDismissManualBillAdvert.
        ManualBillEntryModalContent(
            isSignedIn = screenState?.isSignedIn ?: false,
            onRegisterTapped = {
                promoViewModel.onSendingEvent("manual_bill_entry_prompt_register")
                promoViewModel.onLaunchToRegistration()
                promoViewModel.onDismissManualBillAdvert()
            },
            onTryItTapped = {
                promoViewModel.onSendingEvent("manual_bill_entry_prompt_try_now")
                promoViewModel.onLaunchToBillBuster()
                promoViewModel.onDismissManualBillAdvert()
            },
            onCloseTapped = {
                promoViewModel.onSendingEvent("manual_bill_entry_prompt_dismiss")
                promoViewModel.onDismissManualBillAdvert()
            }
        )
    }
}
