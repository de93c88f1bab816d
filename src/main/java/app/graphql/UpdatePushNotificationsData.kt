package app.graphql

/** GraphQL response model read and written by UpdatePushNotificationsAdapter. */
data class UpdatePushNotificationsData(
    val updatePushNotifications: Boolean,
) : com.apollographql.apollo.api.Mutation.Data
