/*
 * Parses the getAuthPackage response object into AuthPackageData by passing its nested object to
 * DataTariffAdapter through obj(), and writes it back the same way. A missing getAuthPackage
 * throws through missingField, while a missing data or tariff inside it throws from
 * DataTariffAdapter during the loop.
 */
package app.api.adapter

import app.graphql.AuthPackage
import app.graphql.AuthPackageData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object GetAuthPackageAdapter : Adapter<AuthPackageData> {

    private val RESPONSE_NAMES = listOf("getAuthPackage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPackageData{
        var getAuthPackage = null as AuthPackage?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getAuthPackage = DataTariffAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent getAuthPackage is handed to missingField.
        return AuthPackageData(
            getAuthPackage = getAuthPackage ?: missingField(reader, "getAuthPackage")
        )
    }

    /**
     * DataTariffAdapter writes the tariff as its rawValue string inside the nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPackageData){
        writer.name("getAuthPackage")
        DataTariffAdapter.obj().toJson(writer, customScalarAdapters, value.getAuthPackage)
    }
}
