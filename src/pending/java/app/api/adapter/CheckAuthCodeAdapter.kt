package app.api.adapter

import app.graphql.CheckAuthCodeData
import app.graphql.CheckAuthCodeResult
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object CheckAuthCodeAdapter : Interceptor<CheckAuthCodeData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAuthCodeData {
        var checkAuthCode: CheckAuthCodeResult? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // CheckAuthCodeResultAdapter parses the nested object, and toJson passes the same
                // flag, false, so both directions handle it alike.
                0 -> checkAuthCode = Adapters.obj(CheckAuthCodeResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // checkAuthCode is required; its absence goes to throwMissingField.
            return CheckAuthCodeData(checkAuthCode = checkAuthCode ?: throwMissingField(reader, "checkAuthCode"))
    }

    /**
     * The caller must already have begun the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAuthCodeData) {
        writer.name("checkAuthCode")
        Adapters.obj(CheckAuthCodeResultAdapter, false).toJson(writer, customScalarAdapters, value.checkAuthCode)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("checkAuthCode")
}
