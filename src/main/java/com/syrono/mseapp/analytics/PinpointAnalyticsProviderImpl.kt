/*
 * Sends feed and card interaction events to Amplify Analytics, tagging each with the signed-in
 * user's name when the repository supplies one. Article events carry the URL split across one or
 * more properties, while card events carry the card ID and an optional previous state. Every event
 * goes through send, which records it and reports an IllegalStateException from Amplify to
 * Crashlytics instead of throwing. The username is fetched again for each event, so a sign-in
 * change applies from the next event onward.
 */
package com.syrono.mseapp.analytics

import com.amplifyframework.analytics.AnalyticsEvent
import com.amplifyframework.analytics.UserProfile
import com.amplifyframework.core.Amplify
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.core.analytics.AnalyticsProvider
import com.syrono.mseapp.core.analytics.PreviousCardState
import com.syrono.mseapp.core.analytics.models.FeedInfluencingEvent
import com.syrono.mseapp.core.repositories.AuthenticatedUserNameRepository

class PinpointAnalyticsProviderImpl(private val userNameRepo: AuthenticatedUserNameRepository) :
    AnalyticsProvider {

    override suspend fun updateAnalyticsState(enabled: Boolean) {
        // No flag is kept here; the other methods call recordEvent whatever this was last set to.
        if (enabled) Amplify.Analytics.enable()
        else Amplify.Analytics.disable()
    }

    override suspend fun assignUserIfAvailable() {
        // With no authenticated username this does nothing.
        userNameRepo.getAuthenticatedUsername()?.let {
            // Passing in an empty user profile; only the user id is assigned.
            Amplify.Analytics.identifyUser(it, UserProfile.builder().build())
        }
    }

    override suspend fun recordFeedInfluencingEvent(
        eventType: FeedInfluencingEvent,
        articleUrl: String
    ) {
        val event = createArticleEvent(eventType, articleUrl)
        send(event)
    }

    override suspend fun recordCardEvent(
        eventType: FeedInfluencingEvent,
        cardId: String,
        previousCardState: PreviousCardState?
    ) {
        val userName = userNameRepo.getAuthenticatedUsername()
        val event = buildCardEvent(eventType.eventName, cardId, userName, previousCardState)
        send(event)
    }

    private suspend fun createArticleEvent(
        eventType: FeedInfluencingEvent,
        articleUrl: String
    ): AnalyticsEvent {
        val userName = userNameRepo.getAuthenticatedUsername()
        return if (userName != null)
            // With a username the event gets a "User ID" property; otherwise it carries only the
            // URL properties.
            buildEvent(eventType, userName, articleUrl) ?: buildEvent(eventType, articleUrl)
        else
            buildEvent(eventType, articleUrl)
    }

    private fun buildEvent(
        eventType: FeedInfluencingEvent,
        userName: String,
        articleUrl: String
    ): AnalyticsEvent {
        val event = AnalyticsEvent.builder()
            .name(eventType.eventName)
            .addProperty("User ID", userName)
            .apply { addUrlAsProperty(this, articleUrl) }
            .build()
        return event
    }

    private fun buildEvent(
        eventType: FeedInfluencingEvent,
        articleUrl: String
    ): AnalyticsEvent {
        val event = AnalyticsEvent.builder()
            .name(eventType.eventName)
            .apply { addUrlAsProperty(this, articleUrl) }
            .build()
        return event
    }

    private fun send(event: AnalyticsEvent) {
        try {
            Amplify.Analytics.recordEvent(event)
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught; it is wrapped so Crashlytics groups these
            // failures under PinpointRecordEventException, and the event is dropped.
            FirebaseCrashlytics.getInstance().recordException(PinpointRecordEventException(e))
        }
    }

    private fun buildCardEvent(
        eventName: String,
        cardId: String,
        userName: String?,
        previousCardState: PreviousCardState?
    ): AnalyticsEvent = AnalyticsEvent.builder()
        .name(eventName)
        .addProperty("Card ID", cardId)
        .apply { addUserNameIfExists(userName) }
        .apply { addPreviousCardStateIfExists(previousCardState) }
        .build()

    private fun AnalyticsEvent.Builder.addUserNameIfExists(userName: String?) {
        userName?.let { addProperty("User ID", it) }
    }

    private fun AnalyticsEvent.Builder.addPreviousCardStateIfExists(previousCardState: PreviousCardState?) {
        // Records the state's stateName, not the object itself.
        previousCardState?.let { addProperty("Previous state", previousCardState.stateName) }
    }

    // Splits the url into 200 character chunks, one property each
    private fun buildMapFromUrl(url: String) = mutableMapOf<String, String>()
        .apply {
            // For example, a 450-character URL gives chunks of 200, 200 and 50 under "Article
            // URL", "Article URL_2" and "Article URL_3"; an empty URL adds no property.
            url.chunked(200)
                .forEachIndexed { index, chunk -> put(articleUrlHeader(index), chunk) }
        }

    /**
     * Index 0 keeps the bare key so short URLs have a single plain property; later chunks are
     * numbered from 2.
     */
    private fun articleUrlHeader(index: Int) =
        if (index == 0) ARTICLE_URL else "${ARTICLE_URL}_${index + 1}"

    private fun addUrlAsProperty(builder: AnalyticsEvent.Builder, articleUrl: String) {
        buildMapFromUrl(articleUrl).forEach { (key, value) ->
            builder.addProperty(key, value)
        }
    }

}

private const val ARTICLE_URL = "Article URL"
