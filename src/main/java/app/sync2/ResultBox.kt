@file:JvmName("ResultBox")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.sync2

/**
 * Java resume frames of suspend functions that return kotlin.Result get the raw value (the success
 * value or a Result.Failure) and hand it on boxed, as Result.box-impl does; Java can't name that.
 */
fun box(raw: Any?): Any = Result<Any?>(raw)
