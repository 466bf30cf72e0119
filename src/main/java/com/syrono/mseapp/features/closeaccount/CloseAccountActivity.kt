package com.syrono.mseapp.features.closeaccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.syrono.mseapp.features.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloseAccountActivity : AppCompatActivity() {
    val viewModel: CloseAccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CloseAccountScreenComposable(viewModel)
        }
        // Runs on every onCreate, including recreation after rotation, while the view model itself
        // survives.
        viewModel.onEnterCloseAccountActivity()

        // With the activity as lifecycle owner, events arrive only while it is started.
        viewModel.navigateBackEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                finish()
            }
        }

        viewModel.proceedToHomePageEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                HomeActivity.launchAsNavigationStart(this)
            }
        }
    }
}
