/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Deserialization tries several
 * input patterns through one combined formatter, reads the text as UTC and returns it shifted to
 * the device's default zone. Serialization prints with the single serializePattern. A null element
 * or an empty string deserializes to null.
 */
package com.calvevik.android.model.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.DateTimeParser

class DateTimeAdapter(private val serializePattern: String, vararg deserializePatterns: String) :
    JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * Built once at construction. The patterns' parsers are tried in the given order and no
     * printer is set, so this formatter can only parse.
     */
    private val formatter: DateTimeFormatter = setupDateTimeFormatter(deserializePatterns)

    private fun setupDateTimeFormatter(deserializePatterns: Array<out String>): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .append(null, deserializePatterns.map { DateTimeFormat.forPattern(it).parser }.toTypedArray<DateTimeParser>())
            .toFormatter()
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?
    ): DateTime? {

        if (element == null || element.asString.isNullOrEmpty())  {
            return null
        }

        // Text without an offset is taken as UTC. Text that matches none of the patterns makes
        // parseDateTime throw.
        return formatter.withZoneUTC().parseDateTime(element.asString).withZone(DateTimeZone.getDefault())
    }

    override fun serialize(src: DateTime?, type: Type?, context: JsonSerializationContext?): JsonElement {
        val serializeFormatter = DateTimeFormat.forPattern(serializePattern)
        return JsonPrimitive(serializeFormatter.print(src))
    }
}
