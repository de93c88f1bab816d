package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object TypedFragmentAdapter : a_2<Fingerprint2> {
    val typenameField: List<String> = listOf("__typename")

    /**
     * The first pass takes only __typename. The rest of the object is left to
     * DeviceFingerprintAdapter.resolve after the rewind.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Fingerprint2 {
        var __typename: String? = null
        while (true) {
            when (reader.S(typenameField)) {
                0 -> {
                    __typename = c_2.a.a(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        // Go back to the start of the object so the fragment reads it in full
        reader.V()
        val fingerprint = DeviceFingerprintAdapter.resolve(reader, customScalarAdapters)
        return Fingerprint2(
            __typename = __typename ?: j7_2.d(reader, "__typename"),
            fingerprint = fingerprint,
        )
    }

    /**
     * Writes __typename first, then passes the fingerprint to DeviceFingerprintAdapter.dispatch
     * with the same writer.
     */
    override fun b(writer: f_2, customScalarAdapters: j_2, value: Fingerprint2) {
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)
        DeviceFingerprintAdapter.FIELD_NAMES
        DeviceFingerprintAdapter.dispatch(writer, customScalarAdapters, value.fingerprint)
    }
}
