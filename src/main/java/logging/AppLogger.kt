package logging

import android.util.Log

/**
 * Logs through its Default companion to the Android log.
 */
class AppLogger private constructor() {

    companion object Default {
        private const val TAG = "AppLogger"

        fun log(message: String) {
            Log.d(TAG, message)
        }
    }
}
