package com.bravenex.xlockprotocol.dto

/**
 * ToStringFunction's kinds 1-8 and 10, moved here unchanged (they stay out of the build): the
 * toString lambdas of flag types that stand nowhere in the tree (FlagItemA..H, DeviceTypeItem and
 * the like, names given by an earlier renaming). No caller in the tree builds these kinds.
 */
class ToStringFunctionFlagKinds(val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any> {

    override fun invoke(arg1: Any?): Any {
        return when (kind) {
            1 -> (arg1 as com.bravenex.xlockprotocol.dto.FlagItemA).toString()
            2 -> (arg1 as com.bravenex.xlockprotocol.dto.FlagItemB).toString()
            3 -> (arg1 as com.bravenex.xlockprotocol.dto.FlagItemC).toString()
            4 -> (arg1 as com.bravenex.xlockprotocol.dto.ConnectionState).toString()
            5 -> (arg1 as com.bravenex.xlockprotocol.dto.DeviceViewModel).toString()
            6 -> (arg1 as com.bravenex.xlockprotocol.dto.FlagItemF).toString()
            7 -> (arg1 as com.bravenex.xlockprotocol.dto.BridgeUseCase).toString()
            8 -> (arg1 as com.bravenex.xlockprotocol.dto.FlagItemH).toString()
            10 -> {
                val item = arg1 as com.bravenex.xlockprotocol.dto.DeviceTypeItem
                // The appended suffix is always "(0x01)" and does not depend on item.
                item.toString() + "(" + "0x%02x".format(1.toShort()) + ")"
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
