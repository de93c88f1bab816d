package app.graphql

import app.api.adapter.RequestAuthCodeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

/**
 * Has no constructor parameters; the url variable is always the fixed value written in e().
 */
class RequestAuthCodeMutation : t_2 {

    override fun a(): String = "requestAuthCode"

    override fun b(): v_2 {
        return c_2.c(RequestAuthCodeAdapter, false)
    }

    override fun c(): String {
        return "e37f4fbe4a17d318cb7355188f9b041b977efcb026657700ce557c011e46c3ce"
    }

    override fun d(): String {
        return "mutation requestAuthCode(\$url: String!) { requestAuthCode(url: \$url) }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("url")
        c_2.a.b(writer, customScalarAdapters, "https://app.vendor.example/reset-pin")
    }

    // The url is fixed, so all instances are equal
    override fun equals(other: Any?): Boolean = this === other || other is RequestAuthCodeMutation

    /**
     * Any constant satisfies the hashCode contract, since all instances are equal.
     */
    override fun hashCode(): Int = -314595650

    /**
     * Prints the fixed url as if it were a property.
     */
    override fun toString(): String = "RequestAuthCodeMutation(url=https://app.vendor.example/reset-pin)"

    companion object
}
