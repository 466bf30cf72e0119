/*
 * Hosts the menu screen: onCreate inflates the binding, sets it as content, then makes the toolbar
 * the action bar with a close icon as the up button. Tapping that icon reaches
 * onOptionsItemSelected, which calls finish, and the overridden finish then applies a slide
 * transition.
 */
package com.syrono.mseapp.features.menu

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.ActivityMenuBinding

class MenuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMenuBinding
    private val navController by lazy {
        Navigation.findNavController(
            this,
            R.id.menu_navigation_container
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The field must be set before setupToolbar runs, because setupToolbar reads it; swapping
        // these lines would throw on the uninitialized lateinit property.
        this.binding = binding
        setupToolbar()
    }

    override fun finish() {
        super.finish()
        // Slide out animation on finish
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    //  Configura el toolbar
    private fun setupToolbar() {
        val binding = binding
        setSupportActionBar(binding.menuToolbar.root)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.icon_close)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    //  Devuelve el click del Back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, not just home, so no menu tap is passed on to the
        // superclass.
        return true
    }
}
