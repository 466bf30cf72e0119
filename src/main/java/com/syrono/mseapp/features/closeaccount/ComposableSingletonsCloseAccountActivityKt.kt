/*
 * Holds four composable lambdas that render the close-account success state, once with the flag
 * false and once with it true, each wrapped in a full-width, full-height white Surface.
 */
package com.syrono.mseapp.features.closeaccount

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syrono.mseapp.R

internal object ComposableSingletonsCloseAccountActivityKt {
    /**
     * The empty callback means any action raised by the success state does nothing here.
     */
    internal var lambda1: @Composable () -> Unit =
            {
                CloseAccountSuccessState(false, { })
            }

    /**
     * lambda1 is read each time this runs, so reassigning lambda1 changes what this surface shows.
     */
    internal var lambda2: @Composable () -> Unit =
            {
                Surface(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .fillMaxHeight(),
                        color = colorResource(id = R.color.white),
                        content = lambda1
                )
            }

    internal var lambda3: @Composable () -> Unit =
            {
                CloseAccountSuccessState(true, { })
            }

    /**
     * Same layout as lambda2 but for the true variant from lambda3.
     */
    internal var lambda4: @Composable () -> Unit =
            {
                Surface(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .fillMaxHeight(),
                        color = colorResource(id = R.color.white),
                        content = lambda3
                )
            }
}
