/*
 * Reads and writes CollectionEntryBackend as JSON through functions on the companion, while the
 * abstract class adds no members of its own. read matches each key by index against FIELD_NAMES
 * and builds the entry once no listed name matches. write emits all eleven keys in list order.
 * fromJson and toJson only forward to read and write.
 */
package app.device

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class CollectionEntryAdapter : Adapter<CollectionEntryBackend> {

    companion object {

        /**
         * Positions here are the branch numbers in read: id is 0, data01 to data09 are 1 to 9 and
         * image01 is 10, so inserting or reordering a name shifts every later branch.
         */
        val FIELD_NAMES = listOf(
            "id",
            "data01",
            "data02",
            "data03",
            "data04",
            "data05",
            "data06",
            "data07",
            "data08",
            "data09",
            "image01"
        )

        /**
         * Only id is required, and a missing id triggers missingField. data01 to data09 and
         * image01 stay null when absent. If a key appears twice, the later value overwrites the
         * earlier one.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionEntryBackend {
            // Every local starts null so that an absent key can be told apart from one that was
            // read.
            var id: String? = null
            var data01: String? = null
            var data02: String? = null
            var data03: String? = null
            var data04: String? = null
            var data05: String? = null
            var data06: String? = null
            var data07: String? = null
            var data08: String? = null
            var data09: String? = null
            var image01: String? = null
            // Example: for {"id":"a","data03":"x"} selectName yields 0, then 3, then no match, and
            // the else branch returns id "a", data03 "x" and nine null fields.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // id goes through the non-null StringAdapter, unlike the ten optional fields.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> data01 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> data02 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> data03 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> data04 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> data05 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> data06 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> data07 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> data08 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> data09 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // image01 is the last index, so a new field needs its name appended to
                    // FIELD_NAMES, a branch here with the next number, and a matching line in
                    // write.
                    10 -> image01 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CollectionEntryBackend(
                        id = id ?: missingField(reader, "id"),
                        data01 = data01,
                        data02 = data02,
                        data03 = data03,
                        data04 = data04,
                        data05 = data05,
                        data06 = data06,
                        data07 = data07,
                        data08 = data08,
                        data09 = data09,
                        image01 = image01
                    )
                }
            }
        }

        /**
         * Writes every key in FIELD_NAMES order, and writes optional ones as JSON null when they
         * are null, so the output always carries all eleven names. It writes no object start or
         * end, so the caller must already have an object open.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionEntryBackend) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("data01")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data01)

            writer.name("data02")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data02)

            writer.name("data03")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data03)

            writer.name("data04")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data04)

            writer.name("data05")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data05)

            writer.name("data06")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data06)

            writer.name("data07")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data07)

            writer.name("data08")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data08)

            writer.name("data09")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.data09)

            writer.name("image01")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image01)
        }

        /** The names the tariff fragment adapter calls [read] and [write] by. */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionEntryBackend = read(reader, customScalarAdapters)

        /**
         * Alias for write, kept alongside fromJson for callers that use these names.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionEntryBackend) = write(writer, customScalarAdapters, value)
    }
}
