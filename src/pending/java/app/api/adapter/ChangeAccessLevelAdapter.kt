package app.api.adapter

import app.graphql.ChangeAccessLevelData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `ChangeAccessLevel` mutation response.
 *
 * Maps the response to [ChangeAccessLevelData].
 */
object ChangeAccessLevelAdapter : Interceptor {
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("changeAccessLevel")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // A boxed Boolean is used so that a key never seen (null) differs from a real false
        // result.
        var changeAccessLevel: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> changeAccessLevel = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key throws, while false is a valid result and passes through.
        return ChangeAccessLevelData(
            changeAccessLevel = changeAccessLevel ?: throwMissingField(reader, "changeAccessLevel"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as ChangeAccessLevelData
        writer.name("changeAccessLevel")
        // The value is written under the same key that resolve reads.
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, v.changeAccessLevel)
    }
}
