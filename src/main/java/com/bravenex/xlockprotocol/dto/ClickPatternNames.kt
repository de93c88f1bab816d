package com.bravenex.xlockprotocol.dto

/** The click pattern of an accessory button (single or double press) under the names the hand transmitter code uses. */
typealias ButtonClickPattern = ClickPattern
typealias ButtonPressType = ClickPattern

/** The press (single or double) whose assigned lock the hand transmitter's lock loading looks up. */
typealias XLCylinderType = ClickPattern
