package com.calvevik.one.core.model.persistence.crypt

import android.content.Context

/**
 * ResultDatabase and LegacyDatabase are opened by plain Room, with no cipher, so their files must
 * stay readable as they are: encrypt() changes nothing on disk.
 */
class Encryptor(context: Context) {
    fun encrypt() {}
}
