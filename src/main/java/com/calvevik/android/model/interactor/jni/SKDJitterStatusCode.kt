package com.calvevik.android.model.interactor.jni

// Note, it's very important the order matches the native enum, as values are looked up by ordinal
enum class SKDJitterStatusCode {
    /**
     * Ordinal 0, the no-error case.
     */
    SKD_NO_ERROR ,
    SKD_SEND_FAILED,
    SKD_INCORRECT_UDP_PORT,
    SKD_INCORRECT_UDP_SOCKET,
    SKD_TCP_CONNECT,
    SKD_UDP_CONNECT,
    SKD_TCP_RECV,
    SKD_FINAL_UDP_RECV,
    SKD_FAILED_INTERFACE,
    SKD_FAILED_ALLOC,
    SKD_ZERO_SENT_CLIENT,
    SKD_ZERO_SENT_SERVER,
    /**
     * Ordinal 12, the highest value the ordinal lookup accepts.
     */
    SKD_UNRESOLVED_ERROR

}
