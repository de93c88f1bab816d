package wear.rpc

/** The wear RPC service under the name App and the wearable listener stub import it by. */
typealias RpcContext = app.wear.WearRpcContext
