/*
 * Builds the packet by placing the token's ISO-8859-1 bytes between two fixed byte sequences. The
 * result's length is the token length plus the lengths of both constants.
 */
package com.calvevik.android.model.discovery.local

private val PRELIMINARY_BYTES =
    byteArrayOf(0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 36, 101, 57, 102, 55, 102, 49, 54, 51, 45, 52, 99, 51, 101, 45, 52, 55, 48, 101, 45, 98, 53, 56, 51, 45)

private val SUFFIX_BYTES =
    byteArrayOf(5, 108, 111, 99, 97, 108, 0, 0, 1, 0, 1)

/**
 * Builds the UDP packet
 */
internal fun buildUDPPacket(token: String): ByteArray {
    val stringBytes = token.toByteArray(Charsets.ISO_8859_1)
    return PRELIMINARY_BYTES + stringBytes + SUFFIX_BYTES
}
