/*
 * Pairs each schema version constant with its integer number, V1 as 1 and V2 as 2.
 */
package com.calvevik.android.model

enum class SKSchemaVersion(val value: Int) {
    V1(1),
    V2(2)
}
