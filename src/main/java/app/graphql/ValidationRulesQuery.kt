/*
 * Describes the validationRules GraphQL query, which has no variables, selects twelve string
 * fields and decodes them through ValidationRulesAdapter into ValidationRulesData.
 */
package app.graphql

import app.api.adapter.ValidationRulesAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ValidationRulesQuery : Query<ValidationRulesData> {
    override fun name(): String = "validationRules"

    override fun id(): String =
        "cf050261470917772bac910aca9fd92e4cceb7d4b9a8e1e593c1fa03bbbbff31"

    override fun document(): String =
        "query validationRules { validationRules { city countryCode department email firstName function lastName mobile phone postalCode street title } }"

    /**
     * Nothing is written because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

    override fun adapter(): Adapter<ValidationRulesData> = ValidationRulesAdapter.obj(false)

    /**
     * The root field here is typed Query, not Mutation, and carries no selections.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

    // without variables, all instances of this query are equal
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == ValidationRulesQuery::class.java

    /**
     * Every instance hashes to the same value, which keeps hashCode consistent with equals, since
     * all instances of exactly this class compare equal.
     */
    override fun hashCode(): Int = ValidationRulesQuery::class.hashCode()

    companion object
}
