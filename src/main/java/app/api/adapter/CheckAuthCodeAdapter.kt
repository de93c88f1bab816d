/*
 * Turns the response field "checkAuthCode" into CheckAuthCodeData by handing its nested object to
 * ResultStatusAdapter. Writing wraps the value the same way.
 */
package app.api.adapter

import app.graphql.CheckAuthCodeData
import app.graphql.CheckAuthCodeResult
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object CheckAuthCodeAdapter : Adapter<CheckAuthCodeData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAuthCodeData {
        var checkAuthCode: CheckAuthCodeResult? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) makes the wrapper open and close the nested JSON object around
                // ResultStatusAdapter. The object is read straight from the stream without being
                // buffered first.
                0 -> checkAuthCode = ResultStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // checkAuthCode is required; its absence goes to missingField.
            return CheckAuthCodeData(checkAuthCode = checkAuthCode ?: missingField(reader, "checkAuthCode"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAuthCodeData) {
        writer.name("checkAuthCode")
        // The obj(false) wrapper writes the braces of the nested object. This method writes only
        // the field name before it.
        ResultStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.checkAuthCode)

    }

    /**
     * Index 0 here is the branch that calls ResultStatusAdapter.
     */
    val RESPONSE_NAMES = listOf("checkAuthCode")
}
