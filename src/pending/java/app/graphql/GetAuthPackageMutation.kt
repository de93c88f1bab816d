package app.graphql

import app.api.adapter.GetAuthPackageAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class GetAuthPackageMutation(val accessId: String) : t_2
{
    override fun a() = "getAuthPackage"
    override fun b(): v_2 = c_2.c(GetAuthPackageAdapter, false)
    override fun c() = "70fe30e374efc5513671b45bc43ad464493e59779e10c04edee405a862c15026"
    // The accessId variable is passed as the shareId argument, and only data and tariff are
    // selected.
    override fun d() = "mutation getAuthPackage(\$accessId: ID!) { getAuthPackage(shareId: \$accessId) { data tariff } }"
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("accessId")
        c_2.a.b(writer, customScalarAdapters, accessId)
    }
}
