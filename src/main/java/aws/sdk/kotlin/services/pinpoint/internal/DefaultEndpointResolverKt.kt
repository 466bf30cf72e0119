/*
 * Holds the endpoint table that DefaultEndpointResolver passes to resolveEndpoint: five
 * partitions, each with a regionRegex for the region names it covers, default settings and
 * per-region entries. Each default gives a hostName template with a {region} placeholder, https
 * and v4 signing. Only the aws and aws-us-gov defaults also set the credential scope service to
 * mobiletargeting. The regexes cannot overlap because \w excludes the hyphen: aws and aws-cn match
 * three segments with different first segments, while aws-iso, aws-iso-b and aws-us-gov match four
 * segments, starting us then iso, isob or gov.
 */
package aws.sdk.kotlin.services.pinpoint.internal

import aws.sdk.kotlin.runtime.endpoint.CredentialScope
import aws.sdk.kotlin.runtime.endpoint.internal.EndpointDefinition
import aws.sdk.kotlin.runtime.endpoint.internal.Partition

/**
 * Filling {region} with eu-west-1 in the aws template gives pinpoint.eu-west-1.amazonaws.com. The
 * name us-gov-west-1 fails the aws regex because gov is followed by another segment, and it
 * matches aws-us-gov instead. Entries written as EndpointDefinition() pass no arguments, so they
 * list the region without overriding any field. The us-east-1, us-west-2 and us-gov-west-1 entries
 * spell out their hostName and credential region. No fips- key matches any regionRegex here, and
 * each fips entry pins the credential region to the plain region, such as us-east-1 for
 * fips-us-east-1. The aws-cn, aws-iso and aws-iso-b partitions have empty endpoint maps.
 */
internal val servicePartitions = listOf(
    Partition(
        id = "aws",
        regionRegex = Regex("^(us|eu|ap|sa|ca|me|af)\\-\\w+\\-\\d+$"),
        partitionEndpoint = "",
        defaultSettings = EndpointDefinition(
            hostName = "pinpoint.{region}.amazonaws.com",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
            credentialScope = CredentialScope(
                service = "mobiletargeting"
            )
        ),
        endpoints = mapOf(
            "ap-northeast-1" to EndpointDefinition(),
            "ap-northeast-2" to EndpointDefinition(),
            "ap-south-1" to EndpointDefinition(),
            "ap-southeast-1" to EndpointDefinition(),
            "ap-southeast-2" to EndpointDefinition(),
            "ca-central-1" to EndpointDefinition(),
            "eu-central-1" to EndpointDefinition(),
            "eu-west-1" to EndpointDefinition(),
            "eu-west-2" to EndpointDefinition(),
            "fips-us-east-1" to EndpointDefinition(
                hostName = "pinpoint-fips.us-east-1.amazonaws.com",
                credentialScope = CredentialScope(
                    region = "us-east-1"
                )
            ),
            "fips-us-west-2" to EndpointDefinition(
                hostName = "pinpoint-fips.us-west-2.amazonaws.com",
                credentialScope = CredentialScope(
                    region = "us-west-2"
                )
            ),
            "us-east-1" to EndpointDefinition(
                hostName = "pinpoint.us-east-1.amazonaws.com",
                credentialScope = CredentialScope(
                    region = "us-east-1"
                )
            ),
            "us-west-2" to EndpointDefinition(
                hostName = "pinpoint.us-west-2.amazonaws.com",
                credentialScope = CredentialScope(
                    region = "us-west-2"
                )
            )
        ),
        isRegionalized = true
    ),
    Partition(
        id = "aws-cn",
        regionRegex = Regex("^cn\\-\\w+\\-\\d+$"),
        partitionEndpoint = "",
        defaultSettings = EndpointDefinition(
            hostName = "pinpoint.{region}.amazonaws.com.cn",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        ),
        isRegionalized = true
    ),
    Partition(
        id = "aws-iso",
        regionRegex = Regex("^us\\-iso\\-\\w+\\-\\d+$"),
        partitionEndpoint = "",
        defaultSettings = EndpointDefinition(
            hostName = "pinpoint.{region}.c2s.ic.gov",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        ),
        isRegionalized = true
    ),
    Partition(
        id = "aws-iso-b",
        regionRegex = Regex("^us\\-isob\\-\\w+\\-\\d+$"),
        partitionEndpoint = "",
        defaultSettings = EndpointDefinition(
            hostName = "pinpoint.{region}.sc2s.sgov.gov",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        ),
        isRegionalized = true
    ),
    Partition(
        id = "aws-us-gov",
        regionRegex = Regex("^us\\-gov\\-\\w+\\-\\d+$"),
        partitionEndpoint = "",
        defaultSettings = EndpointDefinition(
            hostName = "pinpoint.{region}.amazonaws.com",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
            credentialScope = CredentialScope(
                service = "mobiletargeting"
            )
        ),
        endpoints = mapOf(
            "fips-us-gov-west-1" to EndpointDefinition(
                hostName = "pinpoint-fips.us-gov-west-1.amazonaws.com",
                credentialScope = CredentialScope(
                    region = "us-gov-west-1"
                )
            ),
            "us-gov-west-1" to EndpointDefinition(
                hostName = "pinpoint.us-gov-west-1.amazonaws.com",
                credentialScope = CredentialScope(
                    region = "us-gov-west-1"
                )
            )
        ),
        isRegionalized = true
    )
)
