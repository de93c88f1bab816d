package app.graphql

import app.api.adapter.ChangePasswordAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class ChangePasswordMutation(
    val oldPassword: String,
    val newPassword: String) : t_2
{
    override fun a() = "changePassword"
    override fun b(): v_2 = c_2.c(ChangePasswordAdapter, false)
    override fun c() = "028a74a1db27e6c229c501ddf4bf6ab23b2ae901e1d8d9197a44e9c7fd41b8ad"
    // Both passwords go into one inline payload object. The accountFields fragment here is word
    // for word the one in UpdateAccountMutation, so keep the two in step.
    override fun d() = "mutation changePassword(\$oldPassword: String!, \$newPassword: String!) { changePassword(payload: { oldPassword: \$oldPassword newPassword: \$newPassword } ) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    // Only the two passwords are written here; the payload object is built by the document text.
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("oldPassword")
        c_2.a.b(writer, customScalarAdapters, oldPassword)
        writer.k0("newPassword")
        c_2.a.b(writer, customScalarAdapters, newPassword)
    }
}
