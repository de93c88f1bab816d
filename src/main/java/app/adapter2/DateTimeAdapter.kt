/*
 * Converts a GraphQL custom scalar between its JSON string form and java.time values through
 * Apollo's Adapter, with the constructor's type code choosing both the formatter and the value
 * type that reading returns and writing expects.
 */
package app.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// type 0 handles LocalDate values, any other type handles Instant values
class DateTimeAdapter(val type: Int) : Adapter<Any> {

    /**
     * Code 1 gets ISO_INSTANT, whose text is a UTC instant ending in Z; every other code gets a
     * day-only pattern in the default locale.
     */
    private val formatter: DateTimeFormatter = when (type) {
        1 -> DateTimeFormatter.ISO_INSTANT
        else -> DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (type) {
            0 -> LocalDate.parse(reader.nextString(), formatter)
            else -> {
                val string = reader.nextString()
                // Instant.from needs instant fields in the parsed result, which ISO_INSTANT
                // supplies.
                Instant.from(formatter.parse(string))
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        when (type) {
            // The cast mirrors fromJson's branch, so a value of the other type throws
            // ClassCastException.
            0 -> writer.value(formatter.format(value as LocalDate))
            else -> writer.value(formatter.format(value as Instant))
        }
    }
}
