/*
 * Shows one screen whose button opens DataSettingsActivity and removes this screen, so the user
 * moves forward without being able to return here.
 */
package com.calvevik.one.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.onboarding.databinding.ActivityOnboardingDataSettingsBinding

class OnboardingDataSettingsActivity : BaseActivity() {

    private val binding: ActivityOnboardingDataSettingsBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingDataSettingsBinding.inflate(layoutInflater) }

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseViews(savedInstanceState: Bundle?) {
        binding.onboardingButton.setOnClickListener {
            val intent = Intent(this, DataSettingsActivity::class.java)
            startActivity(intent)
            // Finishing right after startActivity keeps this screen off the back stack, so back
            // from data settings skips it.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
