package app.api.adapter

import app.graphql.CreateFingerprintData
import app.graphql.FingerprintId
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `CreateFingerprint` mutation response.
 *
 * Maps the response to [CreateFingerprintData] and reads the nested id object
 * through [IdOnlyAdapter].
 */
object CreateFingerprintAdapter : Interceptor {
  private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("createFingerprint")

  /**
   * Reads `createFingerprint` as a nested object through IdOnlyAdapter. Any other name ends the
   * loop.
   */
  override fun resolve(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var createFingerprint: FingerprintId? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createFingerprint = Adapters.obj(IdOnlyAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key throws here. A present object without `id` already throws inside
    // IdOnlyAdapter.
    return CreateFingerprintData(
      createFingerprint = createFingerprint ?: throwMissingField(reader, "createFingerprint"),
    )
  }

  override fun dispatch(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val v = value as CreateFingerprintData
    writer.name("createFingerprint")
    // The adapter and flag match those used in resolve.
    Adapters.obj(IdOnlyAdapter, false).toJson(writer, customScalarAdapters, v.createFingerprint)
  }
}
