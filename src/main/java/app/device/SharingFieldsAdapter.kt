/*
 * Maps SharingFields to and from JSON field by field. write emits all nine fields in FIELD_NAMES
 * order, with times passed through whatever Instant adapter customScalarAdapters holds for
 * InstantAdapter.type, enums as their raw strings and invitedUser as a nested object or null. read
 * collects values in nullable locals until selectName returns an index outside the list, then
 * builds the result, throwing through missingField for any of the six required fields that never
 * appeared.
 */
package app.device

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.input.InstantAdapter
import app.input.Permission
import app.input.ShareStatus
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant

/**
 * It implements neither toJson nor fromJson, so it stays abstract and its work is done by the
 * companion's write and read.
 */
abstract class SharingFieldsAdapter : Adapter<SharingFields> {
  companion object {
    /**
     * selectName returns positions in this list, so its order must match the 0 to 8 branches in
     * read.
     */
    val FIELD_NAMES = listOf("id", "accessUserId", "createdAt", "expiresAt", "username", "permission", "state", "invitedUser", "dummyUserId")

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharingFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accessUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessUserId)
      writer.name("createdAt")
      // The adapter is looked up by InstantAdapter.type on each call, so the text written for a
      // time depends on what was registered in customScalarAdapters.
      customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("expiresAt")
      customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("permission")
      // Enums are written as their rawValue strings, which read turns back into values through
      // safeValueOf.
      writer.value(value.permission.rawValue)
      writer.name("state")
      writer.value(value.state.rawValue)
      writer.name("invitedUser")
      // obj(false) opens and closes the nested object, and nullable() writes JSON null when
      // invitedUser is null.
      InvitedUserAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.invitedUser)
      writer.name("dummyUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dummyUserId)
    }

    /**
     * Required fields are id, createdAt, expiresAt, username, permission and state; accessUserId,
     * invitedUser and dummyUserId stay null when absent, and a repeated field keeps the last value
     * read.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharingFields {
      var id: String? = null
      var accessUserId: String? = null
      var createdAt: Instant? = null
      var expiresAt: Instant? = null
      var username: String? = null
      var permission: Permission? = null
      var state: ShareStatus? = null
      var invitedUser: InvitedUser? = null
      var dummyUserId: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accessUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).fromJson(reader, customScalarAdapters)
          3 -> expiresAt = customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).fromJson(reader, customScalarAdapters)
          4 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unrecognised enum values map to UNKNOWN__
          5 -> permission = Permission.safeValueOf(reader.nextString()!!)
          // state uses the same unknown-value mapping as permission above.
          6 -> state = ShareStatus.safeValueOf(reader.nextString()!!)
          7 -> invitedUser = InvitedUserAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> dummyUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // No further known field: build the result, failing on missing required fields
          else -> return SharingFields(
            id = id ?: missingField(reader, "id"),
            accessUserId = accessUserId,
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
            username = username ?: missingField(reader, "username"),
            permission = permission ?: missingField(reader, "permission"),
            state = state ?: missingField(reader, "state"),
            invitedUser = invitedUser,
            dummyUserId = dummyUserId
          )
        }
      }
    }
  }
}
