/*
 * Runs one settings update as a resumable coroutine body. On the first run it sends
 * SettingsUpdate(5, refresh) to owner.settingsStore and suspends if the store does. On resumption
 * it only rethrows a failed result before finishing with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import app.camera.session.SettingsUpdate
import app.ui3.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RefreshSuspendLambda(
    @JvmField val owner: FlagItemA,
    @JvmField val refresh: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds 0 before the update call and 1 after. It is set before update() so that a resumption
     * enters the branch that checks the result.
     */
    @JvmField var stateIndex = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshSuspendLambda(owner, refresh, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh instance through create, so stateIndex starts at 0 for every run.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RefreshSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                ResultUtils.throwIfFailure(result)
                val repository = owner.settingsStore
                val update = SettingsUpdate(5, refresh)
                stateIndex = 1
                if (repository.update(this, update) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> ResultUtils.throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
