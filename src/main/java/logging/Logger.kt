package logging

import android.util.Log

/**
 * The app's logger: one shared instance that writes to the Android log under a single tag.
 */
class Logger private constructor() {

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    companion object {
        private const val TAG = "Logger"

        val instance = Logger()

        fun i(message: String) {
            instance.info(message)
        }
    }
}
