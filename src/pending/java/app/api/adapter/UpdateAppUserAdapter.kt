package app.api.adapter

import app.graphql.UpdateAppUser
import app.graphql.UpdateAppUserData2
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `UpdateAppUser` mutation response.
 *
 * Maps the response to [UpdateAppUserData2] and reads the nested user through
 * [AuthFragmentAdapter].
 */
object UpdateAppUserAdapter : Interceptor {
  private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("updateAppUser")

  /**
   * Only `updateAppUser` is recognised, and its object is read through AuthFragmentAdapter. Any
   * other name ends the loop.
   */
  override fun resolve(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var updateAppUser: UpdateAppUser? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateAppUser = Adapters.obj(AuthFragmentAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key throws through throwMissingField instead of leaving the user null.
    return UpdateAppUserData2(
      updateAppUser = updateAppUser ?: throwMissingField(reader, "updateAppUser"),
    )
  }

  override fun dispatch(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val v = value as UpdateAppUserData2
    writer.name("updateAppUser")
    // The adapter and flag match those used in resolve.
    Adapters.obj(AuthFragmentAdapter, true).toJson(writer, customScalarAdapters, v.updateAppUser)
  }
}
