/*
 * Holds the saved state of LockDeviceHandler.syncTime across a suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls syncTime again with this
 * object.
 */
package app.coroutine;

import app.lock.LockDeviceHandler;

import kotlin.Result;

import java.time.Instant;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public Instant timestamp;
	public boolean resumed;
	public final LockDeviceHandler thisRef;

	public SuspendContinuation(LockDeviceHandler handler, ContinuationImpl completion) {
		super(completion);
		this.thisRef = handler;
	}

	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		value = this.thisRef.syncTime(this);
		// The suspension marker passes through unchanged; any other value comes back wrapped in
		// Result.
		if(value == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return value;
		} else {
			return new Result(value);
		}
	}
}
