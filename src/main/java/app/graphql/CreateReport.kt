/*
 * Holds a Report together with the GraphQL __typename string of its object.
 */
package app.graphql

import app.device.Report

data class CreateReport(val __typename: String, val report: Report)
