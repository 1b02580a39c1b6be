/*
 * Shows contact options in a recycler view, and opens a contact screen with the chosen item's url
 * when a row is tapped. Once the view exists, the adapter is built first and then the view model
 * is asked to load. Loading, error and option streams come from the view model's delegator and are
 * each observed on the main thread. Because the options relay does not replay, a list emitted
 * before that subscription exists is not shown.
 */
package com.calvevik.one.settings.ui.contactOptions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.navigation.ScreenNavigator
import com.calvevik.one.core.util.analytics.model.AnalyticsScreenName
import com.calvevik.one.core.util.viewBinding.viewBinding
import com.calvevik.one.settings.R
import com.calvevik.one.settings.databinding.LayoutContactOptionsBinding
import com.calvevik.one.settings.ui.contact.ContactFragment
import com.calvevik.one.settings.ui.contactOptions.adapter.ContactOptionsAdapter
import com.calvevik.one.settings.ui.contactOptions.domain.model.ContactOptionsUi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class ContactOptionsFragment :
    Hilt_ContactOptionsFragment<ContactOptionsViewModel>(),
    ContactOptionsAdapter.ItemListener {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override val layout: Int = R.layout.layout_contact_options

    private val binding by viewBinding(LayoutContactOptionsBinding::bind)

    override val viewName: AnalyticsScreenName = AnalyticsScreenName.CONTACT_OPTIONS

    private val viewModel: ContactOptionsViewModel by viewModels()

    private lateinit var contactOptionsAdapter: ContactOptionsAdapter

    /**
     * Each tap pushes a new ContactFragment with the url under the string key arg::contact::url.
     * The key must match wherever that argument is read back.
     */
    override fun onContactItemClickListener(item: ContactOptionsUi) {
        screenNavigator.pushFragment(
            ContactFragment(),
            bundleOf("arg::contact::url" to item.url)
        )
    }

    /**
     * The toolbar is set up with a back action and the contact-us title before the base onStart
     * runs.
     */
    override fun onStart() {
        requireToolbar(
            requireToolbar = true,
            requireBack = true,
            toolbarTitle = R.string.contact_us_upper
        )

        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before any options arrive. The options subscriber calls
        // submitList on this lateinit field and would throw if it were still unset.
        initAdapter()

        viewModel.getContactOptions()
    }

    /**
     * The returned array holds three subscriptions, in order: loading, error and the options list.
     */
    override fun subscriptions(): Array<Disposable?> {
        return arrayOf(
            viewModel.delegator.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleLoading),

            viewModel.delegator.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showErrorMessage),

            // The adapter is read on each emission, as it may be created after subscribing
            viewModel.delegator.contactOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contactOptionsAdapter.submitList(it) }
        )
    }

    private fun initAdapter() {
        // The fragment passes itself as the item listener, so row taps reach
        // onContactItemClickListener.
        contactOptionsAdapter = ContactOptionsAdapter(this)

        binding.recyclerContactOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ContactOptionsFragment.contactOptionsAdapter
        }
    }
}
