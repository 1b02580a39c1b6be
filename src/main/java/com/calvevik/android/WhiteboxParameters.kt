/*
 * Global mutable host plus per-TestType thread and duration maps, insertion-ordered.
 */
package com.calvevik.android

object WhiteboxParameters {
  var host = ""
  var threads: MutableMap<TestType, Int> = LinkedHashMap()
  var duration: MutableMap<TestType, Int> = LinkedHashMap()
}
