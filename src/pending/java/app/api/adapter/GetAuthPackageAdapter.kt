package app.api.adapter

import app.graphql.AuthPackage
import app.graphql.AuthPackageData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Maps the getAuthPackage response root to AuthPackageData. The nested object goes through
 * DataTariffAdapter in both directions.
 */
object GetAuthPackageAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf("getAuthPackage")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPackageData{
        var getAuthPackage = null as AuthPackage?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key repeats, the last value wins. Any other selectName result ends the
                // loop.
                0 -> getAuthPackage = Adapters.obj(DataTariffAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent getAuthPackage is handed to throwMissingField.
        return AuthPackageData(
            getAuthPackage = getAuthPackage ?: throwMissingField(reader, "getAuthPackage")
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPackageData){
        writer.name("getAuthPackage")
        Adapters.obj(DataTariffAdapter).toJson(writer, customScalarAdapters, value.getAuthPackage)
    }
}
