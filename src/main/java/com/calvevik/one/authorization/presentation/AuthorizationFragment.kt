/*
 * Runs the login screen. When the login button is tapped, the email and password fields are
 * checked, the button is disabled and a progress bar is shown, and then `viewModel.login` is
 * started on the IO dispatcher. Two observers on the activity-scoped view model finish the flow. A
 * successful `loginData` is saved to `LocalStore`, the host `Listener` is told, the form is
 * cleared and the login is reported to analytics. An `errorState` value instead shows an error
 * panel and turns the button back on. The subheading's annotated text becomes a link that opens
 * `WebActivity`, as the reset button does.
 */
package com.calvevik.one.authorization.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.one.authorization.R
import com.calvevik.one.authorization.databinding.FragmentAuthorizationBinding
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.processToken
import com.calvevik.one.core.model.dto.authorization.LoginData
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.core.view.alert.AlertDelegate
import com.calvevik.one.datetimeutil.toFormattedDate
import com.calvevik.one.web.presentation.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthorizationFragment : BaseFragment<AuthorizationViewModel>(), IFeature {

    companion object {
        const val TAG = "AuthorizationFragment"

        @JvmStatic
        fun create(): AuthorizationFragment = AuthorizationFragment().apply {
            arguments = Bundle()
        }
    }

    interface Listener {
        fun onAuthenticated()
        fun onResetPasswordClicked()
    }

    /**
     * Stays null until `initialiseViews` runs, and also if there is no context then; every later
     * write goes through `?.`, so with no store the tokens are not saved.
     */
    private var store: LocalStore? = null

    @get:LayoutRes
    override val layout: Int = R.layout.fragment_authorization

    val binding: FragmentAuthorizationBinding by viewBinding(FragmentAuthorizationBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares the view model's state with the
     * activity and any other fragment that uses it.
     */
    val viewModel: AuthorizationViewModel by activityViewModels()

    /**
     * Assigned only in `onAttach`, and only when the host implements `Listener`; the success
     * observer needs it.
     */
    private lateinit var listener: Listener

    override fun initialiseListeners() {
        binding.btnLogin.setOnClickListener {
            // `&&` short-circuits, so the password is only checked, and its error only updated,
            // once the email passes.
            if (validateEmail() && validatePassword()) {
                hideSoftKeyboard()
                // The button is disabled before the request starts, so repeated taps cannot send a
                // second login while one is running.
                processingLogin()
                val username = binding.etEmailAddress.text.toString()
                val password = binding.etPassword.text.toString()
                launch(Dispatchers.IO) {
                    viewModel.login(username, password)
                }
            }
        }

        binding.btnReset.setOnClickListener {
            val resetUrl = "https://portal.example/request-password"
            navigateToWebActivity(title = getString(R.string.reset_password), url = resetUrl)
        }
    }

    override fun initialiseObservers() {
        // Tied to `viewLifecycleOwner`, so the observers stop when the view is destroyed, and the
        // binding they use belongs to a live view.
        viewModel.loginData.observe(viewLifecycleOwner, loginDataObserver())
        viewModel.errorState.observe(viewLifecycleOwner, errorObserver())
    }

    override fun initialiseViews() {
        // Uses the application context, so the store does not hold on to the fragment's context.
        store = context?.applicationContext?.let { LocalStore(it) }

        manageContactUs()
    }

    private fun manageContactUs() {
        // The cast needs `login_subheading` to be styled text, since its `Annotation` spans mark
        // where the link goes.
        val text = getText(R.string.login_subheading) as SpannedString
        // A mutable copy is needed because `SpannedString` cannot take new spans; the offsets
        // match the source text, so they are read from `text`.
        val builder = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val title = getString(R.string.contact_us)
                val url = "https://portal.example/hc/en-gb/requests/new"
                navigateToWebActivity(title = title, url = url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        // Only the first annotation whose value is `contact_link` is used; if there is none, the
        // subheading is shown without a link.
        text.getSpans(0, text.length, Annotation::class.java)?.firstOrNull {
            it.value == "contact_link"
        }?.let { spanned ->
            builder.setSpan(
                clickableSpan,
                text.getSpanStart(spanned),
                text.getSpanEnd(spanned),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Null if the fragment is not attached to a context.
            val color = context?.let { ContextCompat.getColor(it, R.color.company) }

            builder.setSpan(
                color?.let { ForegroundColorSpan(it) },
                text.getSpanStart(spanned),
                text.getSpanEnd(spanned),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(binding.labelSubheading) {
            this.text = builder
            // A `ClickableSpan` only receives taps when the `TextView` uses a
            // `LinkMovementMethod`.
            this.movementMethod = object : LinkMovementMethod() {}
        }
    }

    private fun navigateToWebActivity(title: String, url: String) {
        val intent = Intent(context, WebActivity::class.java).apply {
            // `WebActivity` reads these two extras to get the page title and URL.
            putExtra("extra::content::title", title)
            putExtra("extra::content::url", url)
        }
        // Does nothing if the fragment is not attached to an activity.
        activity?.let {
            it.startActivity(intent)
        }
    }

    private fun processingLogin() {
        binding.btnLogin.isEnabled = false
        binding.loginProgressbar.visibility = View.VISIBLE
    }

    private fun loginDataObserver() = Observer<LoginData> { loginData ->
        store?.putAccessToken(loginData?.accessToken)
        store?.putRefreshToken(loginData?.refreshToken?.token)
        // The expiry string is parsed with the pattern `yyyy-MM-dd HH:mm:ss`, and its `time` value
        // is stored.
        store?.putRefreshTokenExpiry(
            loginData?.refreshToken?.expiry?.toFormattedDate("yyyy-MM-dd HH:mm:ss")?.time
        )

        // Turns the button back on, tells the host, and then clears the inputs.
        launch {
            resetLoginButton()
            listener.onAuthenticated()
            resetForm()
        }

        // Takes the first unit id from the decoded access token; if any step is null, no analytics
        // event is sent.
        val unitId = loginData
            ?.accessToken
            ?.processToken()
            ?.accessibles
            ?.units
            ?.firstOrNull()
            ?.unitId

        unitId?.let { AnalyticsManager.userLogin(it.toInt()) }
    }

    private fun resetForm() {
        binding.etEmailAddress.text?.clear()
        binding.etPassword.text?.clear()
    }

    private fun resetLoginButton() {
        binding.btnLogin.isEnabled = true
        binding.loginProgressbar.visibility = View.GONE
    }

    /**
     * `null` and any error not listed fall through to `else`, which shows only the title.
     */
    private fun errorObserver() = Observer<AuthorizationViewModel.AuthorizationError?> {
        when (it) {
            AuthorizationViewModel.AuthorizationError.HTTP_ERROR, AuthorizationViewModel.AuthorizationError.API_EXCEPTION -> {
                val title = getString(R.string.error_title)
                val message = getString(R.string.generic_error)
                showError(title = title, message = message)
            }
            AuthorizationViewModel.AuthorizationError.INVALID_CREDENTIALS -> {
                val title = getString(R.string.credentials_error_title)
                val message = getString(R.string.invalid_credentials)
                showError(title = title, message = message)
                // Only the password is cleared, so the user keeps the email they typed.
                binding.etPassword.text?.clear()
            }
            AuthorizationViewModel.AuthorizationError.UNAUTHORIZED -> {
                val title = getString(R.string.error_title)
                val message = getString(R.string.unauthorized)
                showError(title = title, message = message)
            }
            else -> {
                val title = getString(R.string.error_title)
                showError(title = title, message = "")
            }
        }
    }

    private fun showError(title: String, message: String) {
        binding.alertDelegate.initialiseErrorPanel(
            title = title,
            message = message
        ) {
            // Dismissing the panel hides it with the same ERROR_PANEL used to show it.
            launch { binding.alertDelegate.togglePanel(AlertDelegate.ERROR_PANEL, false) }
        }
        binding.alertDelegate.togglePanel(AlertDelegate.ERROR_PANEL, true)
        // Puts the button back in its enabled state after the request fails, so the user can try
        // again.
        resetLoginButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) listener = context
    }

    private fun validateEmail(): Boolean {
        val email = binding.etEmailAddress.text.toString()
        return if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // A valid email clears the field's earlier error by setting an empty string resource.
            binding.emailGroup.error = getString(R.string.empty)
            true
        } else {
            binding.emailGroup.error = getString(R.string.enter_valid_email)
            false
        }
    }

    /**
     * Only checks that the password is not empty; its length and content are not checked.
     */
    private fun validatePassword(): Boolean {
        val length = binding.etPassword.text.toString().length
        return if (length == 0) {
            binding.passwordGroup.error = getString(R.string.enter_password)
            false
        } else {
            binding.passwordGroup.error = getString(R.string.empty)
            true
        }
    }
}
