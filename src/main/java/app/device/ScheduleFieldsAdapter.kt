/*
 * Converts ScheduleFields to and from JSON through companion functions of an abstract adapter
 * class. fromJson reads the object's names, in whatever order they arrive, into nullable locals.
 * It then requires the seven non-optional fields before constructing the data class. toJson writes
 * all nine fields in RESPONSE_NAMES order, writing null when deviceScheduleId or name is absent.
 * The two functions share only RESPONSE_NAMES and this field order.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class ScheduleFieldsAdapter: Adapter<ScheduleFields> {
    companion object {
        /**
         * A name's position here is its branch number in fromJson; for example, "weekdays" is
         * index 4.
         */
        val RESPONSE_NAMES = listOf("id","deviceScheduleId","dateFrom","dateTo","weekdays","timeFrom","timeTo","name","utcOffset")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleFields {
            var id: String? = null
            var deviceScheduleId: Int? = null
            var dateFrom: Int? = null
            var dateTo: Int? = null
            var weekdays: Int? = null
            var timeFrom: Int? = null
            var timeTo: Int? = null
            var name: String? = null
            var utcOffset: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // deviceScheduleId and name use nullable adapters because they may be JSON
                    // null. Every other int is read with IntAdapter and must be present.
                    1 -> deviceScheduleId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> dateFrom = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> dateTo = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> weekdays = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> timeFrom = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> timeTo = IntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> utcOffset = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // deviceScheduleId and name are not checked here. Any other missing field fails the
            // parse, and the first absent one in this order is the one reported.
            if (id == null) missingField(reader, "id")
            if (dateFrom == null) missingField(reader, "dateFrom")
            if (dateTo == null) missingField(reader, "dateTo")
            if (weekdays == null) missingField(reader, "weekdays")
            if (timeFrom == null) missingField(reader, "timeFrom")
            if (timeTo == null) missingField(reader, "timeTo")
            if (utcOffset == null) missingField(reader, "utcOffset")
            // The positional arguments must follow the constructor's parameter order, which
            // matches RESPONSE_NAMES.
            return ScheduleFields(id,deviceScheduleId,dateFrom,dateTo,weekdays,timeFrom,timeTo,name,utcOffset)
        }

        /**
         * Writes fields without opening or closing an object, so the caller supplies the enclosing
         * beginObject and endObject.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("deviceScheduleId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.deviceScheduleId)
            writer.name("dateFrom")
            IntAdapter.toJson(writer, customScalarAdapters, value.dateFrom)
            writer.name("dateTo")
            IntAdapter.toJson(writer, customScalarAdapters, value.dateTo)
            writer.name("weekdays")
            IntAdapter.toJson(writer, customScalarAdapters, value.weekdays)
            writer.name("timeFrom")
            IntAdapter.toJson(writer, customScalarAdapters, value.timeFrom)
            writer.name("timeTo")
            IntAdapter.toJson(writer, customScalarAdapters, value.timeTo)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("utcOffset")
            IntAdapter.toJson(writer, customScalarAdapters, value.utcOffset)
        }
    }
}
