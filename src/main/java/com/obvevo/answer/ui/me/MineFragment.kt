/*
 * Builds the user screen by inflating the fragment_me data-binding layout and setting its title
 * bar to the login string. It also passes the fragment's context to MineViewModel, which creates
 * and registers a WeChat API object. Two click handlers open the user agreement and privacy pages
 * in an external viewer through ACTION_VIEW intents.
 */
package com.obvevo.answer.ui.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.R
import com.obvevo.answer.databinding.FragmentMeBinding
import com.obvevo.answer.login.LoginUtils

class MineFragment : Fragment() {
    private lateinit var viewModel: MineViewModel
    private lateinit var binding: FragmentMeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view model is scoped to this fragment, so each view recreation gets the same
        // instance back, and the setupWXApi call below replaces its api each time.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_me,
            container,
            false
        )
        
        // This runs after inflate because setupTitle writes into binding, and reading the lateinit
        // binding before it is assigned would throw.
        setupTitle()
        setupObservers()

        // When the fragment has no context, API setup is skipped instead of failing.
        context?.let {
            viewModel.setupWXApi(it)
        }

        return binding.root
    }

    private fun setupTitle() {
        binding.titleBar.tvTitle.text = getString(R.string.login)
    }

    private fun setupObservers() {
        // Login status changes are observed but not acted upon yet
        LoginUtils.loginStatus.observe(viewLifecycleOwner, Observer { })
    }

    fun onUserAgreementClick() {
        // 跳转到用户协议页面
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://resource.example/zsfwxy.html"))
        // This throws ActivityNotFoundException if no installed app can open the URL.
        startActivity(intent)
    }

    fun onPrivacyAgreementClick() {
        // 跳转到隐私协议页面
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://resource.example/zhishiface.html"))
        startActivity(intent)
    }
}
