/*
 * Hosts the login screen: it inflates its layout, logs a screen analytics event, places the login
 * fragment in its container and answers that fragment's callbacks. Subclasses decide what happens
 * once authentication succeeds.
 */
package com.calvevik.one.authorization.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.calvevik.one.authorization.R
import com.calvevik.one.authorization.databinding.ActivityAuthorizationBinding
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.add

abstract class AuthorizationActivity : BaseActivity(), AuthorizationFragment.Listener {

    companion object {
        private const val SCREEN_NAME = "screen-authorization"
    }

    /**
     * Created lazily without synchronisation, so it is only safe to read from the main thread; the
     * base class gets it through activityViewBinding().
     */
    private val binding: ActivityAuthorizationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthorizationBinding.inflate(layoutInflater)
    }

    override fun activityViewBinding(): ViewBinding = binding

    val model: AuthorizationViewModel by viewModels()

    override fun initialiseViews(savedInstanceState: Bundle?) {

        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        add(
            R.id.authorization_fragment,
            AuthorizationFragment.create()
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Hands password reset to whichever external app handles an ACTION_VIEW intent for this fixed
     * web address.
     */
    override fun onResetPasswordClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://speedtest.example/request-password")))
    }

    /**
     * Declared abstract again so that each concrete subclass must choose where to go after a
     * successful login.
     */
    abstract override fun onAuthenticated()
}
