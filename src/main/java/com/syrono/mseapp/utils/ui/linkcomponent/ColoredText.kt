/*
 * Marker interface with no members, delegated through LinkCreator's colour part.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

interface ColoredText
