package app.graphql.adapter

import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2
import io.buffer.h_2

/**
 * Maps an arbitrary JSON value to its JSON text and back.
 */
class StringAdapter : d7.a_2<String> {

    /**
     * Each call writes into its own new buffer, so the returned text never carries output from an
     * earlier read.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): String {
        return with(h_2()) {
            val bufferJsonWriter = h7.a_2(this)
            val value = c_2.g.a(reader, j_2.e)
            c_2.g.b(bufferJsonWriter, j_2.e, value)
            j0()
        }
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: j_2,
        value: String
    ) {
        c_2.g.b(
            writer,
            j_2.e,
            h7.b_2(h_2().apply { I0(value) }).use {
                c_2.g.a(it, j_2.e)
            }
        )
    }
}
