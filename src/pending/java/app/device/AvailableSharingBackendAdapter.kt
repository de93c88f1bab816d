package app.device

import app.input.InstantAdapter
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import java.time.Instant

abstract class AvailableSharingBackendAdapter : a_2<AvailableSharingBackend> {

    companion object {
        private val RESPONSE_NAMES = listOf(
            "id",
            "createdAt",
            "device"
        )

        /**
         * All three fields are required. The branch numbers follow RESPONSE_NAMES order, so
         * reordering the list means renumbering the branches.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): AvailableSharingBackend {
            var id: String? = null
            var createdAt: Instant? = null
            var device: Device? = null
            while (true) {
                when (reader.S(RESPONSE_NAMES)) {
                    0 -> id = c_2.a.a(reader, customScalarAdapters)
                    // adapter registered for the custom Instant scalar
                    1 -> createdAt = customScalarAdapters.e<Instant>(InstantAdapter.type).a(reader, customScalarAdapters)
                    // The nested device is read through DeviceAdapter3, which requires serial but
                    // lets name stay null.
                    2 -> device =
                        c_2.c(DeviceAdapter3, false)
                            .a(reader, customScalarAdapters)

                    else -> break
                }
            }
            if (id == null) j7_2.d(reader, "id")
            if (createdAt == null) j7_2.d(reader, "createdAt")
            if (device == null) j7_2.d(reader, "device")
            return AvailableSharingBackend(id, createdAt, device)
        }
    }
}
