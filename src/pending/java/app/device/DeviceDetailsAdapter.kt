package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import ed.m_2
import h7.e_2
import h7.f_2

abstract class DeviceDetailsAdapter : a_2 {

    companion object {
        val FIELD_NAMES =
            m_2.i("fingerprints", "securityLevel", "deviceId", "serial")


        /**
         * Builds a FingerprintScanner; all four fields are required and are checked only after the
         * loop ends.
         */
        fun readDeviceDetails(
            reader: e_2,
            customScalarAdapters: j_2
        ): FingerprintScanner {
            var fingerprints: List<FingerprintWrapper>? = null
            var securityLevel: Int? = null
            var deviceId: String? = null
            var serial: String? = null
            loop@ while (true) {
                when (reader.S(FIELD_NAMES)) {
                    // Each list element goes through FingerprintWrapperAdapter, so each carries
                    // its own __typename and fingerprint fields.
                    0 -> fingerprints = c_2.a(c_2.c(FingerprintWrapperAdapter,true)).c(reader, customScalarAdapters) as List<FingerprintWrapper>?
                    1 -> securityLevel = c_2.b.a(reader, customScalarAdapters) as Int?
                    2 -> deviceId = c_2.a.a(reader, customScalarAdapters) as String?
                    3 -> serial = c_2.a.a(reader, customScalarAdapters) as String?
                    else -> break@loop
                }
            }
            // An empty fingerprints list is non-null and passes; only a field never set is passed
            // to j7_2.d.
            if (fingerprints == null) j7_2.d(reader, "fingerprints")
            if (securityLevel == null) j7_2.d(reader, "securityLevel")
            if (deviceId == null) j7_2.d(reader, "deviceId")
            if (serial == null) j7_2.d(reader, "serial")
            return FingerprintScanner(
                fingerprints = fingerprints,
                securityLevel = securityLevel,
                deviceId = deviceId,
                serial = serial
            )
        }

        fun writeDeviceDetails(
            writer: f_2,
            customScalarAdapters: j_2,
            value: FingerprintScanner
        ) {
            writer.k0("fingerprints")
            // Mirrors the adapter chain used when reading fingerprints.
            c_2.a(c_2.c(FingerprintWrapperAdapter, true)).e(
                writer,
                customScalarAdapters,
                value.fingerprints
            )
            writer.k0("securityLevel")
            c_2.b.b(writer, customScalarAdapters, value.securityLevel)
            writer.k0("deviceId")
            c_2.a.b(writer, customScalarAdapters, value.deviceId)
            writer.k0("serial")
            c_2.a.b(writer, customScalarAdapters, value.serial)
        }
    }
}
