package app.accessory.sync2

import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The block AccessoryKeypadDevice runs on the session's dispatcher to set the keypad's display
 * language: the session's own write of it (com.bravenex.xlock.WriteDisplayLanguage, command 904),
 * run in the caller's coroutine.
 */
internal fun WriteDisplayLanguage(session: XLockSession, language: DisplayLanguage): suspend CoroutineScope.() -> Unit = {
    val write = com.bravenex.xlock.WriteDisplayLanguage(session, language, null)
        as Function2<CoroutineScope, Continuation<Unit>, Any?>
    val scope = this
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> write.invoke(scope, continuation) }
}
