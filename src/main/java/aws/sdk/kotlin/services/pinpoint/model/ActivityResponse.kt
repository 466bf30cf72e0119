package aws.sdk.kotlin.services.pinpoint.model

/**
 *  Provides information about an activity performed by a campaign.
 */
class ActivityResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application that the campaign applies to.
     */
    val applicationId: String? = builder.applicationId
    /**
     * The unique identifier for the campaign that the activity applies to.
     */
    val campaignId: String? = builder.campaignId
    /**
     * The actual time, in ISO 8601 format, when the activity was marked CANCELLED or COMPLETED.
     */
    val end: String? = builder.end
    /**
     * The unique identifier for the activity.
     */
    val id: String? = builder.id
    /**
     * The outcome of the activity.
     */
    val result: String? = builder.result
    /**
     * The actual time, in ISO 8601 format, when the activity was scheduled to start.
     */
    val scheduledStart: String? = builder.scheduledStart
    /**
     * The actual time, in ISO 8601 format, when the activity started.
     */
    val start: String? = builder.start
    /**
     * Indicates whether the campaign activity is scheduled, has started, or finished.
     */
    val state: String? = builder.state
    /**
     * The number of endpoints that the activity succeeded for.
     */
    val successfulEndpointCount: Int = builder.successfulEndpointCount
    /**
     * The number of time zones that the activity has completed.
     */
    val timezonesCompletedCount: Int = builder.timezonesCompletedCount
    /**
     * The total number of time zones for the activity.
     */
    val timezonesTotalCount: Int = builder.timezonesTotalCount
    /**
     * The total number of endpoints. 
     */
    val totalEndpointCount: Int = builder.totalEndpointCount
    /**
     * The unique identifier for the campaign treatment that the activity applies to. A treatment is a variation of a campaign that's used for A/B testing a campaign.
     */
    val treatmentId: String? = builder.treatmentId

    /**
     * Every field is printed, with absent strings shown as "null" and counts as plain numbers.
     */
    override fun toString(): String = buildString {
        append("ActivityResponse(")
        append("applicationId=$applicationId,")
        append("campaignId=$campaignId,")
        append("end=$end,")
        append("id=$id,")
        append("result=$result,")
        append("scheduledStart=$scheduledStart,")
        append("start=$start,")
        append("state=$state,")
        append("successfulEndpointCount=$successfulEndpointCount,")
        append("timezonesCompletedCount=$timezonesCompletedCount,")
        append("timezonesTotalCount=$timezonesTotalCount,")
        append("totalEndpointCount=$totalEndpointCount,")
        append("treatmentId=$treatmentId)")
    }

    /**
     * Absent strings contribute 0 and counts are added directly, so equal objects hash alike only
     * while this list and equals cover the same fields.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + result.hashCode()
        result = 31 * result + (scheduledStart?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + successfulEndpointCount
        result = 31 * result + timezonesCompletedCount
        result = 31 * result + timezonesTotalCount
        result = 31 * result + totalEndpointCount
        result = 31 * result + (treatmentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; any other type, or null, is unequal.
        if (other == null || this::class != other::class) return false

        other as ActivityResponse

        if (applicationId != other.applicationId) return false
        if (campaignId != other.campaignId) return false
        if (end != other.end) return false
        if (id != other.id) return false
        if (result != other.result) return false
        if (scheduledStart != other.scheduledStart) return false
        if (start != other.start) return false
        if (state != other.state) return false
        if (successfulEndpointCount != other.successfulEndpointCount) return false
        if (timezonesCompletedCount != other.timezonesCompletedCount) return false
        if (timezonesTotalCount != other.timezonesTotalCount) return false
        if (totalEndpointCount != other.totalEndpointCount) return false
        if (treatmentId != other.treatmentId) return false

        return true
    }

    /**
     * Copies every field into a fresh Builder, applies block to it, and builds a new instance.
     * This instance is never modified.
     */
    fun copy(block: Builder.() -> Unit = {}): ActivityResponse = Builder(this).apply(block).build()

    companion object {
        // Allows construction as ActivityResponse { id = "a" }. Any field the block leaves unset
        // stays null, or 0 for counts.
        inline operator fun invoke(block: Builder.() -> Unit): ActivityResponse = Builder().apply(block).build()
    }

    /**
     * Mutable staging area; the private constructor makes building through it the only way to
     * create an instance.
     */
    class Builder {
        var applicationId: String? = null
        var campaignId: String? = null
        var end: String? = null
        var id: String? = null
        var result: String? = null
        var scheduledStart: String? = null
        var start: String? = null
        var state: String? = null
        /**
         * Counts default to 0, so an absent count cannot be told apart from a real zero.
         */
        var successfulEndpointCount: Int = 0
        var timezonesCompletedCount: Int = 0
        /**
         * Nothing ties completed to total here; a builder may set completed to 5 and total to 3.
         */
        var timezonesTotalCount: Int = 0
        var totalEndpointCount: Int = 0
        var treatmentId: String? = null

        constructor()
        /**
         * Starts from an existing instance so copy changes only the fields its block sets.
         */
        constructor(x: ActivityResponse) : this() {
            this.applicationId = x.applicationId
            this.campaignId = x.campaignId
            this.end = x.end
            this.id = x.id
            this.result = x.result
            this.scheduledStart = x.scheduledStart
            this.start = x.start
            this.state = x.state
            this.successfulEndpointCount = x.successfulEndpointCount
            this.timezonesCompletedCount = x.timezonesCompletedCount
            this.timezonesTotalCount = x.timezonesTotalCount
            this.totalEndpointCount = x.totalEndpointCount
            this.treatmentId = x.treatmentId
        }

        @PublishedApi
        internal fun build(): ActivityResponse = ActivityResponse(this)
    }
}
