/*
 * Converts an access user fragment between JSON and AccessUser through two companion functions.
 * Both read or write the fields in place, without opening or closing the object, so a caller such
 * as ScheduleDataAdapter can merge them into a larger object. The reader collects each field into
 * a nullable local as names arrive in any order, then validates them and builds the result. The
 * writer emits all eight fields in a fixed order, writing null for the optional ones when they are
 * unset.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import app.input.Permission
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class AccessUserAdapter : Adapter<AccessUser> {
    companion object {
        /**
         * selectName returns the index of each name in this list, so the when branches in
         * readAccessUser depend on this order. Reordering the list without renumbering the
         * branches would assign values to the wrong fields.
         */
        val FIELD_NAMES =
            listOf("id", "firstName", "lastName", "permission", "deviceUserId", "deviceUsername", "email", "hasRemoteAccess")


        fun readAccessUser(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AccessUser {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var permission: Permission? = null
            var deviceUserId: Int? = null
            var deviceUsername: String? = null
            var email: String? = null
            var hasRemoteAccess: Boolean? = null
            while (true) {
                // A repeated name overwrites the earlier value; once no listed name matches, the
                // else branch validates the fields and returns.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    3 -> {
                        // Permission is matched on its apiValue rather than read through an
                        // adapter, and a JSON null here fails on the non-null assertion.
                        val rawValue = reader.nextString()!!
                        // Unrecognised values fall back to UNKNOWN__
                        permission = Permission.entries.find { it.apiValue == rawValue } ?: Permission.UNKNOWN__
                    }
                    4 -> deviceUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    5 -> deviceUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    6 -> email= StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    7 -> hasRemoteAccess= BooleanAdapter.fromJson(reader, customScalarAdapters) as  Boolean?
                    else -> {
                        // missingField throws, so an absent required field aborts the read;
                        // deviceUserId and deviceUsername are not checked and stay null when
                        // absent.
                        if(id==null) missingField(reader, "id")
                        if(firstName==null) missingField(reader, "firstName")
                        if(lastName==null) missingField(reader, "lastName")
                        if(permission==null) missingField(reader, "permission")
                        if(email==null) missingField(reader, "email")
                        if(hasRemoteAccess==null) missingField(reader, "hasRemoteAccess")
                        return AccessUser(
                            id, firstName, lastName, permission!!, deviceUserId, deviceUsername, email, hasRemoteAccess!!
                        )
                    }
                }
            }
        }

        fun writeAccessUser(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AccessUser
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("permission")
            // Writes the enum's apiValue, the same string the reader matches against.
            writer.value(value.permission.apiValue)
            writer.name("deviceUserId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
            writer.name("deviceUsername")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceUsername)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("hasRemoteAccess")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasRemoteAccess)
        }
    }


}
