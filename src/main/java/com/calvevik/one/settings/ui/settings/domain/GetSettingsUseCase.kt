/*
 * Builds the fixed list of settings menu entries and returns it wrapped in an RxJava Single. Each
 * entry is a NavigationUi that pairs a string resource title with a new fragment instance and, for
 * some entries, an arguments bundle. Entries are added one by one in a fixed order, and nothing is
 * read from outside, so every call produces the same shape of list.
 */
package com.calvevik.one.settings.ui.settings.domain

import androidx.core.os.bundleOf
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.about.AboutFragment
import com.calvevik.one.settings.ui.contactOptions.ContactOptionsFragment
import com.calvevik.one.settings.ui.dataExport.DataExportFragment
import com.calvevik.one.settings.ui.dataLimits.DataLimitsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.licences.LicencesFragment
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment
import com.calvevik.one.settings.ui.schedulerConfig.SchedulerConfigFragment
import com.calvevik.one.settings.ui.settings.domain.model.NavigationUi
import com.calvevik.one.settings.ui.testDefinitions.TestDefinitionsFragment
import com.calvevik.one.settings.ui.versionInformation.VersionInformationFragment
import io.reactivex.Single

class GetSettingsUseCase {

    /**
     * Single.just takes a value that already exists, so buildList runs when invoke is called, not
     * on subscribe. Each invoke call creates new fragment objects, while subscribing again to one
     * returned Single hands back the same list and the same fragments.
     */
    operator fun invoke(): Single<List<RecyclerItem>> =
        Single.just(buildList())

    private fun buildList(): List<RecyclerItem> {
        // The list is returned as List, so callers see it as read-only even though it is filled
        // through a mutable list here.
        val list = mutableListOf<RecyclerItem>()

        list.add(NavigationUi(
                title = R.string.test_definitions,
                screenToNavigate = TestDefinitionsFragment()
        ))

        list.add(NavigationUi(
                title = R.string.data_export,
                screenToNavigate = DataExportFragment()
        ))

        // The scheduler and data-limit entries both carry the key is::onboarding set to false.
        // These are the only boolean arguments built here.
        list.add(NavigationUi(
                title = R.string.test_scheduler,
                screenToNavigate = SchedulerConfigFragment(),
            args = bundleOf("is::onboarding" to false)
        ))

        list.add(NavigationUi(
            title = R.string.mobile_data_usage,
            screenToNavigate = DataLimitsFragment(),
            args = bundleOf("is::onboarding" to false)
        ))

        // This is the one entry whose args hold an enum. DataSharingFragment receives
        // ContactFlow.SETTINGS under the key contact::flow, even though its title is the contact
        // information string.
        list.add(NavigationUi(
                title = R.string.contact_information,
                screenToNavigate = DataSharingFragment(),
                args = bundleOf("contact::flow" to ContactFlow.SETTINGS)
        ))

        list.add(NavigationUi(
                title = R.string.privacy_policy,
                screenToNavigate = PrivacyPolicyFragment()
        ))

        list.add(NavigationUi(
                title = R.string.about,
                screenToNavigate = AboutFragment()
        ))

        list.add(NavigationUi(
                title = R.string.contact_us_upper,
                screenToNavigate = ContactOptionsFragment()
        ))

        list.add(NavigationUi(
                title = R.string.version_information,
                screenToNavigate = VersionInformationFragment()
        ))

        list.add(NavigationUi(
                title = R.string.licences,
                screenToNavigate = LicencesFragment()
        ))

        return list
    }
}
