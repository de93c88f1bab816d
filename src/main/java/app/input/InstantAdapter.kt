package app.input

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL custom scalar DateTime of the backend schema. Its values are java.time.Instant; the
 * adapter is the one the Apollo client registers for [type].
 */
class InstantAdapter {
    companion object {
        val type: CustomScalarType = CustomScalarType("DateTime", "java.time.Instant")
    }
}
