package com.calvevik.android.extensions

/**
 * Formats an IPv4 address held in an Int the way DhcpInfo and WifiInfo hold it, lowest byte
 * first: 0x0101A8C0 gives "192.168.1.1".
 */
fun Int.toIpString(): String =
    "${this and 0xff}.${this shr 8 and 0xff}.${this shr 16 and 0xff}.${this shr 24 and 0xff}"
