package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound references to KeypadSetupCodeViewModel's events that the set-up screen remembers
 * (KeypadSetupCodeScreenKt), in the function reference's constructor form (arity, receiver, owner,
 * name, signature, flags) followed by the kind: 19 createPinMapping() (no argument), 20
 * onCodeChanged(String).
 */
class KeypadSetupCodeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (String) -> Any? {

    override fun invoke(): Any? = (boundReceiver as KeypadSetupCodeViewModel).createPinMapping()

    override fun invoke(p1: String): Any? = (boundReceiver as KeypadSetupCodeViewModel).onCodeChanged(p1)
}
