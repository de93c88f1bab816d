package app.graphql

import app.api.adapter.UploadImageAdapter
import app.input.UploadScalar
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.k_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import app.graphql.model.w
import h7.f_2

data class UploadMutation(
    val file: k_2,
) : t_2 {

    override fun a(): String = "upload"

    override fun b(): v_2<w> = c_2.c(UploadImageAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "e3631a7042673a23497f9af5dfd576d0330dd891cf892b46def89bfe91921251"

    override fun d(): String = DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("file")
        // Unlike the other variables, the Upload adapter is looked up in customScalarAdapters.
        // Writing depends on what is registered there for UploadScalar.ADAPTER.
        customScalarAdapters.e<k_2>(UploadScalar.ADAPTER).b(writer, customScalarAdapters, file)
    }

    companion object {
        val DOCUMENT: String
            get() = "mutation upload(\$file: Upload!) { uploadImage(file: \$file) { url } }"
    }
}
