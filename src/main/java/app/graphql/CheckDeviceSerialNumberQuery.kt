/*
 * Defines the checkDeviceSerialNumber GraphQL query for the Apollo client: the query text, the
 * variables to send, and the adapter that turns the reply into CheckDeviceSerialNumberData. The
 * client calls serializeVariables to fill the request's variables object and adapter() to read the
 * response. The names written in serializeVariables must match the $serial and $crc variables
 * declared in document().
 */
package app.graphql

import app.api.adapter.CheckDeviceSerialNumberAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class CheckDeviceSerialNumberQuery(val serial: String, val crc: Optional<String?>) : Query<CheckDeviceSerialNumberData> {

    override fun name(): String = "checkDeviceSerialNumber"

    override fun adapter(): com.apollographql.apollo.api.Adapter<CheckDeviceSerialNumberData> {
        return CheckDeviceSerialNumberAdapter.obj(false)
    }

    override fun id(): String {
        return "34010f8b954f6faf0023739c71279288359024841af4120ed8dd0d31a7189445"
    }

    override fun document(): String {
        // The query passes $crc to the server argument named addition. The escaped \$ stops Kotlin
        // from treating $serial and $crc as string templates.
        return "query checkDeviceSerialNumber(\$serial: String!, \$crc: String) { checkDeviceSerialNumber(serial: \$serial, addition: \$crc) { available tariff } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("serial")
        StringAdapter.toJson(writer, customScalarAdapters, serial)

        // crc is only written when a value is present
        if (crc is Present<String?>) {
            writer.name("crc")
            // A Present that holds null still writes an explicit JSON null. Absent leaves the key
            // out entirely.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, crc as Present<String?>)
        }
    }
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    companion object

}
