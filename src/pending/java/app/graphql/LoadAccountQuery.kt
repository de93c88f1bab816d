package app.graphql

import app.api.adapter.CurrentUserAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import app.graphql.model.w
import h7.f_2

/**
 * A data class needs at least one constructor property, so this plain class defines equality
 * itself.
 */
class LoadAccountQuery : A_2 {

    override fun a(): String = "loadAccount"

    override fun b(): v_2<w> = c_2.c(CurrentUserAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "3d52921fa5c92851100e586daeefdf8b1dcc5385977829bb522aa55730bebd9b"

    override fun d(): String = DOCUMENT

    /**
     * Empty because loadAccount declares no variables.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {

    }

    /**
     * There is no state, so every instance equals every other. hashCode uses the class, so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is LoadAccountQuery
    }

    override fun hashCode(): Int = LoadAccountQuery::class.hashCode()

    companion object {
        val DOCUMENT: String
            get() = "query loadAccount { currentUser { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    }
}
