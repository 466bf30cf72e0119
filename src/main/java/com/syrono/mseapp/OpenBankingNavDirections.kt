/*
 * Builds NavDirections for the open banking actions. The callback action carries an obCode string
 * in its argument Bundle, and the other actions carry none.
 */
package com.syrono.mseapp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OpenBankingNavDirections private constructor() {
  private data class ActionGlobalOpenBankingCallback(
    val obCode: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_open_banking_callback

    /**
     * Builds a new Bundle on each read and always includes an obCode entry, which is an empty
     * string when no code was given.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("obCode", this.obCode)
        return result
      }
  }

  public companion object {
    public fun actionGlobalOpenBankingConnectScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_open_banking_connect_screen)

    /**
     * The data class is private, so callers receive only the NavDirections interface and never see
     * the concrete type.
     */
    public fun actionGlobalOpenBankingCallback(obCode: String = ""): NavDirections =
        ActionGlobalOpenBankingCallback(obCode)

    public fun actionGlobalSettingsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settings_nav)
  }
}
