/*
 * Enumerates the two tool kinds that the start section's models can refer to.
 */
package com.syrono.mseapp.features.home.tools.sections.start.models

enum class Tool {
    BROADBAND_UNBUNDLED,
    CC_ELIGIBILITY
}
