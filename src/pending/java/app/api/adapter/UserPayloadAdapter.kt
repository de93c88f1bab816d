package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.ChangePassword
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object UserPayloadAdapter : a_2 {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * "__typename" is read first. V() is then called before AccountFieldsAdapter reads from the
     * same reader, so keep this order.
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
        // This check comes after the fragment read, so the account fields are parsed even when
        // "__typename" is absent.
        if (__typename_ == null) j7_2.d(reader, "__typename")
        return ChangePassword(__typename_, accountFields)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as ChangePassword
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)

        // Account fields are written straight into the current object after "__typename", with no
        // key of their own.
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

}
