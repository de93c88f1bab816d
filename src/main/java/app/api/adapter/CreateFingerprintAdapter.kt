/*
 * Converts the createFingerprint mutation result between JSON and CreateFingerprintData, whose one
 * required field is a nested object holding an id. Both directions hand that object to
 * IdOnlyAdapter through obj(false), so the wrapper handles the nested object and IdOnlyAdapter
 * handles only the id key.
 */
package app.api.adapter

import app.graphql.CreateFingerprintData
import app.graphql.CreateFingerprint as FingerprintId
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the `CreateFingerprint` mutation response.
 *
 * Maps the response to [CreateFingerprintData] and reads the nested id object
 * through [IdOnlyAdapter].
 */
object CreateFingerprintAdapter : Adapter<CreateFingerprintData> {
  private val RESPONSE_NAMES = listOf("createFingerprint")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CreateFingerprintData {
    var createFingerprint: FingerprintId? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No buffering is requested, since IdOnlyAdapter reads its keys once and never rewinds.
        0 -> createFingerprint = IdOnlyAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"createFingerprint":{"id":"f1"}}, the result wraps a FingerprintId with id f1.
    return CreateFingerprintData(
      createFingerprint = createFingerprint ?: missingField(reader, "createFingerprint"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFingerprintData,
  ) {
    val v = value as CreateFingerprintData
    writer.name("createFingerprint")
    IdOnlyAdapter.obj(false).toJson(writer, customScalarAdapters, v.createFingerprint)
  }
}
