/*
 * Redacts device and test environment metrics in place: each redactable object is walked by
 * reflection, and any mutable, non-null property whose same-named flag on the matching redaction
 * settings object has isRedacted true is overwritten with a sentinel for its type.
 * processRedactions does not recurse, so processTestEnvironmentRedaction separately visits nested
 * objects such as location accuracy and the telephony sub-objects. Because values are changed by
 * setter, the caller's original objects are altered too, and the data-class copies only rewrap
 * those same instances.
 */
package com.calvevik.android.model.redactor

import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.redaction.RedactionEnvironmentalData
import com.calvevik.android.model.redaction.SKRedactable
import com.calvevik.android.model.redaction.SKRedactions
import kotlin.reflect.KClassifier
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

class RedactorImpl:Redactor {

    /**
     * Returns the same instance it was given, or null for null input. A property with no
     * same-named flag on redactions, or whose flag is null, is left unchanged.
     */
    private fun <T> processRedactions(redactions: Any, clazz: T?): T? {
        if (clazz == null) return clazz
        for (prop in clazz!!::class.memberProperties) {

            // Null values are never redacted, so a nullable field that is already null keeps its
            // null.
            val field = readInstanceProperty<Any>(clazz, prop.name)
            if (prop is KMutableProperty1<*, *> && field != null) {
                val isReactable = readInstanceProperty<SKRedactable?>(redactions, prop.name)?.isRedacted ?: false
                if (isReactable) {
                    // The sentinel is picked from the property's declared classifier. For example,
                    // a flagged Int becomes 2147483647 and a flagged String becomes an empty
                    // string.
                    prop.setter.call(clazz, setRedactionByClassifier(prop.returnType.classifier))
                    continue
                }
            }
        }
        return clazz
    }

    /**
     * The classifier of a nullable type such as String? is still String::class, so nullable
     * primitives and strings are handled here too.
     */
    private fun setRedactionByClassifier(v: KClassifier?):Any {
        when(v) {
            Int::class -> return Int.MAX_VALUE
            Long::class -> return Long.MAX_VALUE
            Double::class -> return Double.MAX_VALUE
            String::class -> return ""
            else -> throw RuntimeException("Unable to redact property type $v")
        }
    }

    /**
     * The device metrics are one flat object, so a single non-recursive pass covers them.
     */
    override fun processDeviceEnvironmentRedaction(
        redactions: SKRedactions,
        environment: DeviceEnvironment?
    ): DeviceEnvironment? {
        val device = redactions.deviceEnvironment
        return processRedactions(device, environment)
    }

    override fun processTestEnvironmentRedaction(
        redactions: SKRedactions,
        environment: TestEnvironment?
    ): TestEnvironment? {
        // One set of test flags is applied to both the beginning and end snapshots.
        val test :RedactionEnvironmentalData = redactions.testEnvironment
        var beginning: Environment? = null
        var end: Environment? = null
        if (environment!=null) {
            val beginningRedactions = environment.beginning
            if (beginningRedactions != null) {
                val beginningLocation = processRedactions(test.location, beginningRedactions.location)
                // The result is discarded because accuracy is changed in place inside
                // beginningLocation.
                processRedactions(test.location.accuracy, beginningLocation?.accuracy)
                val memory =processRedactions(test.memory,beginningRedactions.memory)
                val network = processRedactions(test.network,beginningRedactions.network)
                val wifi =processRedactions(test.wifi,beginningRedactions.wifi)
                val dhcp =processRedactions(test.dhcp,beginningRedactions.dhcp)
                val crossTraffic =processRedactions(test.crossTraffic,beginningRedactions.crossTraffic)
                val beginningTelephony = processRedactions(test.telephony, beginningRedactions.telephony)
                // These three telephony sub-objects are nested, so they need their own passes
                // after the parent telephony pass.
                processRedactions(test.telephony.cellularNetworkInfo, beginningTelephony?.cellularNetworkInfo)
                processRedactions(test.telephony.cellularStrengthInfo, beginningTelephony?.cellularStrengthInfo)
                processRedactions(test.telephony.telephonyDisplayNetworkType, beginningTelephony?.telephonyDisplayNetworkType)

                // When beginningRedactions is null, beginning stays null in the result.
                beginning = beginningRedactions.copy(
                    location = beginningLocation,
                    telephony = beginningTelephony,
                    memory = memory,
                    wifi = wifi,
                    dhcp = dhcp,
                    network= network,
                    crossTraffic =crossTraffic
                );
            }

            // This mirrors the beginning block exactly, so any flag group added there must be
            // added here as well.
            val endRedactions = environment.end
            if(endRedactions != null) {
                val endLocation = processRedactions(test.location, endRedactions.location)
                processRedactions(test.location.accuracy, endLocation?.accuracy)

                val memory =processRedactions(test.memory,endRedactions.memory)
                val network = processRedactions(test.network,endRedactions.network)
                val wifi =processRedactions(test.wifi,endRedactions.wifi)
                val dhcp =processRedactions(test.dhcp,endRedactions.dhcp)
                val crossTraffic =processRedactions(test.crossTraffic,endRedactions.crossTraffic)

                val endTelephony = processRedactions(test.telephony, endRedactions.telephony)
                processRedactions(test.telephony.cellularNetworkInfo, endTelephony?.cellularNetworkInfo)
                processRedactions(test.telephony.cellularStrengthInfo, endTelephony?.cellularStrengthInfo)
                processRedactions(test.telephony.telephonyDisplayNetworkType, endTelephony?.telephonyDisplayNetworkType)

                 end = endRedactions.copy(
                    location = endLocation,
                    telephony = endTelephony,
                    memory = memory,
                    wifi = wifi,
                    dhcp = dhcp,
                    network= network,
                    crossTraffic =crossTraffic
                );
            }

            return environment.copy(
                beginning = beginning,
                end=end
            )
        }
        // Reached only when environment is null.
        return environment
    }

    /**
     * Reads a property by name through reflection and casts it unchecked to R. A wrong R surfaces
     * as a ClassCastException at the caller's use site rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> readInstanceProperty(instance: Any, propertyName: String): R? {
        // Takes the first member with a matching name and returns null if no member has that name.
        val property = instance::class.members
                .firstOrNull { it.name == propertyName } as KProperty1<Any, *>?
        return property?.get(instance) as R?
    }

}
