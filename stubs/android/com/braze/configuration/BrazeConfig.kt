// A small replacement for the Braze Android SDK (com.braze:android-sdk-base), which is not served here at a version with this API.
package com.braze.configuration

class BrazeConfig private constructor(builder: Builder) {
    val defaultNotificationChannelName: String? = builder.defaultNotificationChannelName
    val defaultNotificationChannelDescription: String? = builder.defaultNotificationChannelDescription
    val handlePushDeepLinksAutomatically: Boolean? = builder.handlePushDeepLinksAutomatically
    val pushDeepLinkBackStackActivityEnabled: Boolean? = builder.pushDeepLinkBackStackActivityEnabled

    override fun toString() =
        "BrazeConfig(defaultNotificationChannelName=$defaultNotificationChannelName, " +
            "defaultNotificationChannelDescription=$defaultNotificationChannelDescription, " +
            "handlePushDeepLinksAutomatically=$handlePushDeepLinksAutomatically, " +
            "pushDeepLinkBackStackActivityEnabled=$pushDeepLinkBackStackActivityEnabled)"

    /**
     * This stub's builder holds only these four settings, while the Braze SDK's builder also
     * offers others, such as setApiKey.
     */
    class Builder {
        internal var defaultNotificationChannelName: String? = null
        internal var defaultNotificationChannelDescription: String? = null
        internal var handlePushDeepLinksAutomatically: Boolean? = null
        internal var pushDeepLinkBackStackActivityEnabled: Boolean? = null

        fun setDefaultNotificationChannelName(name: String) = apply { defaultNotificationChannelName = name }

        fun setDefaultNotificationChannelDescription(description: String) =
            apply { defaultNotificationChannelDescription = description }

        fun setHandlePushDeepLinksAutomatically(enabled: Boolean) = apply { handlePushDeepLinksAutomatically = enabled }

        fun setPushDeepLinkBackStackActivityEnabled(enabled: Boolean) =
            apply { pushDeepLinkBackStackActivityEnabled = enabled }

        fun build() = BrazeConfig(this)
    }
}
