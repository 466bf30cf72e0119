/*
 * Inflates a layout holding a child navigation container and sets the chatbot navigation graph on
 * it, so chatbot screens run nested inside this fragment.
 */
package com.syrono.mseapp.features.home.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrono.mseapp.R
import com.syrono.mseapp.databinding.FragmentHomeChatBotBinding
import com.syrono.mseapp.extensions.findChildNavController

class ChatBotHomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeChatBotBinding

    /**
     * The lookup is lazy, so it first runs inside onCreateView, after the binding is inflated.
     */
    private val childNavController by lazy {
        findChildNavController(R.id.my_mse_home_navigation_container)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeChatBotBinding.inflate(inflater, container, false)

        // If no controller is found, the safe call skips this and no graph is set.
        childNavController?.setGraph(R.navigation.chatbot_nav)

        return binding.root
    }

}
