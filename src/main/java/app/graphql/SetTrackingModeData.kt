package app.graphql

import com.apollographql.apollo.api.Mutation

/** Result of setTrackingMode: the scalar the backend answers with, as read from "setTrackingMode". */
data class SetTrackingModeData(val trackingStatus: Any?) : Mutation.Data
