/*
 * Lists streaming quality tiers, SD to UHD, each carrying the string resource of its label.
 */
package com.calvevik.one.core.model.domain

import androidx.annotation.StringRes
import com.calvevik.one.core.R

enum class StreamingQuality(@StringRes val labelResId: Int) {
    SD(R.string.sd),
    HD(R.string.hd),
    FHD(R.string.fhd),
    QHD(R.string.qhd),
    UHD(R.string.uhd)
}
