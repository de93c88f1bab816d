/*
 * Turns one argument into display text or a changed object, with the conversion chosen by the kind
 * fixed at construction. Each branch casts the argument first, so an argument of the wrong type
 * throws ClassCastException.
 */
package com.bravenex.xlockprotocol.dto

import app.animation.AnyContentTransitionScope
import app.recalibrate.DeviceViewState
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import kotlin.Unit
import app.animation.stepForwardTransform

class ToStringFunction(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any> {

    override fun invoke(arg1: Any?): Any {
        // Kinds 1 to 8, 10, 29 and any other unlisted kind fall through to the XLVersion branch.
        return when (kind) {
            0 -> (arg1 as com.bravenex.xlockprotocol.dto.Descriptor).toString()
            9 -> {
                val b = arg1 as Byte
                "0x%02x".format(b)
            }
            11 -> (arg1 as com.bravenex.xlockprotocol.dto.XLUserFlag).toString()
            // Unlike kind 9, this gives bare hex without the "0x" prefix: byte 10 becomes "0a".
            12 -> {
                val b = arg1 as Byte
                "%02x".format(b)
            }
            13 -> (arg1 as Int).toString() + " %"
            // Integer division drops the remainder, so 7 becomes 3.
            14 -> (arg1 as Int) / 2
            15 -> (arg1 as Int) / 2
            16 -> {
                (arg1 as AnyContentTransitionScope)
                stepForwardTransform
            }
            17 -> {
                (arg1 as AnyContentTransitionScope)
                stepForwardTransform
            }
            // Returns a new state with loading cleared; the argument itself is left as it was.
            18 -> (arg1 as DeviceViewState).copy(loading = false)
            19 -> (arg1 as DeviceViewState).copy(loading = false)
            20 -> (arg1 as Int).toString()
            // Only checks the type and always yields Unit; the string's value is unused.
            21 -> {
                (arg1 as java.lang.String)
                Unit
            }
            22 -> {
                (arg1 as AnyContentTransitionScope)
                stepForwardTransform
            }
            23 -> (arg1 as Int).toString() + " %"
            24 -> (arg1 as Int).toString() + " %"
            25 -> (arg1 as com.bravenex.xlockprotocol.dto.XLVersion).toString()
            26 -> (arg1 as FirmwareUpdate).toString()
            27 -> (arg1 as com.bravenex.xlockprotocol.dto.XLVersion).toString()
            28 -> (arg1 as FirmwareUpdate).toString()
            // 29 (and default) -> XLVersion toString
            else -> (arg1 as com.bravenex.xlockprotocol.dto.XLVersion).toString()
        }
    }
}
