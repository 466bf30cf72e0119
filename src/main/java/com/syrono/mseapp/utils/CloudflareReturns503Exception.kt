/*
 * Exception for a Cloudflare 503 response, with a default descriptive message.
 */
package com.syrono.mseapp.utils

class CloudflareReturns503Exception(message: String = "A web request has been intercepted by Cloudflare which has returned a 503.") : Exception(message)
