package app.graphql

import app.api.adapter.CheckAuthCodeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class CheckAuthCodeMutation(
    val code: String
) : t_2 {
    companion object Companion {
        val OPERATION_ID = "1ad5ffea50185d84640db198470c9c6f38a91d460f7daeace3b9c0815e34ba30"
        val OPERATION_NAME = "checkAuthCode"
        val QUERY_DOCUMENT =
            "mutation checkAuthCode(\$code: String!) { checkAuthCode(code: \$code) { success message } }"
    }

    override fun c(): String = OPERATION_ID

    override fun a(): String = OPERATION_NAME

    override fun b(): v_2 = c_2.c(CheckAuthCodeAdapter.INSTANCE, false)

    override fun d(): String = QUERY_DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // The name written must match $code in the document.
        writer.k0("code")
        val adapter = c_2.a
        adapter.b(writer, customScalarAdapters, this.code)
    }
}
