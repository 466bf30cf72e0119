/*
 * Hosts the tool screens. On creation it inflates its view binding, has ToolViewModel load user
 * consent data, and stores the linkedTool extra as the linked tool URL; ToolRedirectorFragment
 * later reads that URL through an activity-scoped ToolViewModel. Up navigation is passed to
 * EligibilityCheckerViewModel, and startToolActivity both launches the activity and returns the
 * Intent it used.
 */
package com.syrono.mseapp.features.tool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syrono.mseapp.databinding.ActivityToolBinding
import com.syrono.mseapp.features.tool.eligibility.EligibilityCheckerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToolActivity : AppCompatActivity() {

  private val viewModel by viewModel<EligibilityCheckerViewModel>()
  private val toolViewModel by viewModel<ToolViewModel>()

  private lateinit var binding: ActivityToolBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityToolBinding.inflate(layoutInflater)
    setContentView(binding.root)
    toolViewModel.loadUserConsentData()
    val linkedTool = intent.extras
    // If the extras or the key are missing, null is stored and the redirect fragment does nothing.
    toolViewModel.setLinkedToolUrl(linkedTool?.getString(LINKED_TOOL))
  }

  /**
   * Always returns true and never calls super, so no default up navigation happens here;
   * userPressedBack is the only action.
   */
  override fun onSupportNavigateUp(): Boolean {
    viewModel.userPressedBack()
    return true
  }

  companion object {
    const val LINKED_TOOL = "linkedTool"

    fun startToolActivity(
      context: Context,
      linkedTool: String,
      fromBroadcastReceived: Boolean = false
    ): Intent {
      val intent = Intent(context, ToolActivity::class.java)
      intent.putExtra(LINKED_TOOL, linkedTool)
      if (fromBroadcastReceived) {
        // A non-Activity context such as a broadcast receiver needs NEW_TASK to start an activity;
        // assigning flags replaces any flags already set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      context.startActivity(intent)
      return intent
    }
  }
}
