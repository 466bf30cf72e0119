/*
 * Turns a WriteCampaignRequest into a JSON object through the smithy-kotlin Serializer. A field
 * descriptor is built for each member, pairing its JSON name with its serial kind, and all of them
 * are gathered into one object descriptor that frames the struct. Inside serializeStruct, nullable
 * members are written only when present, while the three integer members and the boolean are
 * written only when they differ from zero or false. Nested structures and list elements are handed
 * to their own serialize…Document functions, so this function only sets their key and position.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WriteCampaignRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local and rebuilt on every call, so no descriptor state is shared between
 * requests.
 */
internal fun serializeWriteCampaignRequestDocument(serializer: Serializer, input: WriteCampaignRequest) {
   val  additionalTreatmentsDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalTreatments"))
    val  customDeliveryConfigurationDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDeliveryConfiguration"))
    val  descriptionDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val  holdoutPercentDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HoldoutPercent"))
    val  hookDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Hook"))
    val  isPausedDesc = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsPaused"))
    val  limitsDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val  messageConfigurationDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val  nameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val  priorityDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val  scheduleDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val  segmentIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val  segmentVersionDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentVersion"))
    val  templateConfigurationDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val  treatmentDescriptionDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentDescription"))
    val  treatmentNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentName"))
    val  tagsDesc = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The order of registration here differs from the order of the calls in the block below, where
    // tags comes after SegmentVersion and Priority comes last; the keys are emitted in the order
    // of those calls.
    val  OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(additionalTreatmentsDesc)
        field(customDeliveryConfigurationDesc)
        field(descriptionDesc)
        field(holdoutPercentDesc)
        field(hookDesc)
        field(isPausedDesc)
        field(limitsDesc)
        field(messageConfigurationDesc)
        field(nameDesc)
        field(priorityDesc)
        field(scheduleDesc)
        field(segmentIdDesc)
        field(segmentVersionDesc)
        field(templateConfigurationDesc)
        field(treatmentDescriptionDesc)
        field(treatmentNameDesc)
        field(tagsDesc)
        
    }

serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped, so an empty list still yields an empty AdditionalTreatments
        // array, and each element is written through serializeWriteTreatmentResourceDocument.
        input.additionalTreatments?.let { it1 -> listField(additionalTreatmentsDesc) { for (el0 in it1) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializeWriteTreatmentResourceDocument)) }} }
        input.customDeliveryConfiguration?.let { it1 -> field(customDeliveryConfigurationDesc, it1, ::serializeCustomDeliveryConfigurationDocument) }
        input.description?.let { it1 -> field(descriptionDesc, it1) }
        // A value of 0 is treated as unset: a holdoutPercent of 0 writes no key, while 15 writes
        // "HoldoutPercent": 15.
        if (input.holdoutPercent != 0) {
            field(holdoutPercentDesc, input.holdoutPercent)
        }
        input.hook?.let { it1 -> field(hookDesc, it1, ::serializeCampaignHookDocument) }
        // Only a value other than false is written, so true is sent and false is left out of the
        // body.
        if (input.isPaused != false) {
            field(isPausedDesc, input.isPaused)
        }
        input.limits?.let { it1 -> field(limitsDesc, it1, ::serializeCampaignLimitsDocument) }
        input.messageConfiguration?.let { it1 -> field(messageConfigurationDesc, it1, ::serializeMessageConfigurationDocument) }
        input.name?.let { it1 -> field(nameDesc, it1) }
        input.schedule?.let { it1 -> field(scheduleDesc, it1, ::serializeScheduleDocument) }
        input.segmentId?.let { it1 -> field(segmentIdDesc, it1) }
        if (input.segmentVersion != 0) {
            field(segmentVersionDesc, input.segmentVersion)
        }
        // Each map entry becomes one key/value pair under "tags", the only JSON name here that
        // starts with a lowercase letter.
        input.tags?.let { it1 -> mapField(tagsDesc) {
            it1.forEach { (k1, v1) -> 
                entry(k1, v1) } } }
        input.templateConfiguration?.let { it1 -> field(templateConfigurationDesc, it1, ::serializeTemplateConfigurationDocument) }
        input.treatmentDescription?.let { it1 -> field(treatmentDescriptionDesc, it1) }
        input.treatmentName?.let { it1 -> field(treatmentNameDesc, it1) }
        // Priority is written last and, like the other integers, is omitted when it equals 0.
        if (input.priority != 0) {
            field(priorityDesc, input.priority)
        }
        
    }
}
