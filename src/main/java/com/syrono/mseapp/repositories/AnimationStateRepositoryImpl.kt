/*
 * Reports whether system animations are on by reading the global animator duration scale, where
 * exactly zero means off; any exception is logged to Crashlytics and also treated as off.
 */
package com.syrono.mseapp.repositories

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syrono.mseapp.core.utils.ui.animations.AnimationStateRepository

class AnimationStateRepositoryImpl(val context: Context) : AnimationStateRepository {

    private val contentResolver: ContentResolver = context.contentResolver

    override fun areAnimationsEnabled(): Boolean {
        return try {
            !animatorDurationIsZero()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    private fun animatorDurationIsZero(): Boolean {
        // The getFloat overload without a default throws when the setting is missing, which lands
        // in the catch above.
        return Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE
        ) == 0.0f
    }
}
