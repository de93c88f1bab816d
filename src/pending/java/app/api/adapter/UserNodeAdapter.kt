package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.UserAccount
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object UserNodeAdapter : a_2 {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Same order as the other fragment adapters: "__typename" first, then V(), then
     * AccountFieldsAdapter on the same reader.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var __typename_: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> __typename_ = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.V()
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        // This runs after the fragment read, so a missing "__typename" surfaces only once the
        // account fields are parsed.
        if (__typename_ == null) j7_2.d(reader, "__typename")
        return UserAccount(__typename_, accountFields)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as UserAccount
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)

        // No key is written before the account fields, so they land beside "__typename" in one
        // object.
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

}
