/*
 * Converts the nested deviceType object to DeviceType and back. DeviceAdapter reaches it through
 * DeviceGroupAdapter.obj(false), which opens and closes the JSON object around fromJson and toJson
 * here. group is required and decoded from its raw enum string, with unmatched text becoming
 * GroupType.UNKNOWN__; features and model may be null.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import app.input.GroupType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceGroupAdapter : Adapter<DeviceType> {
    /**
     * The positions here are the branch numbers in fromJson: group is 0, features is 1 and model
     * is 2.
     */
    val groupFields: List<String> = listOf(
        "group",
        "features",
        "model",
    )

    /**
     * A repeated key keeps its last value, and any selectName result other than 0, 1 or 2 ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType {
        var group: GroupType? = null
        var features: List<String>? = null
        var model: String? = null
        while (true) {
            when (reader.selectName(groupFields)) {
                0 -> {
                    val __enumValue = reader.nextString()!!
                    group = GroupType.entries.firstOrNull { 
                            it.rawValue == __enumValue
                        }
                    if (group == null) {
                        group = GroupType.UNKNOWN__
                    }
                }

                1 -> {
                    // features nests StringAdapter inside list() inside nullable() to match List<String?>?. The
                    // write side must use the same nesting.
                    features = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return DeviceType(
            group = group ?: missingField(reader, "group"),
            features = features,
            model = model
        )
    }

    /**
     * Writes group as its raw string, then features and model, with JSON null for either when
     * absent, so all three keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceType) {
        writer.name("group")
        writer.value(value.group.rawValue)
        writer.name("features")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.features)
        writer.name("model")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
    }
}
