// Stand-in for the json-to-csv library (org.jsontocsv), which no registry serves here: a small working replacement.
package org.jsontocsv.parser

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Flattens JSON into rows of key to value. A top-level array gives one row per element, anything
 * else one row. Nested objects give dotted keys and arrays indexed ones, e.g.
 * [{"a":{"b":1},"c":[2,3]}] gives one row a.b=1, c[0]=2, c[1]=3. A JSON null gives an empty value.
 */
object JSONFlattener {

    @JvmStatic
    fun parseJson(json: String): List<Map<String, String>> {
        val root = JsonParser.parseString(json)
        val items = if (root.isJsonArray) root.asJsonArray.toList() else listOf(root)
        return items.map { item -> LinkedHashMap<String, String>().also { flatten(item, "", it) } }
    }

    private fun flatten(element: JsonElement, key: String, row: MutableMap<String, String>) {
        when (element) {
            is JsonObject -> element.entrySet().forEach { (name, value) ->
                flatten(value, if (key.isEmpty()) name else "$key.$name", row)
            }
            is JsonArray -> element.forEachIndexed { index, value -> flatten(value, "$key[$index]", row) }
            else -> row[key] = if (element.isJsonNull) "" else element.asString
        }
    }
}
