/*
 * Marker interface with no members, delegated through LinkCreator's clickable part.
 */
package com.syrono.mseapp.utils.ui.linkcomponent

interface ClickableText
