package flow

/**
 * The non-null filter over a nullable flow (app.connection.FlowMapper kind 0) under the name
 * FingerprintUsersViewModel and LanlaVelCodesViewModel build it by: FilteredFlow(flow, 0).
 */
typealias FilteredFlow<T> = app.connection.FlowMapper<T>
