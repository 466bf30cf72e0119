/*
 * Opens the content screen from any context: startContentActivity packs the URL, the optional
 * referer, linked tool, title, menu flag and entry point into intent extras under the companion's
 * keys. The activity itself only inflates its layout and replaces the default transitions with a
 * bottom pop animation on entry and on exit.
 */
package com.syrono.mseapp.features.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivityContentBinding
import com.syrono.mseapp.features.pin.BaseTimerActivity
import com.syrono.mseapp.utils.webview.models.UtmCampaignEntryPoint

class ContentActivity : BaseTimerActivity() {
  private lateinit var binding : ActivityContentBinding

  companion object {
    const val CONTENT_URL = "contentUrl"
    const val REFERER_URL = "refererUrl"
    const val SHOWS_MENU = "showsMenu"
    const val LINKED_TOOL_URL = "linkedToolUrl"
    const val LINKED_TOOL_NAME = "linkedToolTitle"
    const val TITLE = "title"
    const val ENTRY_POINT = "entry_point"

    fun startContentActivity(
      context: Context?,
      contentUrl: String,
      refererUrl: String? = null,
      linkedToolUrl: String? = null,
      linkedToolName: String? = null,
      title: String? = null,
      shouldShowMenu: Boolean = true,
      fromBroadcastReceived: Boolean = false,
      entryPoint: UtmCampaignEntryPoint? = null
    ): Boolean {
      // With a null context nothing is started, but the caller still gets true, so the result
      // can't tell whether the screen opened.
      if (context != null) {
        val intent = Intent(context, ContentActivity::class.java)

        // Optional extras are added only when non-null, so their keys are absent from the intent
        // rather than mapped to null.
        if (linkedToolUrl != null) {
          intent.putExtra(LINKED_TOOL_URL, linkedToolUrl)
        }
        if (linkedToolName != null) {
          intent.putExtra(LINKED_TOOL_NAME, linkedToolName)
        }
        if (title != null) {
          intent.putExtra(TITLE, title)
        }

        intent.putExtra(CONTENT_URL, contentUrl)
        // The referer is put even when null, unlike the optional extras above.
        intent.putExtra(REFERER_URL, refererUrl)

        // Starting an activity from a non-activity context such as a broadcast receiver needs
        // FLAG_ACTIVITY_NEW_TASK; assigning flags replaces any flags set before.
        if (fromBroadcastReceived) {
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        intent.putExtra(SHOWS_MENU, shouldShowMenu)
        intent.putExtra(ENTRY_POINT, entryPoint)

        context.startActivity(intent)
      }

      return true // Always return true
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs after super.onCreate so that the entry uses the bottom pop animations instead of
    // the default transition.
    overridePendingTransition(R.anim.pop_up_bottom, R.anim.pop_out_bottom)
    binding = ActivityContentBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun finish() {
    super.finish()
    // This runs after super.finish so that the exit transition is overridden with the same pair of
    // animations.
    overridePendingTransition(R.anim.pop_up_bottom, R.anim.pop_out_bottom)
  }
}
