/*
 * Writes a WriteApplicationSettingsRequest into a serializer as one struct with JSON-named fields.
 * Descriptors are built on each call, the struct is opened, each present value is written, and the
 * struct is closed; nested structs go to their own serialize functions.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WriteApplicationSettingsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeWriteApplicationSettingsRequestDocument(serializer: Serializer, input: WriteApplicationSettingsRequest) {
    val campaignHookDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CampaignHook"))
    val cloudWatchMetricsEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CloudWatchMetricsEnabled"))
    val eventTaggingEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EventTaggingEnabled"))
    val limitsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val quietTimeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    // Groups the five field descriptors so beginStruct knows the struct's shape.
    val objDescriptor = SdkObjectDescriptor.build {
        field(campaignHookDescriptor)
        field(cloudWatchMetricsEnabledDescriptor)
        field(eventTaggingEnabledDescriptor)
        field(limitsDescriptor)
        field(quietTimeDescriptor)
    }

    val struct = serializer.beginStruct(objDescriptor)
    // A null member is skipped entirely; otherwise the nested value is written by the given
    // function reference.
    input.campaignHook?.let { struct.field(campaignHookDescriptor, it, ::serializeCampaignHookDocument) }
    // Only true is written, so false and unset give the same output: false leaves no
    // CloudWatchMetricsEnabled key.
    if (input.cloudWatchMetricsEnabled) struct.field(cloudWatchMetricsEnabledDescriptor, input.cloudWatchMetricsEnabled)
    if (input.eventTaggingEnabled) struct.field(eventTaggingEnabledDescriptor, input.eventTaggingEnabled)
    input.limits?.let { struct.field(limitsDescriptor, it, ::serializeCampaignLimitsDocument) }
    input.quietTime?.let { struct.field(quietTimeDescriptor, it, ::serializeQuietTimeDocument) }
    // Must follow every field write to close the struct opened above.
    struct.endStruct()
}
