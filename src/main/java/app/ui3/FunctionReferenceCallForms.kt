package app.ui3

// The merged action classes in the form FirmwareDialogs builds its view-model references with:
// the function reference's constructor arguments (arity, receiver, owner, name, signature, flags)
// followed by the kind. The kind picks the action, as in the two-argument constructors; the rest
// only names the referenced member.

@Suppress("UNUSED_PARAMETER")
fun LockActionHandler(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) =
    app.devicedetails.LockActionHandler(kind, receiver)

@Suppress("UNUSED_PARAMETER")
internal fun ScreenActionDispatcher(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) =
    app.ui.screens.ScreenActionDispatcher(kind, receiver)
