package app.graphql

/** Result of ResetPasswordByCodeMutation: whether the backend set the new password. */
data class ResetPasswordByCodeData(val resetPasswordByCode: Boolean) : com.apollographql.apollo.api.Mutation.Data
