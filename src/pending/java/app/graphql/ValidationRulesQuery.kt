package app.graphql

import app.api.adapter.ValidationRulesAdapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Listener
import app.graphql.model.Query
import app.graphql.model.ResponseAdapter
import json.JsonWriter

/**
 * A plain class with no properties, so equals and hashCode are written by hand.
 */
class ValidationRulesQuery : Query {
    override fun name(): String = "validationRules"

    override fun id(): String =
        "cf050261470917772bac910aca9fd92e4cceb7d4b9a8e1e593c1fa03bbbbff31"

    override fun document(): String =
        "query validationRules { validationRules { city countryCode department email firstName function lastName mobile phone postalCode street title } }"

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun responseAdapter(): ResponseAdapter<out Listener> = Adapters.obj(ValidationRulesAdapter, false)

    // without variables, all instances of this query are equal
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == ValidationRulesQuery::class.java

    /**
     * Every instance returns the same hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = ValidationRulesQuery::class.hashCode()

    companion object
}
