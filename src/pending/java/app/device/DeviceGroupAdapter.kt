package app.device

import app.input.GroupType
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object DeviceGroupAdapter : a_2<DeviceType> {
    val groupFields: List<String> = listOf(
        "group",
        "features",
        "model",
    )

    /**
     * group is required, while features and model may stay null. An unknown group raw value
     * becomes GroupType.UNKNOWN__, and a null one throws at the !!.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): DeviceType {
        var group: GroupType? = null
        var features: List<String?>? = null
        var model: String? = null
        while (true) {
            when (reader.S(groupFields)) {
                0 -> {
                    val __enumValue = reader.u()!!
                    group = GroupType.entries.firstOrNull { 
                            it.rawValue == __enumValue
                        }
                    if (group == null) {
                        group = GroupType.UNKNOWN__
                    }
                }

                1 -> {
                    // features nests c_2.a inside c_2.a inside c_2.b to match List<String?>?. The
                    // write side must use the same nesting.
                    features = c_2.b(
                        c_2.a(
                            c_2.a
                        )
                    ).a(reader, customScalarAdapters)
                }

                2 -> {
                    model = c_2.i.a(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return DeviceType(
            group = group ?: j7_2.d(reader, "group"),
            features = features,
            model = model
        )
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: DeviceType) {
        writer.k0("group")
        // A group read as UNKNOWN__ is written as UNKNOWN__'s rawValue, not as the value
        // originally read.
        writer.K(value.group.rawValue)
        writer.k0("features")
        c_2.b(
            c_2.a(
                c_2.a
            )
        ).b(writer, customScalarAdapters, value.features)
        writer.k0("model")
        c_2.i.b(writer, customScalarAdapters, value.model)
    }
}
