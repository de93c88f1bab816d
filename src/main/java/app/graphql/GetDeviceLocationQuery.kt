/*
 * Defines the getDeviceLocation query, which asks only for the latitude and longitude of one
 * device and parses them as DeviceLocationData through DeviceAdapter2. Callers construct it with a
 * device ID, and serializeVariables writes that ID under the deviceId key that the query text
 * declares.
 */
package app.graphql

import app.api.adapter.DeviceAdapter2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class GetDeviceLocationQuery(val deviceId: String) : Query<DeviceLocationData> {

    override fun name(): String = "getDeviceLocation"

    override fun adapter(): com.apollographql.apollo.api.Adapter<DeviceLocationData> {
        return DeviceAdapter2.obj(false)
    }

    override fun id(): String {
        return "bae385ccac001a6aae74d751be5ad899b0c68ec65cbbd8c91bbd45377467ba18"
    }

    override fun document(): String {
        // Only the two coordinates are selected; other device fields need a different query such
        // as downloadDeviceDetails.
        return "query getDeviceLocation(\$deviceId: ID!) { device(id: \$deviceId) { latitude longitude } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    companion object

}
