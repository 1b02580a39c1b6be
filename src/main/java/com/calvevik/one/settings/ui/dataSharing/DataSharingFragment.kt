/*
 * Collects a user's first name, last name, email and phone number, with the screen adjusted to the
 * ContactFlow argument stored under "contact::flow". onViewCreated sets up the views and
 * listeners, then asks the view model for saved details, which come back through contact() and
 * fill the fields. Save clears old errors, validates, and hands the trimmed values to the view
 * model. Navigation happens only after contactSet() emits, or directly from Skip, and
 * runNavigationByArgs picks the destination from the same argument each time it is read.
 */
package com.calvevik.one.settings.ui.dataSharing

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.ext.isValidEmail
import com.calvevik.one.core.ext.isValidUSPhone
import com.calvevik.one.core.ext.valueOrNull
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutDataSharingBinding
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import javax.inject.Inject

// Reads a serializable argument with the typed API where the platform offers it
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.getResult(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // From API 33 the typed overload checks the class itself, so a value of another type comes
        // back as null.
        getSerializable(key, clazz)
    } else {
        // Older platforms use the untyped call, and the safe cast turns a value of the wrong type
        // into null instead of throwing.
        getSerializable(key) as? T
    }

@AndroidEntryPoint
class DataSharingFragment :
    Hilt_DataSharingFragment<DataSharingViewModel>() {
    /**
     * Scoped to this fragment, so its streams and stored state last across view recreation.
     */
    private val viewModel: DataSharingViewModel by viewModels()

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Bound to the views of R.layout.layout_data_sharing, the layout returned by the layout
     * property below.
     */
    private val binding by viewBinding { LayoutDataSharingBinding.bind(it) }

    /**
     * Each flow shows or hides the skip button, phone field and confirm checkbox, and sets its own
     * copy and navigation mode. Views a branch does not touch keep their layout defaults.
     */
    private fun initViewByArgs() {
        val args = arguments?.getResult("contact::flow", ContactFlow::class.java)

        when (args) {
            ContactFlow.SETTINGS -> {
                binding.btnSkip.visibility = View.GONE
                binding.tilPhone.visibility = View.VISIBLE
                binding.cbConfirmDetails.visibility = View.GONE
                binding.btnSave.isEnabled = true
                requireNavigation(true)
            }
            ContactFlow.ONBOARDING -> {
                binding.btnSkip.visibility = View.VISIBLE
                binding.tilPhone.visibility = View.GONE
                binding.txtEmail.imeOptions = EditorInfo.IME_ACTION_DONE
                binding.cbConfirmDetails.visibility = View.VISIBLE
                binding.txtDataSharingCopy.text = getString(R.string.data_sharing_copy_skip)
                requireNavigation(false)
            }
            ContactFlow.SPEED_TEST -> {
                binding.tilPhone.visibility = View.GONE
                binding.txtEmail.imeOptions = EditorInfo.IME_ACTION_DONE
                binding.cbConfirmDetails.visibility = View.VISIBLE
                binding.txtDataSharingCopy.text = getString(R.string.data_sharing_copy_skip)
                requireNavigation(true)
            }
            ContactFlow.CHALLENGE -> {
                binding.txtDataSharingCopy.text = getString(R.string.data_sharing_challenge_copy)
                binding.btnSave.text = getString(R.string.save_and_continue)
                binding.cbConfirmDetails.visibility = View.VISIBLE
                binding.tilPhone.visibility = View.VISIBLE
                binding.tilPhone.hint = getString(R.string.phone_number_challenging_device)
                binding.txtPrivacyPolicyTop.visibility = View.GONE
                binding.txtPrivacyPolicyBottom.visibility = View.VISIBLE
                binding.btnSkip.visibility = View.GONE
                requireNavigation(true)
            }
            // With no argument the layout is left unchanged.
            null -> Unit
        }
    }

    private fun trackScreenByArgs() {
        // A missing argument is tracked with a null screen name, under this class's name.
        val args = arguments?.getResult("contact::flow", ContactFlow::class.java)

        trackScreen(
            when (args) {
                ContactFlow.SETTINGS -> AnalyticsScreenName.DATA_SHARING_SETTINGS
                ContactFlow.ONBOARDING -> AnalyticsScreenName.DATA_SHARING_ONBOARDING
                ContactFlow.SPEED_TEST -> AnalyticsScreenName.DATA_SHARING_SPEED_TEST
                ContactFlow.CHALLENGE -> AnalyticsScreenName.DATA_SHARING_CHALLENGE
                null -> null
            },
            DataSharingFragment::class.java.name
        )
    }

    private fun initConfirmDetailsCheckBox() {
        // In flows that show the checkbox, Save is enabled only while it is checked, so the user
        // must confirm before submitting.
        binding.cbConfirmDetails.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSave.isEnabled = isChecked

            if (isChecked) {
                binding.layoutScrollView.smoothScrollTo(0, binding.layoutScrollView.bottom)
            }
        }
    }

    private fun clearState() {
        // Runs before every validation pass, so errors from an earlier attempt do not stay once
        // that field passes.
        binding.tilFirstName.error = null
        binding.tilLastName.error = null
        binding.tilEmail.error = null
        binding.tilPhone.error = null
    }

    /**
     * A missing argument also counts as not SETTINGS, so empty checks run in that case as well.
     */
    private fun emptyFieldValidationIsRequired(): Boolean =
        arguments?.getResult("contact::flow", ContactFlow::class.java) != ContactFlow.SETTINGS

    /**
     * Stops at the first empty field, so only one error shows at a time, in the order first name,
     * last name, email, phone. The phone field is checked only while it is visible, so flows that
     * hide it never block on it.
     */
    private fun fieldIsEmpty(): Boolean {
        if (binding.txtFirstName.text.toString().isEmpty()) {
            binding.tilFirstName.error = getString(R.string.enter_first_name)
            return true
        } else if (binding.txtLastName.text.toString().isEmpty()) {
            binding.tilLastName.error = getString(R.string.enter_last_name)
            return true
        } else if (binding.txtEmail.text.toString().isEmpty()) {
            binding.tilEmail.error = getString(R.string.enter_email)
            return true
        } else if (binding.tilPhone.isVisible && binding.txtPhone.text.toString().isEmpty()) {
            binding.tilPhone.error = getString(R.string.enter_valid_phone_number)
            return true
        }

        return false
    }

    private fun emailIsInvalid(): Boolean {
        // An empty email passes here and is left to fieldIsEmpty. Only non-empty text is checked,
        // after trimming.
        if (!binding.txtEmail.text.isNullOrEmpty() && !binding.txtEmail.text.toString().trim().isValidEmail()) {
            binding.tilEmail.error = getString(R.string.enter_valid_email)
            return true
        }

        return false
    }

    private fun phoneIsInvalid(): Boolean {
        // Same rule as the email check: an empty phone is allowed here, so SETTINGS can save
        // without one.
        if (!binding.txtPhone.text.isNullOrEmpty() && !binding.txtPhone.text.toString().trim().isValidUSPhone()) {
            binding.tilPhone.error = getString(R.string.enter_valid_phone_number)
            return true
        }

        return false
    }

    private fun registerPhoneTextWatcher() {
        // Offsets at which a typed character gets a dash after it. Typing 5,5,5 puts the third
        // digit at offset 2, giving "555-". Then 1,2,3 puts the last at offset 6, giving
        // "555-123-". The appended dash fires the watcher again at offsets 3 and 7, which are not
        // in the array, so it does not repeat.
        val strArray = intArrayOf(2, 6)
        binding.tilPhone.editText?.doOnTextChanged { _, start, before, count ->
            // Adds a separator after the area code and after the exchange digits
            if (before == 0 && count == 1 && start in strArray) {
                binding.txtPhone.append("-")
            }
        }
    }

    private fun initClickListeners() {
        binding.btnSave.setOnClickListener {
            // Validation runs in a fixed order and returns at the first failure. Nothing is stored
            // until empty, email and phone checks all pass.
            clearState()

            if (emptyFieldValidationIsRequired() && fieldIsEmpty()) {
                return@setOnClickListener
            }

            if (emailIsInvalid()) {
                return@setOnClickListener
            }

            if (phoneIsInvalid()) {
                return@setOnClickListener
            }

            // Navigation does not happen here. It waits for contactSet() to emit, so a failed
            // store leaves the user on the form.
            viewModel.storeDetails(
                binding.txtFirstName.text.toString().trim().valueOrNull(),
                binding.txtLastName.text.toString().trim().valueOrNull(),
                binding.txtEmail.text.toString().trim().valueOrNull(),
                binding.txtPhone.text.toString().trim().valueOrNull()
            )
        }

        binding.btnSkip.setOnClickListener {
            // Only SPEED_TEST records the skip before leaving. The other flows just navigate.
            if (arguments?.getResult("contact::flow", ContactFlow::class.java) == ContactFlow.SPEED_TEST) {
                viewModel.storeSkippedState()
            }

            runNavigationByArgs()
        }

        binding.txtPrivacyPolicyTop.setOnClickListener {
            screenNavigator.pushFragment(PrivacyPolicyFragment())
        }

        binding.txtPrivacyPolicyBottom.setOnClickListener {
            screenNavigator.pushFragment(PrivacyPolicyFragment())
        }

        // Each field clears its own error when it gains focus, so editing one field leaves the
        // errors on the others.
        binding.txtFirstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tilFirstName.error = null
            }
        }

        binding.txtLastName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tilLastName.error = null
            }
        }

        binding.txtEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tilEmail.error = null
            }
        }

        binding.txtPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tilPhone.error = null
            }
        }
    }

    /**
     * Called from both Skip and a successful save, so both leave by the same route. With no
     * argument the navigator goes back to its root.
     */
    private fun runNavigationByArgs() {
        when (arguments?.getResult("contact::flow", ContactFlow::class.java)) {
            ContactFlow.SPEED_TEST -> {
                launchModule(Module.SPEED_TEST)
            }
            ContactFlow.CHALLENGE -> {
                launchModule(Module.CHALLENGE)
            }
            ContactFlow.SETTINGS -> {
                screenNavigator.popFragment()
            }
            ContactFlow.ONBOARDING -> {
                completeGate()
            }
            null -> {
                screenNavigator.popToRoot()
            }
        }
    }

    private fun completeGate() {
        // Finishing this screen during onboarding means moving the gate to GATE_THREE.
        setOnboardingGate(OnboardingGate.GATE_THREE)
    }

    override val layout: Int get() = R.layout.layout_data_sharing

    override fun subscriptions(): Array<Disposable> {
        // Every stream is observed on the main thread because each handler touches views. The
        // returned disposables cover loading, errors, navigation after saving, and filling the
        // fields.
        return with(viewModel.delegator) {
            arrayOf(
                loading().observeOn(AndroidSchedulers.mainThread()).subscribe { handleLoading(it) },
                error().observeOn(AndroidSchedulers.mainThread()).subscribe { showErrorMessage(it) },
                contactSet().observeOn(AndroidSchedulers.mainThread()).subscribe { runNavigationByArgs() },
                contact().observeOn(AndroidSchedulers.mainThread()).subscribe { updateView(it) }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewByArgs()
        trackScreenByArgs()
        initConfirmDetailsCheckBox()
        initClickListeners()
        registerPhoneTextWatcher()

        viewModel.getDetails()
    }

    override fun onResume() {
        val args = arguments?.getResult("contact::flow", ContactFlow::class.java)
        // Read on every resume because onPause turns the toolbar off.
        val isBackEnabled = viewModel.isBackRequired(args)

        requireToolbar(
            requireToolbar = true,
            requireBack = isBackEnabled,
            toolbarTitle = when (args) {
                // Both CHALLENGE and SETTINGS show the contact information title. All other flows,
                // including a missing argument, show the opt-in title.
                ContactFlow.CHALLENGE, ContactFlow.SETTINGS -> R.string.contact_information
                else -> R.string.data_sharing_opt_in
            }
        )
        super.onResume()
    }

    override fun onPause() {
        // The toolbar is disabled on every pause and set up again in onResume, so each return to
        // this screen restores its title and back state.
        requireToolbar(requireToolbar = false)
        super.onPause()
    }

    /**
     * Overwrites whatever is in the fields with the stored contact, and typing into the phone
     * field here goes through the dash watcher as well.
     */
    private fun updateView(entity: ContactEntity) {
        with(binding) {
            txtFirstName.setText(entity.firstName)
            txtLastName.setText(entity.lastName)
            txtEmail.setText(entity.email)
            txtPhone.setText(entity.phone)
        }
    }
}
