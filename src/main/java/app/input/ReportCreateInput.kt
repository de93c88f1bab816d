/*
 * Collects a report's topic, concern, name and untyped lists of affected locks and attachments,
 * and the contact fields may be Absent.
 */
package app.input

import com.apollographql.apollo.api.Optional

data class ReportCreateInput(
	val topic: String,
	val affectedLocks: ArrayList<*>,
	val concern: String,
	val name: String,
	val email: Optional<*>,
	val phoneNumber: Optional<*>,
	val preferredTimes: Optional<*>,
	val attachments: ArrayList<*>
)
