package app.input

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL custom scalar Date of the backend schema. Its values are java.time.LocalDate; the adapter
 * is the one the Apollo client registers for [type].
 */
class Date2 {
    companion object {
        val type: CustomScalarType = CustomScalarType("Date", "java.time.LocalDate")
    }
}
