/*
 * Declares constants naming the Pinpoint service, SDK version and API version.
 */
package aws.sdk.kotlin.services.pinpoint

internal const val ServiceId: String = "Pinpoint"

internal const val SdkVersion: String = "0.17.12-beta"

internal const val ServiceApiVersion: String = "2016-12-01"
