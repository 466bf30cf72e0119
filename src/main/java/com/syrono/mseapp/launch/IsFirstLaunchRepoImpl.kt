/*
 * Reports whether this is the app's first launch by passing versionCode to the isAppFirstLaunch
 * Context extension.
 */
package com.syrono.mseapp.launch

import android.content.Context
import com.syrono.mseapp.core.launch.IsFirstLaunchRepo
import com.syrono.mseapp.utils.ui.versionCode
import com.syrono.mseapp.utils.ui.isAppFirstLaunch

class IsFirstLaunchRepoImpl(private val context: Context) : IsFirstLaunchRepo {
    override fun isFirstLaunch(): Boolean = context.isAppFirstLaunch(versionCode)
}
