/*
 * Re-exposes the global search-result action from the home content graph under this fragment's
 * directions name.
 */
package com.syrono.mseapp.features.content

import androidx.navigation.NavDirections
import com.syrono.mseapp.MseHomeContentNavDirections

class ContentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSearchResultFragment(): NavDirections = MseHomeContentNavDirections.actionGlobalSearchResultFragment()
    }
}
