package app.device

import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.json.io.JsonReader
import app.json.io.JsonWriter
import app.ui3.throwMissingField
import app.util.ArrayUtil

abstract class CollectionEntryAdapter : Interceptor {

    companion object {

        /**
         * Positions in this list match the branches 0 to 10 in read, so the list and the branches
         * must change together.
         */
        val FIELD_NAMES = ArrayUtil.listOf(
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
         * Only id is required, and a missing id triggers throwMissingField. data01 to data09 and
         * image01 stay null when absent. If a key appears twice, the later value overwrites the
         * earlier one.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionEntryBackend {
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
            // This loop ends only through the else return, which is taken on any result outside 0
            // to 10.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = Adapters.StringAdapter.resolve(reader, customScalarAdapters)
                    1 -> data01 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    2 -> data02 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    3 -> data03 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    4 -> data04 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    5 -> data05 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    6 -> data06 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    7 -> data07 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    8 -> data08 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    9 -> data09 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    10 -> image01 = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    else -> return CollectionEntryBackend(
                        id = id ?: throwMissingField(reader, "id"),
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
         * Writes all eleven names in a fixed order, even when values are null. The caller opens
         * and closes the surrounding object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionEntryBackend) {
            writer.name("id")
            Adapters.StringAdapter.dispatch(writer, customScalarAdapters, value.id)

            writer.name("data01")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data01)

            writer.name("data02")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data02)

            writer.name("data03")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data03)

            writer.name("data04")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data04)

            writer.name("data05")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data05)

            writer.name("data06")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data06)

            writer.name("data07")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data07)

            writer.name("data08")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data08)

            writer.name("data09")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.data09)

            writer.name("image01")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.image01)
        }
    }
}
