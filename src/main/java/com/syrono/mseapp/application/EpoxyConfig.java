/*
 * Declares an empty package-private interface with no members.
 */
package com.syrono.mseapp.application;

interface EpoxyConfig {
}
