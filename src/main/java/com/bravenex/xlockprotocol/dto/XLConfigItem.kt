package com.bravenex.xlockprotocol.dto

/**
 * One configurable option of a lock (accessory.ui2.AccessoryActionLambda kind 5 applies a value to
 * the option with this [id]).
 */
data class XLConfigItem(val id: Int)
