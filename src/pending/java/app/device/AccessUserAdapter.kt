package app.device

import app.input.Permission
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import ed.m_2
import h7.e_2
import h7.f_2

abstract class AccessUserAdapter : a_2 {
    companion object {
        /**
         * The branch numbers in readAccessUser follow this order; reordering the list assigns
         * values to the wrong fields.
         */
        val FIELD_NAMES =
            m_2.i("id", "firstName", "lastName", "permission", "deviceUserId", "deviceUsername", "email", "hasRemoteAccess")


        fun readAccessUser(
            reader: e_2,
            customScalarAdapters: j_2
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
                when (reader.S(FIELD_NAMES)) {
                    0 -> id = c_2.a.a(reader, customScalarAdapters) as String?
                    1 -> firstName = c_2.a.a(reader, customScalarAdapters) as String?
                    2 -> lastName = c_2.a.a(reader, customScalarAdapters) as String?
                    3 -> {
                        // A null permission value fails here with NullPointerException from !!,
                        // before the required-field check below is reached.
                        val rawValue = reader.u()!!
                        // Unrecognised values fall back to UNKNOWN__
                        permission = Permission.entries.find { it.apiValue == rawValue } ?: Permission.UNKNOWN__
                    }
                    4 -> deviceUserId = c_2.k.a(reader, customScalarAdapters) as Int?
                    5 -> deviceUsername = c_2.i.a(reader, customScalarAdapters) as String?
                    6 -> email= c_2.a.a(reader, customScalarAdapters) as String?
                    7 -> hasRemoteAccess= c_2.f.a(reader, customScalarAdapters) as  Boolean?
                    else -> {
                        // deviceUserId and deviceUsername are optional and left unchecked; the
                        // other six must be set before AccessUser is built.
                        if(id==null) j7_2.d(reader, "id")
                        if(firstName==null) j7_2.d(reader, "firstName")
                        if(lastName==null) j7_2.d(reader, "lastName")
                        // Only reached when the permission field is absent; an unrecognised value
                        // has already been mapped to UNKNOWN__.
                        if(permission==null) j7_2.d(reader, "permission")
                        if(email==null) j7_2.d(reader, "email")
                        if(hasRemoteAccess==null) j7_2.d(reader, "hasRemoteAccess")
                        return AccessUser(
                            id, firstName, lastName, permission!!, deviceUserId, deviceUsername, email, hasRemoteAccess!!
                        )
                    }
                }
            }
        }

        fun writeAccessUser(
            writer: f_2,
            customScalarAdapters: j_2,
            value: AccessUser
        ) {
            writer.k0("id")
            c_2.a.b(writer, customScalarAdapters, value.id)
            writer.k0("firstName")
            c_2.a.b(writer, customScalarAdapters, value.firstName)
            writer.k0("lastName")
            c_2.a.b(writer, customScalarAdapters, value.lastName)
            writer.k0("permission")
            // Written as apiValue, so the apiValue lookup in readAccessUser maps a known entry
            // back to itself.
            writer.K(value.permission.apiValue)
            writer.k0("deviceUserId")
            c_2.k.b(writer, customScalarAdapters, value.deviceUserId)
            writer.k0("deviceUsername")
            c_2.i.b(writer, customScalarAdapters, value.deviceUsername)
            writer.k0("email")
            c_2.a.b(writer, customScalarAdapters, value.email)
            writer.k0("hasRemoteAccess")
            c_2.f.b(writer, customScalarAdapters, value.hasRemoteAccess)
        }
    }


}
