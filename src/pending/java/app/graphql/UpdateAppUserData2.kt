package app.graphql

import app.graphql.model.w

data class UpdateAppUserData2(
    val updateAppUser: UpdateAppUser) : w
{
    // Printed as Data(...), the same as the other response data classes.
    override fun toString() = "Data(updateAppUser=$updateAppUser)"
}
