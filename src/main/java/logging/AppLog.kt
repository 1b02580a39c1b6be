package logging

import android.util.Log

/**
 * Writes to the Android log under a tag; the companion logs under the default tag.
 */
class AppLog private constructor(private val tag: String) {

    /**
     * The message is a format string when args are given.
     */
    fun log(message: String, vararg args: Any?) {
        Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
    }

    companion object {
        private val default = AppLog("AppLog")

        fun withTag(tag: String): AppLog = AppLog(tag)

        fun log(message: String, vararg args: Any?) {
            default.log(message, *args)
        }

        fun error(throwable: Throwable) {
            Log.e(default.tag, throwable.message, throwable)
        }

        fun errorWithMessage(throwable: Throwable, message: String) {
            Log.e(default.tag, message, throwable)
        }
    }
}
