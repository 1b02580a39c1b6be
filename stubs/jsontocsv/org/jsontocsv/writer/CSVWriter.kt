// Stand-in for the json-to-csv library (org.jsontocsv), which no registry serves here: a small working replacement.
package org.jsontocsv.writer

/**
 * Writes flattened rows as CSV: a header of every key in the order first seen, then one line per
 * row with an empty field where a row lacks a key. A field with a comma, a quote or a line break
 * is quoted, its quotes doubled.
 */
object CSVWriter {

    @JvmStatic
    fun getCSV(flatJson: List<Map<String, String>>): String {
        val headers = LinkedHashSet<String>()
        flatJson.forEach { headers.addAll(it.keys) }
        val lines = listOf(headers.joinToString(",") { quote(it) }) +
            flatJson.map { row -> headers.joinToString(",") { quote(row[it] ?: "") } }
        return lines.joinToString("\n", postfix = "\n")
    }

    private fun quote(field: String): String =
        if (field.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + field.replace("\"", "\"\"") + "\""
        } else {
            field
        }
}
