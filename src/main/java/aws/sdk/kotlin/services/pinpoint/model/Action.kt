package aws.sdk.kotlin.services.pinpoint.model

/**
 * The action to occur if a recipient taps a push notification.
 */
sealed class Action {
    /**
     * The exact string sent to and received from the service; toString returns it unchanged.
     */
    abstract val value: String

    object DeepLink : Action() {
        override val value = "DEEP_LINK"
        override fun toString(): String = value
    }

    object OpenApp : Action() {
        override val value = "OPEN_APP"
        override fun toString(): String = value
    }

    object Url : Action() {
        override val value = "URL"
        override fun toString(): String = value
    }

    /**
     * SDK returned a value unknown to the model. This can happen if an older model receives a response from a newer
     * service with a new value in the enumeration.
     */
    data class SdkUnknown(override val value: String) : Action() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, including lowercase "url",
         * becomes SdkUnknown, so newer service values are carried through unchanged.
         */
        fun fromValue(str: String): Action = when (str) {
            "DEEP_LINK" -> DeepLink
            "OPEN_APP" -> OpenApp
            "URL" -> Url
            else -> SdkUnknown(str)
        }

        /**
         * Only the known constants; an SdkUnknown value never appears here.
         */
        fun values(): List<Action> = listOf(
            DeepLink,
            OpenApp,
            Url
        )
    }
}
