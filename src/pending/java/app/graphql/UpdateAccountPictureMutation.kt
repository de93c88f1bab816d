package app.graphql

import app.api.adapter.UpdateAppUserAdapter2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class UpdateAccountPictureMutation(
    val pictureUrl: String
) : t_2 {
    companion object Companion {
        val OPERATION_ID = "90a3ae2c2dbbccb10745cc1a7e80356f7fac707d61c89030b856a12668ada8ef"
        val OPERATION_NAME = "updateAccountPicture"
        val QUERY_DOCUMENT =
            "mutation updateAccountPicture(\$pictureUrl: String!) { updateAppUser(payload: { pictureUrl: \$pictureUrl } ) { pictureUrl } }"
    }
    
    override fun c(): String = OPERATION_ID
    
    override fun a(): String = OPERATION_NAME
    
    override fun b(): v_2 = c_2.c(UpdateAppUserAdapter2.INSTANCE, false)
    
    override fun d(): String = QUERY_DOCUMENT
    
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // The name written must match $pictureUrl, the only variable the document declares.
        writer.k0("pictureUrl")
        val adapter = c_2.a
        adapter.b(writer, customScalarAdapters, this.pictureUrl)
    }
}
