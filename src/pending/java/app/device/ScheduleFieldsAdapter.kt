package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

abstract class ScheduleFieldsAdapter: a_2<ScheduleFields> {
    companion object {
        val RESPONSE_NAMES = listOf("id","deviceScheduleId","dateFrom","dateTo","weekdays","timeFrom","timeTo","name","utcOffset")

        /**
         * Keys may arrive in any order. Each branch index is the key's position in RESPONSE_NAMES,
         * and any other index ends the loop.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): ScheduleFields {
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
                when (reader.S(RESPONSE_NAMES)) {
                    0 -> id = c_2.a.a(reader, customScalarAdapters)
                    // deviceScheduleId is read through a different adapter from the required Int
                    // fields and is allowed to be null.
                    1 -> deviceScheduleId = c_2.k.a(reader, customScalarAdapters)
                    2 -> dateFrom = c_2.b.a(reader, customScalarAdapters)
                    3 -> dateTo = c_2.b.a(reader, customScalarAdapters)
                    4 -> weekdays = c_2.b.a(reader, customScalarAdapters)
                    5 -> timeFrom = c_2.b.a(reader, customScalarAdapters)
                    6 -> timeTo = c_2.b.a(reader, customScalarAdapters)
                    // name is optional and skips the checks below.
                    7 -> name = c_2.i.a(reader, customScalarAdapters)
                    8 -> utcOffset = c_2.b.a(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All required fields are checked here. deviceScheduleId and name are the only ones
            // left unchecked.
            if (id == null) j7_2.d(reader, "id")
            if (dateFrom == null) j7_2.d(reader, "dateFrom")
            if (dateTo == null) j7_2.d(reader, "dateTo")
            if (weekdays == null) j7_2.d(reader, "weekdays")
            if (timeFrom == null) j7_2.d(reader, "timeFrom")
            if (timeTo == null) j7_2.d(reader, "timeTo")
            if (utcOffset == null) j7_2.d(reader, "utcOffset")
            return ScheduleFields(id,deviceScheduleId,dateFrom,dateTo,weekdays,timeFrom,timeTo,name,utcOffset)
        }

        /**
         * Every key is written, optional ones included. The order matches RESPONSE_NAMES, so it
         * stays in step with fromJson.
         */
        fun toJson(writer: f_2, customScalarAdapters: j_2, value: ScheduleFields) {
            writer.k0("id")
            c_2.a.b(writer, customScalarAdapters, value.id)
            writer.k0("deviceScheduleId")
            c_2.k.b(writer, customScalarAdapters, value.deviceScheduleId)
            writer.k0("dateFrom")
            c_2.b.b(writer, customScalarAdapters, value.dateFrom)
            writer.k0("dateTo")
            c_2.b.b(writer, customScalarAdapters, value.dateTo)
            writer.k0("weekdays")
            c_2.b.b(writer, customScalarAdapters, value.weekdays)
            writer.k0("timeFrom")
            c_2.b.b(writer, customScalarAdapters, value.timeFrom)
            writer.k0("timeTo")
            c_2.b.b(writer, customScalarAdapters, value.timeTo)
            writer.k0("name")
            c_2.i.b(writer, customScalarAdapters, value.name)
            writer.k0("utcOffset")
            c_2.b.b(writer, customScalarAdapters, value.utcOffset)
        }
    }
}
