package app.device

import app.ui3.N7_2
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object FingerprintWrapperAdapter : a_2 {
    val TYPENAME_FIELDS = N7_2.e("__typename")

    /**
     * Reads __typename first, then the fingerprint fields from the same reader.
     */
    override fun a(
        reader: e_2,
        customScalarAdapters: j_2
    ): Any
    {
        var typename: String? = null
        while (true) {
            when (reader.S(TYPENAME_FIELDS)) {
                0 -> typename = c_2.a.a(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.V()
        val fingerprintFields = DeviceFingerprintAdapter.readDeviceFingerprint(reader, customScalarAdapters)
        // Checked only after the fingerprint fields are read, so a fingerprint error surfaces
        // before a missing __typename.
        if (typename == null) j7_2.d(reader, "__typename")
        return FingerprintWrapper(typename, fingerprintFields)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j_2,
        value: Any?
    ) {
        value as FingerprintWrapper
        // Written before the fingerprint fields, the same order a reads them in.
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.typename)
        DeviceFingerprintAdapter.FIELD_NAMES
        DeviceFingerprintAdapter.writeDeviceFingerprint(writer, customScalarAdapters, value.fingerprint)
    }
}
