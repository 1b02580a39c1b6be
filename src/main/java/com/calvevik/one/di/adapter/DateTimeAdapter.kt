/*
 * Converts Joda DateTime values to and from Gson JSON strings. Reading uses one parse-only
 * formatter, built once from every deserialize pattern, and writing builds a formatter from the
 * single serialize pattern on each call.
 */
package com.calvevik.one.di.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.DateTimeParser

/*
 * Writes DateTime values with a single pattern and reads them with any of the given patterns.
 */
class DateTimeAdapter(
    private val serializePattern: String,
    vararg deserializePatterns: String,
) : JsonSerializer<DateTime>,
    JsonDeserializer<DateTime> {

    /**
     * Built once at construction, so pattern errors in the deserialize patterns surface when the
     * adapter is created, not on first use.
     */
    private val formatter: DateTimeFormatter =
        setupDateTimeFormatter(deserializePatterns.toList().toTypedArray())

    private fun setupDateTimeFormatter(patterns: Array<out String>): DateTimeFormatter {
        val parsers: Array<DateTimeParser?> = Array(patterns.size) { index ->
            DateTimeFormat.forPattern(patterns[index]).parser
        }
        // The null printer makes this formatter parse-only, which is why serialize builds its own
        // formatter, and the parsers array lets input match any one of the patterns.
        return DateTimeFormatterBuilder().append(null, parsers).toFormatter()
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DateTime? {
        val string = json?.asString
        // Null or empty text yields a null DateTime instead of a parse error.
        if (string.isNullOrEmpty()) {
            return null
        }

        // Parsed as UTC, then converted to the device's time zone.
        return formatter.withZoneUTC().parseDateTime(string).withZone(DateTimeZone.getDefault())
    }

    override fun serialize(
        json: DateTime?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Printing uses the DateTime's own zone, so values read by deserialize come out in the
        // device zone.
        val formatter = DateTimeFormat.forPattern(serializePattern)
        return JsonPrimitive(formatter.print(json))
    }
}
