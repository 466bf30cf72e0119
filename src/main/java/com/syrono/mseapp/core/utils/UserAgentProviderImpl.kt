package com.syrono.mseapp.core.utils

class UserAgentProviderImpl : UserAgentProvider {
    override fun getUserAgent(): String {
        // If http.agent is unset, concatenation yields "null" followed by the identifier.
        return System.getProperty("http.agent") + " $AppUserAgentUUID"
    }

    companion object {
        // Identifier appended to the system user agent to mark requests from this app
        private const val AppUserAgentUUID = "YOUR_APP_USER_AGENT_UUID"
    }
}
