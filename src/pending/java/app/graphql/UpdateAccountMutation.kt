package app.graphql

import app.api.adapter.UpdateAppUserAdapter
import app.input.AppUserUpdateInput
import app.input.adapter.InputAdapters
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class UpdateAccountMutation(val payload: AppUserUpdateInput) : t_2
{
    override fun a() = "updateAccount"
    override fun b(): v_2 = c_2.c(UpdateAppUserAdapter, false)
    override fun c() = "b3c2d9716232d254943d939377c804c489558621a95e3c9f77e2469ef7442d9f"
    // The operation is named updateAccount but calls the updateAppUser field. Its accountFields
    // fragment matches ChangePasswordMutation word for word.
    override fun d() = "mutation updateAccount(\$payload: AppUserUpdateInput!) { updateAppUser(payload: \$payload) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    // The whole AppUserUpdateInput goes out as the single payload variable.
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("payload")
        c_2.c(InputAdapters.appUserUpdateInput, false).b(writer, customScalarAdapters, payload)
    }
}
