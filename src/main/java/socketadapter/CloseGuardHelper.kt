/*
 * Reaches the platform's dalvik.system.CloseGuard by reflection so resources can register for
 * warnings about not being closed. create looks up the get, open and warnIfOpen methods once. If
 * the class or any of these methods is missing, all three are left null. In that case open returns
 * null and warnIfOpen returns false, so callers work the same with or without the platform class.
 */
package socketadapter

import java.lang.reflect.Method

class CloseGuardHelper(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {
    fun open(closer: String): Any? {
        if (getMethod != null) {
            try {
                // get is static, so it is invoked with a null receiver.
                val closeGuardInstance = getMethod.invoke(null)
                // openMethod is non-null here because create sets all three methods or none.
                openMethod!!.invoke(closeGuardInstance, closer)
                return closeGuardInstance
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    fun warnIfOpen(closeGuardInstance: Any?): Boolean {
        var reported = false
        if (closeGuardInstance != null) {
            try {
                warnIfOpenMethod!!.invoke(closeGuardInstance)
                // true only means the call completed without an exception; it does not say whether
                // the guard was still open.
                reported = true
            } catch (ignored: Exception) {
            }
        }
        return reported
    }

    companion object {
        fun create(): CloseGuardHelper {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }

            return CloseGuardHelper(getMethod, openMethod, warnIfOpenMethod)
        }
    }


}
