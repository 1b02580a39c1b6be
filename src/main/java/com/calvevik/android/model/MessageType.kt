/*
 * Two message kinds: status messages and test messages.
 */
package com.calvevik.android.model

enum class MessageType {
    STATUS,
    TEST
}
