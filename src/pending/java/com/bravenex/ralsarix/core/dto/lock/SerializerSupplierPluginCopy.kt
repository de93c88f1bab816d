// Library copy (stays out of the build): kotlinx.serialization plugin-generated serializer holders of SpliceDto and LockState (SerializerSupplier 0x00-0x19).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bravenex.ralsarix.core.dto.lock

import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLMonitoringMode
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLShackleState
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * LIBRARY COPY (stays out of the build): the serializer holders that the kotlinx.serialization
 * compiler plugin generates for SpliceDto's fields and for com.bravenex.xlock.dto.LockState, its
 * Detached subclasses and the XLMonitoringMode/XLMotorState/XLShackleState enums, which the
 * minifier merged into SerializerSupplier as its indices 0x00 to 0x19. The plugin generates them
 * for the in-tree classes; the lines below are moved unchanged.
 */
internal class SerializerSupplierPluginCopy(val index: Int) {
    /**
     * Builds a new serializer object on each call and caches nothing. Indices 0x00 to 0x19 are
     * mapped, and any other index returns null, so callers must handle null.
     */
    fun invoke(): Any? {
        return when (index) {
            // Indices 0x00 to 0x08 pass on whatever the matching SpliceDto function returns.
            0x00 -> SpliceDto.monitoringModeLocalSerializer()
            0x01 -> SpliceDto.alarmSensitivitySerializer()
            0x02 -> SpliceDto.lowBatteryNotifiedAtSerializer()
            0x03 -> SpliceDto.createdAtSerializer()
            0x04 -> SpliceDto.disconnectedAtSerializer()
            0x05 -> SpliceDto.lastSyncAtSerializer()
            0x06 -> SpliceDto.logsReadAtSerializer()
            0x07 -> SpliceDto.lastAppSyncAtSerializer()
            0x08 -> SpliceDto.trackingModeSerializer()

            // This is the polymorphic serializer for the whole LockState family. The two arrays
            // are paired by position, so the eight classes and the eight ObjectSerializers must
            // keep the same length and order. Detached itself is not listed, only its three
            // objects. The trailing empty array holds the class annotations.
            0x09 -> SealedClassSerializer(
                "com.bravenex.xlock.dto.LockState",
                LockState::class,
                arrayOf(
                    LockState.Detached.BothRemoved::class,
                    LockState.Detached.Inserted::class,
                    LockState.Detached.SingleRemoved::class,
                    LockState.Locked::class,
                    LockState.Open::class,
                    LockState.OpenAndLocked::class,
                    LockState.Undefined::class,
                    LockState.Unlocked::class
                ),
                arrayOf(
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.BothRemoved", LockState.Detached.BothRemoved, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.Inserted", LockState.Detached.Inserted, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.SingleRemoved", LockState.Detached.SingleRemoved, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Locked", LockState.Locked, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Open", LockState.Open, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.OpenAndLocked", LockState.OpenAndLocked, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Undefined", LockState.Undefined, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Unlocked", LockState.Unlocked, arrayOf())
                ),
                arrayOf()
            )

            // Uses the same layout as 0x09 but is limited to the three Detached objects. Their
            // serial names are the same strings used in 0x09, so a value such as Detached.Inserted
            // carries the same type name whichever of the two serializers writes it.
            0x0A -> SealedClassSerializer(
                "com.bravenex.xlock.dto.LockState.Detached",
                LockState.Detached::class,
                arrayOf(
                    LockState.Detached.BothRemoved::class,
                    LockState.Detached.Inserted::class,
                    LockState.Detached.SingleRemoved::class
                ),
                arrayOf(
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.BothRemoved", LockState.Detached.BothRemoved, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.Inserted", LockState.Detached.Inserted, arrayOf()),
                    ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.SingleRemoved", LockState.Detached.SingleRemoved, arrayOf())
                ),
                arrayOf()
            )

            // Each singleton has a serializer with no elements. Decoding with it always returns
            // that one object instance, never a new one.
            0x0B -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.BothRemoved", LockState.Detached.BothRemoved, arrayOf())
            0x0C -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.Inserted", LockState.Detached.Inserted, arrayOf())
            0x0D -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Detached.SingleRemoved", LockState.Detached.SingleRemoved, arrayOf())
            0x0E -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Locked", LockState.Locked, arrayOf())
            0x0F -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Open", LockState.Open, arrayOf())
            0x10 -> ObjectSerializer("com.bravenex.xlock.dto.LockState.OpenAndLocked", LockState.OpenAndLocked, arrayOf())
            0x11 -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Undefined", LockState.Undefined, arrayOf())
            // Every serial name here must equal the one listed inside 0x09 and 0x0A. If a name
            // differs, one serializer cannot read the type name that another one wrote.
            0x12 -> ObjectSerializer("com.bravenex.xlock.dto.LockState.Unlocked", LockState.Unlocked, arrayOf())

            // Indices 0x13 to 0x16 take the serializer from each type's own serializer() function
            // instead of building one here.
            0x13 -> XLMotorState.serializer()
            0x14 -> XLShackleState.serializer()
            0x15 -> XLMonitoringMode.serializer()
            0x16 -> LockState.serializer()
            // The order of values() sets each constant's element index in the descriptor. JSON
            // writes the constant's name, so renaming or reordering constants changes what is
            // written or read.
            0x17 -> createSimpleEnumSerializer("com.bravenex.xlockprotocol.dto.XLMonitoringMode", XLMonitoringMode.values())
            0x18 -> createSimpleEnumSerializer("com.bravenex.xlockprotocol.dto.XLMotorState", XLMotorState.values())
            // Indices above 0x19 and negative indices fall through to null.
            0x19 -> createSimpleEnumSerializer("com.bravenex.xlockprotocol.dto.XLShackleState", XLShackleState.values())
            else -> null
        }
    }
}
