/*
 * Base for test kinds, each carrying a result key and name.
 */
package com.calvevik.android

abstract class TestType(
    internal val resultKey: String
) {
    abstract val name: String
}
