/*
 * The three states a screen can be in while loading data.
 */
package com.syrono.mseapp.application.models

enum class ScreenState {
    LOADING,
    ERROR,
    SUCCESS
}
