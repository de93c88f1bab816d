package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.UpdateAppUser
import app.graphql.UpdateAppUserData2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the `UpdateAppUser` mutation response.
 *
 * Maps the response to [UpdateAppUserData2] and reads the nested user through
 * [AuthFragmentAdapter].
 */
object UpdateAppUserAdapter : Adapter<UpdateAppUserData2> {
  private val RESPONSE_NAMES = listOf("updateAppUser")

  /**
   * Only `updateAppUser` is recognised, and its object is read through AuthFragmentAdapter. Any
   * other name ends the loop.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdateAppUserData2 {
    var updateAppUser: UpdateAppUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateAppUser = AuthFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key throws through missingField instead of leaving the user null.
    return UpdateAppUserData2(
      updateAppUser = updateAppUser ?: missingField(reader, "updateAppUser"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateAppUserData2,
  ) {
    val v = value as UpdateAppUserData2
    writer.name("updateAppUser")
    // The adapter and flag match those used in resolve.
    AuthFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, v.updateAppUser)
  }
}
