/*
 * Unchecked exception carrying a numeric bridge command code; its message reads "Code:<code>,
 * <detail>", while only the code is kept as a property.
 */
package com.bravenex.ralsarix.core.bridge

class BridgeCommandException(val code: Int, detail: String) :
    RuntimeException("Code:$code, $detail")
