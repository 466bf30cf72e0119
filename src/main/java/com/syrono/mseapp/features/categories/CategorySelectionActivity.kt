/*
 * Hosts the category selection flow by inflating its layout binding as the content view. Its
 * companion offers a start helper that launches it with a plain intent.
 */
package com.syrono.mseapp.features.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syrono.mseapp.databinding.ActivityCategoriesFlowBinding
import com.syrono.mseapp.features.pin.BaseTimerActivity

class CategorySelectionActivity : BaseTimerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate a new instance of ActivityCategoriesFlowBinding
        val binding = ActivityCategoriesFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Extra key under which the fragment returns true when the category update succeeded.
         */
        const val categorySelectionActivityFlag =
            "CATEGORY_ACTIVITY_FLAG"

        fun start(context: Context) {
            val intent = Intent(context, CategorySelectionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
