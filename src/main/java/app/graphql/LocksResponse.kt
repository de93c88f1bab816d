package app.graphql

import com.apollographql.apollo.api.Query

/**
 * The downloadDevices query's data (DevicesAdapter2): every device of the account, each entry the
 * `deviceBackend` fragment with its `accessUsers` beside it, as AccessUsersAdapter3 reads it; the
 * server may send null entries.
 */
data class LocksResponse(
    val devices: List<AccessUsersData?>,
) : Query.Data
