package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object AttachmentAdapter : a_2<Attachment3> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads the same object twice: once for __typename, then again for the attachment fields.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Attachment3 {
        var typename: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // back to the start of the object, so the attachment fields are read from it as well
        reader.V()
        val attachment = AttachmentAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required even though the attachment fields were already read.
        if (typename == null) j7_2.d(reader, "__typename")
        return Attachment3(typename, attachment)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j_2,
        value: Attachment3
    ) {
        // __typename is written first, then the attachment fields go into the same object.
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.typename)
        AttachmentAdapter2.toJson(writer, customScalarAdapters, value.attachment)
    }
}
