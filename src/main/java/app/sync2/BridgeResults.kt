package app.sync2

/** Checking a bridge's admins: the own account owns the bridge. */
object ConflictResult : BridgeOperationResult

/** Checking a bridge's admins: the own account is its only user. */
object LoadingResult : BridgeOperationResult

/** Checking a bridge's admins: other users share the bridge. */
object UnknownErrorResult : BridgeOperationResult

/** The bridge was factory reset and removed. */
object BridgeSuccess : HandTransmitterCreator
