// Library copy: the serialization plugin's generated serializer of LockStatus.Old (LockStatus is @Serializable); stays out of the build
package com.bravenex.xlock.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps LockStatus.Old to a twelve-element structure in constructor order: an Int state, a
 * LockState written by the class's own child serializer, a String serial and nine Booleans. Every
 * element is required.
 */
object LockStatusOldSerializer : GeneratedSerializer<LockStatus.Old> {
	override val descriptor: SerialDescriptor =
	    PluginGeneratedSerialDescriptor("com.bravenex.xlock.dto.LockStatus.Old", this, 12).apply {
					addElement("stateMachineState", false)
					addElement("lockState", false)
					addElement("serial", false)
					addElement("alarm", false)
					addElement("undefinedOnUnlock", false)
					addElement("undefinedOnLock", false)
					addElement("blockageWhenUnlocking", false)
					addElement("blockageWhenLocking", false)
					addElement("usbConnected", false)
					addElement("usbCharging", false)
					addElement("sealed", false)
					addElement("stateMachineActive", false)
			}
	override fun childSerializers(): Array<KSerializer<*>> {
		// Index 1 comes from LockStatus.Old's companion list, read through value, so LockState
		// uses whatever serializer that class declares.
		val g0 = LockStatus.Old.`Companion`.`$childSerializers`
		// One Boolean serializer instance is shared by the nine flag positions, indices 3 to 11.
		val b = Boolean.serializer()
		return arrayOf(Int.serializer(), g0[1].value, String.serializer(), b, b, b, b, b, b, b, b, b)
	}

	override fun deserialize(decoder: Decoder): LockStatus.Old {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		val g0 = LockStatus.Old.`Companion`.`$childSerializers`
		// One bit per decoded element
		var seen = 0
		// These defaults only fill the locals. Any element left undecoded fails the bitmask check,
		// so a default never reaches the result.
		var stateMachineState = 0
		// Stays null until index 1 is read. It is also passed as the previous value to
		// decodeSerializableElement.
		var lockState: LockState? = null
		var serial: String? = null
		var alarm = false
		var undefinedOnUnlock = false
		var undefinedOnLock = false
		var blockageWhenUnlocking = false
		var blockageWhenLocking = false
		var usbConnected = false
		var usbCharging = false
		var sealed = false
		var stateMachineActive = false
		var continueLoop = true
		while (continueLoop) {
			// Each case handles whatever index the decoder reports and sets its own bit, so fields
			// may arrive in any order.
			when (val idx = composite.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> {
					continueLoop = false
				}

				0 -> {
					stateMachineState = composite.decodeIntElement(descriptor, 0)
					// Bit n marks index n; for example, index 4 sets 0x10, which is 1 shl 4.
					seen = seen or 0x1
				}

				1 -> {
					lockState =
					    composite.decodeSerializableElement(descriptor, 1, g0[1].value, lockState)
					seen = seen or 0x2
				}

				2 -> {
					serial = composite.decodeStringElement(descriptor, 2)
					seen = seen or 0x4
				}

				3 -> {
					alarm = composite.decodeBooleanElement(descriptor, 3)
					seen = seen or 0x8
				}

				4 -> {
					undefinedOnUnlock = composite.decodeBooleanElement(descriptor, 4)
					seen = seen or 0x10
				}

				5 -> {
					undefinedOnLock = composite.decodeBooleanElement(descriptor, 5)
					seen = seen or 0x20
				}

				6 -> {
					blockageWhenUnlocking = composite.decodeBooleanElement(descriptor, 6)
					seen = seen or 0x40
				}

				7 -> {
					blockageWhenLocking = composite.decodeBooleanElement(descriptor, 7)
					seen = seen or 0x80
				}

				8 -> {
					usbConnected = composite.decodeBooleanElement(descriptor, 8)
					seen = seen or 0x100
				}

				9 -> {
					usbCharging = composite.decodeBooleanElement(descriptor, 9)
					seen = seen or 0x200
				}

				10 -> {
					sealed = composite.decodeBooleanElement(descriptor, 10)
					seen = seen or 0x400
				}

				11 -> {
					stateMachineActive = composite.decodeBooleanElement(descriptor, 11)
					seen = seen or 0x800
				}

				else -> throw UnknownFieldException(idx)
			}
		}
		// The structure is closed before the required-element check runs.
		composite.endStructure(descriptor)
		// All twelve elements are required
		if (0xFFF != (seen and 0xFFF)) throwMissingFieldException(seen, 0xFFF, descriptor)
		// The !! operators rely on bits 0x2 and 0x4, which show that lockState and serial were
		// decoded.
		return LockStatus.Old(
		    stateMachineState,
		    lockState!!,
		    serial!!,
		    alarm,
		    undefinedOnUnlock,
		    undefinedOnLock,
		    blockageWhenUnlocking,
		    blockageWhenLocking,
		    usbConnected,
		    usbCharging,
		    sealed,
		    stateMachineActive
		)
	}

	/**
	 * Writes all twelve elements in index order on every call, which is what deserialize requires.
	 */
	override fun serialize(encoder: Encoder, value: LockStatus.Old) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		val g0 = LockStatus.Old.`Companion`.`$childSerializers`
		composite.encodeIntElement(descriptor, 0, value.stateMachineState)
		// Uses the same child serializer as decoding, so the LockState form round-trips.
		composite.encodeSerializableElement(descriptor, 1, g0[1].value, value.lockState)
		composite.encodeStringElement(descriptor, 2, value.serial)
		composite.encodeBooleanElement(descriptor, 3, value.alarm)
		composite.encodeBooleanElement(descriptor, 4, value.undefinedOnUnlock)
		composite.encodeBooleanElement(descriptor, 5, value.undefinedOnLock)
		composite.encodeBooleanElement(descriptor, 6, value.blockageWhenUnlocking)
		composite.encodeBooleanElement(descriptor, 7, value.blockageWhenLocking)
		composite.encodeBooleanElement(descriptor, 8, value.usbConnected)
		composite.encodeBooleanElement(descriptor, 9, value.usbCharging)
		composite.encodeBooleanElement(descriptor, 10, value.sealed)
		composite.encodeBooleanElement(descriptor, 11, value.stateMachineActive)
		composite.endStructure(descriptor)
	}
}
