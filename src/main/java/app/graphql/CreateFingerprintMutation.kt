/*
 * Describes the createFingerprint mutation. serializeVariables writes the single payload variable,
 * Apollo sends it with the document, and CreateFingerprintAdapter reads the returned id into
 * CreateFingerprintData.
 */
package app.graphql

import adapters.TypeAdapter
import app.api.adapter.CreateFingerprintAdapter
import app.input.DeviceLockInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Because this is a data class, two mutations are equal when their payloads are equal.
 */
data class CreateFingerprintMutation(
  @JvmField val payload: DeviceLockInput
) : Mutation<CreateFingerprintData> {
  /**
   * Only the new fingerprint's id is selected, which matches the single field of
   * CreateFingerprint.
   */
  override fun document(): String =
    "mutation createFingerprint(\$payload: CreateFingerprintInput!) { createFingerprint(payload: \$payload) { id } }"

  override fun name(): String =
    "createFingerprint"

  override fun id(): String =
    "83120b57bbe3edf95b9f520df7d191d6d0fe84373f5bdb7632eafed2809efec9"

  override fun adapter(): Adapter<CreateFingerprintData> =
    CreateFingerprintAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("payload")
    // The payload object follows its key directly and is written by the DEVICE_LOCK_INPUT adapter,
    // which obj(false) wraps without buffering.
    TypeAdapter.DEVICE_LOCK_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
  }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  companion object
}
