// A small replacement for the Pinpoint analytics plugin (com.amplifyframework:aws-analytics-pinpoint), which is not served here, and for the Pinpoint service behind it, which is not rebuilt.
package com.amplifyframework.analytics.pinpoint

import android.content.Context
import android.util.Log
import com.amplifyframework.analytics.AnalyticsEventBehavior
import com.amplifyframework.analytics.AnalyticsPlugin
import com.amplifyframework.analytics.AnalyticsProperties
import com.amplifyframework.analytics.UserProfile
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.BuildConfig
import org.json.JSONObject

/**
 * Analytics without Pinpoint. What the app sends is kept in memory and logged, one line a call.
 * The state is shared by all instances, so tests read it whichever instance the Java facade
 * holds. Analytics starts enabled, as Pinpoint's does; while disabled nothing is recorded.
 */
class AWSPinpointAnalyticsPlugin : AnalyticsPlugin<Void?>() {
    data class RecordedEvent(val name: String, val properties: Map<String, Any?>)

    override fun getPluginKey() = "awsPinpointAnalyticsPlugin"

    /**
     * The configuration is ignored, so a missing or wrong Pinpoint section still configures,
     * whereas Pinpoint's plugin fails without its app id and region.
     */
    override fun configure(pluginConfiguration: JSONObject, context: Context) {}

    override fun getEscapeHatch(): Void? = null

    override fun getVersion(): String = BuildConfig.VERSION_NAME

    override fun enable() {
        synchronized(Companion) { enabled = true }
        Log.i(TAG, "enabled")
    }

    override fun disable() {
        synchronized(Companion) { enabled = false }
        Log.i(TAG, "disabled")
    }

    override fun identifyUser(userId: String, profile: UserProfile?) {
        val identified = synchronized(Companion) {
            if (enabled) {
                Companion.userId = userId
                userProfile = profile
            }
            enabled
        }
        Log.i(TAG, "${if (identified) "identified" else "disabled, not identified"}: $userId")
    }

    override fun recordEvent(eventName: String) {
        record(RecordedEvent(eventName, emptyMap()))
    }

    override fun recordEvent(analyticsEvent: AnalyticsEventBehavior) {
        record(RecordedEvent(analyticsEvent.name, analyticsEvent.properties.toMap()))
    }

    /**
     * Global properties are dropped and never added to recorded events, whereas Pinpoint's plugin
     * attaches them to every later event.
     */
    override fun registerGlobalProperties(properties: AnalyticsProperties) {}

    override fun unregisterGlobalProperties(vararg propertyNames: String) {}

    /**
     * Nothing is queued, so there is nothing to send; Pinpoint's plugin submits its queued events
     * here.
     */
    override fun flushEvents() {}

    private fun record(event: RecordedEvent) {
        val kept = synchronized(Companion) {
            if (enabled) recorded.add(event)
            enabled
        }
        Log.i(TAG, "${if (kept) "recorded" else "disabled, not recorded"}: $event")
    }

    private fun AnalyticsProperties.toMap(): Map<String, Any?> = associate { (key, property) -> key to property.value }

    companion object {
        private const val TAG = "Pinpoint stand-in"

        private val recorded = mutableListOf<RecordedEvent>()

        @Volatile
        var enabled = true
            private set

        @Volatile
        var userId: String? = null
            private set

        @Volatile
        var userProfile: UserProfile? = null
            private set

        val events: List<RecordedEvent> get() = synchronized(this) { recorded.toList() }

        /**
         * Forgets the events and the user, and enables analytics again, for tests. The Java
         * facade's Analytics keeps a switch of its own, so it is switched on through the facade.
         */
        fun reset() {
            synchronized(this) {
                recorded.clear()
                userId = null
                userProfile = null
            }
            if (!enabled) Amplify.Analytics.enable()
        }
    }
}
