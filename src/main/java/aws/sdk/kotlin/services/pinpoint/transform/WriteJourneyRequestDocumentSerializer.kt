/*
 * Writes a WriteJourneyRequest as a JSON object through the given Serializer. Field descriptors
 * pair each property with its JSON key and serial kind, the object descriptor gathers them, and
 * serializeStruct then writes only the values that are set. Nested structures and map values are
 * handed to their own document serializers. No state is kept between calls, and the descriptors
 * are rebuilt on each call.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WriteJourneyRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWriteJourneyRequestDocument(serializer: Serializer, input: WriteJourneyRequest) {
    // Each JsonSerialName is the key written into the output, so renaming one changes the wire
    // format; the SerialKind tells the serializer how to encode the value, Map for Activities and
    // Struct for nested objects.
    val ACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Activities"))
    val CLOSED_DAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClosedDays"))
    val CREATION_DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val JOURNEY_CHANNEL_SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JourneyChannelSettings"))
    val LAST_MODIFIED_DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val LOCAL_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LocalTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OPEN_HOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpenHours"))
    val QUIET_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val REFRESH_FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RefreshFrequency"))
    val REFRESH_ON_SEGMENT_UPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RefreshOnSegmentUpdate"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SENDING_SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingSchedule"))
    val START_ACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartActivity"))
    val START_CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartCondition"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val WAIT_FOR_QUIET_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WaitForQuietTime"))
    // The object descriptor lists all eighteen fields alphabetically by key, while the write order
    // below follows the statements in the serializeStruct block instead.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITIES_DESCRIPTOR)
        field(CLOSED_DAYS_DESCRIPTOR)
        field(CREATION_DATE_DESCRIPTOR)
        field(JOURNEY_CHANNEL_SETTINGS_DESCRIPTOR)
        field(LAST_MODIFIED_DATE_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(LOCAL_TIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPEN_HOURS_DESCRIPTOR)
        field(QUIET_TIME_DESCRIPTOR)
        field(REFRESH_FREQUENCY_DESCRIPTOR)
        field(REFRESH_ON_SEGMENT_UPDATE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SENDING_SCHEDULE_DESCRIPTOR)
        field(START_ACTIVITY_DESCRIPTOR)
        field(START_CONDITION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(WAIT_FOR_QUIET_TIME_DESCRIPTOR)
    }

    // Nullable properties go through ?.let, so a null value leaves its key out entirely rather
    // than writing a null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null map reaches mapField even when it is empty, and then gets no entries; each
        // key is kept as is and each value is written by serializeActivityDocument.
        input.activities?.let{ mapField(ACTIVITIES_DESCRIPTOR) {
            for ((key, value_) in it) {
                entry(key, asSdkSerializable(value_, ::serializeActivityDocument))
            }}}
        input.creationDate?.let{ field(CREATION_DATE_DESCRIPTOR, it)}
        input.lastModifiedDate?.let{ field(LAST_MODIFIED_DATE_DESCRIPTOR, it)}
        // Nested structs are passed with a function reference that writes their own fields inside
        // this object.
        input.limits?.let{ field(LIMITS_DESCRIPTOR, it, ::serializeJourneyLimitsDocument)}
        // These booleans are non-null and are written only when true, so false and unset give the
        // same output; for example, a request with name "x" and localTime false yields just the
        // Name key.
        if (input.localTime) {field(LOCAL_TIME_DESCRIPTOR, input.localTime)}
        input.name?.let{ field(NAME_DESCRIPTOR, it)}
        input.quietTime?.let{ field(QUIET_TIME_DESCRIPTOR, it, ::serializeQuietTimeDocument)}
        input.refreshFrequency?.let{ field(REFRESH_FREQUENCY_DESCRIPTOR, it)}
        input.schedule?.let{ field(SCHEDULE_DESCRIPTOR, it, ::serializeJourneyScheduleDocument)}
        input.startActivity?.let{ field(START_ACTIVITY_DESCRIPTOR, it)}
        input.startCondition?.let{ field(START_CONDITION_DESCRIPTOR, it, ::serializeStartConditionDocument)}
        // The enum is written through its value property, not its Kotlin constant name.
        input.state?.let{ field(STATE_DESCRIPTOR,  it.value)}
        // The same true-only rule applies to waitForQuietTime here and to refreshOnSegmentUpdate
        // and sendingSchedule below.
        if (input.waitForQuietTime) {field(WAIT_FOR_QUIET_TIME_DESCRIPTOR, input.waitForQuietTime)}
        if (input.refreshOnSegmentUpdate) {field(REFRESH_ON_SEGMENT_UPDATE_DESCRIPTOR, input.refreshOnSegmentUpdate)}
        input.journeyChannelSettings?.let{ field(JOURNEY_CHANNEL_SETTINGS_DESCRIPTOR, it, ::serializeJourneyChannelSettingsDocument)}
        if (input.sendingSchedule) {field(SENDING_SCHEDULE_DESCRIPTOR, input.sendingSchedule)}
        input.openHours?.let{ field(OPEN_HOURS_DESCRIPTOR, it, ::serializeOpenHoursDocument)}
        input.closedDays?.let{ field(CLOSED_DAYS_DESCRIPTOR, it, ::serializeClosedDaysDocument)}
    }
}
