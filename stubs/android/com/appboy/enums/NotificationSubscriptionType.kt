// A small replacement for the Braze Android SDK (com.appboy.enums), which is not served here at a version with this API.
package com.appboy.enums

enum class NotificationSubscriptionType {
    OPTED_IN,
    SUBSCRIBED,
    UNSUBSCRIBED,
}
