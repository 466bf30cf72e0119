/*
 * Holds one composable lambda in a singleton object, so every use shares the same instance. Each
 * time the lambda composes, it reads the log-in string and white color resources and applies the
 * subtitle1 style from mseTypography.
 */
package com.syrono.mseapp.features.signup.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.theme.mseTypography

internal object ComposableSingletonsSignUpComposableKt {
  /**
   * Underlined log-in label shown as the content of a text button.
   */
  val lambda1:  @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.sign_up_login_text_button), color =
    colorResource(id = R.color.white), textDecoration = TextDecoration.Underline, style =
    mseTypography.subtitle1)
  }
}
