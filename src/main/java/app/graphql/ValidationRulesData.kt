/*
 * Query response data wrapping the validationRules result; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class ValidationRulesData(val validationRules: ValidationRules) : Data {
    override fun toString(): String = "Data(validationRules=$validationRules)"
}
