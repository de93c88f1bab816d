/*
 * Continuation for a suspending RetryUtils.retryWithBackoff call: its fields keep the call's
 * values across a suspension, and invokeSuspend stores the resumed result, sets the top bit of
 * labelBits and calls retryWithBackoff again with itself.
 */
package app.lockconfig

import app.suspension.Resumable
import app.suspension.impl.ResumableImpl
import app.ui3.RetryUtils
import kotlin.jvm.internal.B_2

class ResumableState(continuation: Resumable) : ResumableImpl(continuation) {
	var savedFunction: Function1<*, *>? = null
	var savedIndex = 0
	var savedCount = 0
	var savedLong: Long = 0L
	var savedDouble: Double = 0.0
	var savedLambda: B_2? = null
	var savedResult: Any? = null
	var labelBits = 0

	override fun invokeSuspend(obj: Any?): Any? {
		this.savedResult = obj
		this.labelBits = this.labelBits or Int.MIN_VALUE
		return RetryUtils.retryWithBackoff(
			0,
			0L,
			0L,
			0.0,
			null,
			this,
		)
	}
}
