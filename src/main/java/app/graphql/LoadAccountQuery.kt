/*
 * Describes the loadAccount query. It takes no variables and reads the current user's
 * accountFields fragment into CurrentUserData through CurrentUserAdapter. Because the query holds
 * no state, equality and hashing depend on the type alone.
 */
package app.graphql

import app.api.adapter.CurrentUserAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This is a plain class rather than a data class, since Kotlin data classes need at least one
 * constructor property.
 */
class LoadAccountQuery : Query<CurrentUserData> {

    override fun name(): String = "loadAccount"

    override fun adapter(): Adapter<CurrentUserData> = CurrentUserAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "3d52921fa5c92851100e586daeefdf8b1dcc5385977829bb522aa55730bebd9b"

    override fun document(): String = DOCUMENT

    /**
     * Nothing is written here, which matches a DOCUMENT that declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {

    }

    /**
     * Any two instances compare equal. hashCode returns the class object's hash, which is the same
     * for every instance, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is LoadAccountQuery
    }

    override fun hashCode(): Int = LoadAccountQuery::class.hashCode()

    companion object {
        val DOCUMENT: String
            get() = "query loadAccount { currentUser { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
