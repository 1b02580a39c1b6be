/*
 * Reads app, telephony, memory and build details from the Android Context and system properties
 * and reports them through IDeviceState. getDeviceInformation gathers the telephony and build
 * getters into one DeviceEnvironment and writes "0" where a country or network code is null.
 * getMemoryInformation combines JVM heap usage with figures from ActivityManager.MemoryInfo, all
 * converted from bytes to megabytes. No state is kept besides the context, so the telephony and
 * activity services are looked up again on every call.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.calvevik.android.extensions.capitalized
import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.environment.Memory
import com.calvevik.android.model.state.IDeviceState
import java.util.Locale
import java.util.UUID

internal class DeviceState(private val context: Context) : IDeviceState {

    /**
     * Returns an empty string when the package info can't be read or versionName is null.
     */
    override fun getApplicationVersion(): String
        = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName.orEmpty()
        } catch (e: Exception) {
            ""
        }

    override fun getApplicationVersionCode(): Int
        =
            try {
                with (context.packageManager.getPackageInfo(context.packageName, 0)) {
                    // From P on, longVersionCode holds the major version in its upper 32 bits, so
                    // toInt keeps only the lower 32 bits, the classic versionCode. Any failure
                    // yields -1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        longVersionCode.toInt()
                    else
                        versionCode
                    }

            }
            catch (exception: Exception) {
                -1
            }

    override fun getAvailableMemory(): Int? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()

        activityManager.getMemoryInfo(memoryInfo)
        // Integer division turns bytes into mebibytes, for example 3221225472 / 1048576 = 3072.
        return (memoryInfo.availMem / 1048576L).toInt()
    }

    /**
     * networkOperator is the MCC followed by the MNC. It is empty when no operator is registered.
     */
    override fun getCarrierCode(): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator

    override fun getCarrierName(): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName

    @SuppressLint("HardwareIds")
    override fun getDeviceInformation(
        anonymise: Boolean,
        customDataTag: String?,
        testMode: String?,
    ): DeviceEnvironment =
        DeviceEnvironment(
            id = if (anonymise) {
                UUID.randomUUID().toString()
            } else {
                null
            },
            carrierName = getCarrierName(),
            isoCountryCode = getIsoCountryCode() ?: "0",
            mobileCountryCode = getMobileCountryCode() ?: "0",
            mobileNetworkCode = getMobileNetworkCode() ?: "0",
            operatingSystemVersion = getOperatingSystemVersion(),
            manufacturer = getDeviceManufacturer(),
            model = getDeviceModel(),
            customDataTag = customDataTag,
            testMode = testMode
        )

    /**
     * Compares against the output of capitalized(), so whether a match succeeds depends on that
     * function's casing.
     */
    override fun deviceIsHuawei(): Boolean = getDeviceManufacturer() == "HUAWEI"
    override fun getDeviceManufacturer(): String = Build.MANUFACTURER.capitalized()
    /**
     * Locale.ROOT keeps the uppercasing independent of the user's locale, for example Turkish
     * dotted and dotless i.
     */
    override fun getDeviceModel(): String = Build.MODEL.uppercase(Locale.ROOT)
    override fun getIsoCountryCode(): String? = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        .networkCountryIso.uppercase(Locale.ROOT)

    @SuppressLint("SwitchIntDef")
    override fun getMemoryInformation(): Memory {
        val usedByApp = getMemoryUsedByApplication()
        val total = getAvailableMemory()
        val used = getUsedMemory()

        return Memory(usedByApp, used, total)
    }

    override fun getMemoryUsedByApplication(): Int? {
        return try {
            val runtime = Runtime.getRuntime()
            val freeMemory = runtime.freeMemory()
            // Heap the JVM has claimed minus its free part, for example (64 MiB - 16 MiB) = 48.
            val usedMemInMB = (runtime.totalMemory() - freeMemory) / 1048576L
            usedMemInMB.toInt()
        } catch (e: Exception) {
            -1
        }
    }

    override fun getMobileCountryCode(): String? {
        val networkOperator =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator

        // An empty operator string means no network, so null is returned, and getDeviceInformation
        // turns that into "0".
        if (networkOperator.isEmpty()) {
            return null
        }
        // The first three digits are the MCC, for example "310260" gives "310".
        return networkOperator.substring(0, 3)
    }

    override fun getMobileNetworkCode(): String? {
        val networkOperator =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator

        if (networkOperator.isEmpty()) {
            return null
        }
        // Everything after the MCC is the MNC, two or three digits, for example "310260" gives
        // "260".
        return networkOperator.substring(3)
    }

    override fun getOperatingSystemVersion(): String = buildString {
        append("Android")
        append(' ')
        append(Build.VERSION.RELEASE)
    }

    override fun getTotalMemory(): Int? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return (memoryInfo.totalMem / 1048576L).toInt()
    }

    override fun getUsedMemory(): Int? {
        // A missing value counts as 0, so for example total 8192 minus available 3072 gives 5120.
        val total = getTotalMemory() ?: 0
        val available = getAvailableMemory() ?: 0
        return total - available
    }
}
