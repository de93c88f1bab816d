/*
 * Reads and writes an AccessUserDetails object, whose JSON holds __typename, a list of schedules
 * and the access user fragment's fields side by side in one object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

abstract class ScheduleDataAdapter : Adapter<AccessUserDetails> {
    companion object {
        val FIELD_NAMES = listOf("__typename", "schedules")

        fun readScheduleData(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AccessUserDetails {
            var typename: String? = null
            var schedules: List<ScheduleWrapper?>? = null
            while (true) {
                // This pass takes only __typename and schedules; the access user fields are left
                // for the second read after rewinding.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> schedules = (ScheduleWrapperAdapter.obj(true).nullable()).list().fromJson(reader, customScalarAdapters) as List<ScheduleWrapper?>?
                    else -> break
                }
            }
            // Rewinding returns to the object's start so readAccessUser can collect its own fields
            // from the same object.
            reader.rewind()
            val accessUser = AccessUserAdapter.readAccessUser(reader, customScalarAdapters)
            if (typename == null) missingField(reader, "__typename")
            if (schedules == null) missingField(reader, "schedules")
            // The access user is read before these checks, so its missing fields are reported
            // first; the schedules list is copied into a new ArrayList.
            return AccessUserDetails(typename, ArrayList(schedules), accessUser)
        }

        /** Writes __typename and schedules, then the access user's fields into the same object. */
        fun writeScheduleData(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUserDetails) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("schedules")
            @Suppress("UNCHECKED_CAST")
            ScheduleWrapperAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.schedules as List<Any?>)
            AccessUserAdapter.writeAccessUser(writer, customScalarAdapters, value.accessUserBackend)
        }
    }
}
