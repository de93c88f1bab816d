package app.graphql

/** Response of DeleteAccountMutation: whether the backend deleted the account. */
data class DeleteAccountData(
    val deleteAccount: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
