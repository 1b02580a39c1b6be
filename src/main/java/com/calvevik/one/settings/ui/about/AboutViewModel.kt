/*
 * Supplies the fixed web address that the about screen's WebView loads.
 */
package com.calvevik.one.settings.ui.about

import com.calvevik.one.core.base.BaseViewModel

class AboutViewModel : BaseViewModel() {
    /**
     * Returns a constant each call; nothing is fetched or cached.
     */
    fun fetchAboutUrl() = "https://www.fcc.gov/BroadbandData/consumers#speed-test"
}
