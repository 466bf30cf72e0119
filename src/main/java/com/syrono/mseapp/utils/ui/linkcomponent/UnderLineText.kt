/*
 * Marker interface with no members, delegated through LinkCreator's underline part.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

interface UnderLineText
