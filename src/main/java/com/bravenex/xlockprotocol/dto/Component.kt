package com.bravenex.xlockprotocol.dto

/** One firmware component a lock reports: which part it is, its version and its name (cydania's UiStateMapper prints it as "type version name"). */
data class Component(
    val type: XLComponent,
    val version: XLFirmwareVersion,
    val name: String,
)
