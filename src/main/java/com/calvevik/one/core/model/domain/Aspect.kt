/*
 * Network type filters, each carrying its title string resource.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.one.core.R

enum class Aspect(val titleResId: Int) {
    ALL(R.string.all),
    ETHERNET(R.string.ethernet),
    WIFI(R.string.wifi),
    MOBILE(R.string.mobile);
}
