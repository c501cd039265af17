/*
 * Shows a help screen with two rows that open the user and privacy agreement links through
 * ACTION_VIEW, plus the app version. onCreate inflates the binding, passes itself to the layout as
 * handler, then fills in the titles, icons and version text.
 */
package com.obvevo.answer.ui.main.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.obvevo.answer.R
import com.obvevo.answer.databinding.FragmentHelpBinding
import com.obvevo.answer.ui.splash.PrivacyUtils

class HelpActivity: Activity() {

    private lateinit var binding: FragmentHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = FragmentHelpBinding.inflate(layoutInflater)
        // Nothing in this class calls the two click methods below; the binding gets this activity
        // as handler for them.
        binding.handler = this
        setContentView(binding.root)
        setupTitle()
        setupVersion()
    }

    private fun setupTitle() {
        binding.titleBar.tvTitle.text = getString(R.string.help)

        binding.clUserAgreement.tvTitle.text = getString(R.string.user_agreement)
        binding.clUserAgreement.ivIcon.setImageResource(R.drawable.ic_userprotocol)
        binding.clPrivacyAgreement.tvTitle.text = getString(R.string.privacy_agreement)
        binding.clPrivacyAgreement.ivIcon.setImageResource(R.drawable.ic_yinsi)
    }

    private fun setupVersion() {
        binding.tvVersion.text = String.format(getString(R.string.current_version), "1.0.0.2")
    }

    fun onUserAgreementClick() {
        val uri: Uri = Uri.parse(PrivacyUtils.FUWU)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    fun onPrivacyAgreementClick() {
        val uri: Uri = Uri.parse(PrivacyUtils.XIEYI)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }
}
