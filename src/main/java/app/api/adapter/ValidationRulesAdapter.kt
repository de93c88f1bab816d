/*
 * Converts the validation-rules response into ValidationRulesData. The value under
 * "validationRules" is parsed and written by ContactInfoAdapter, wrapped in obj(false), which
 * yields the ValidationRules object. An absent key throws through missingField.
 */
package app.api.adapter

import app.graphql.ValidationRules
import app.graphql.ValidationRulesData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads the required validationRules object of ValidationRulesQuery through ContactInfoAdapter. */
object ValidationRulesAdapter : Adapter<ValidationRulesData> {
    private val RESPONSE_NAMES = listOf("validationRules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesData {
        var validationRules: ValidationRules? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ContactInfoAdapter is used here as an Adapter of ValidationRules. obj(false)
                // consumes the braces of the nested object around it.
                0 -> validationRules = ContactInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ValidationRulesData(validationRules ?: missingField(reader, "validationRules"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesData) {
        writer.name("validationRules")
        ContactInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
    }
}
