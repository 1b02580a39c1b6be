/*
 * Builds a technology label with an optional bracketed sub-type; a null technology becomes an
 * empty string.
 */
package com.calvevik.one.core.network

fun technologyDescription(doNotShowNRNSA: Boolean, cellularTechnology: String?, subTypeName: String?): String {
    val technologyString = cellularTechnology ?: ""
    var subType = subTypeName

    // The match is case-sensitive, and with the flag set "5g" always gets "NR": (true, "5g",
    // "NSA") gives "5g (NR)".
    if (doNotShowNRNSA && technologyString == "5g") {
        subType = "NR"
    }

    val description: String =
        if (subType == null || subType.isEmpty()) {
            // No sub-type!
            technologyString
        } else {
            "$technologyString ($subType)"
        }
    return description
}
