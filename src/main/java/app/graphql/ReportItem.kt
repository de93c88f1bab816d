/*
 * Pairs a report's GraphQL __typename with its parsed Report fields.
 */
package app.graphql

import app.device.Report

data class ReportItem(
  val __typename: String,
  val report: Report,
) {
  override fun toString(): String = "Report(__typename=${__typename}, report=${report})"
}
