package app.graphql

import com.apollographql.apollo.api.Query.Data as w

data class ValidationRulesData(val validationRules: ValidationRules) : w {
    /**
     * Prints as Data(...) instead of the class name, as UpdateDoorLockData does.
     */
    override fun toString(): String = "Data(validationRules=$validationRules)"
}
