/*
 * Declares the lock operations a session offers, in the suspend-function form seen from Java: each
 * method takes a trailing Continuation and returns Object, which is either the result or the
 * coroutine-suspended marker. Most operations come as read and set pairs over the imported DTO
 * types, such as schedules, driveway configuration, driving speed, key panel configuration, door
 * latch torque and acoustic signals. A few are single actions such as stopAlarm and reboot.
 * Results are untyped at this level, so callers must cast to whatever each implementation returns.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.AcousticSignal;
import com.bravenex.xlockprotocol.dto.AutoLockTime;
import com.bravenex.xlockprotocol.dto.DemonstrationMode;
import com.bravenex.xlockprotocol.dto.DoorLatchTorque;
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;
import com.bravenex.xlockprotocol.dto.DrivingSpeed;
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;
import com.bravenex.xlockprotocol.dto.LogSettings;
import com.bravenex.xlockprotocol.dto.SignalPlayMode;
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry;
import com.bravenex.xlockprotocol.dto.XLScheduleZoned;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

public interface LockCommandService {
    /**
     * The command is a single byte and statusFilter a short; neither is constrained by this
     * signature.
     */
    Object sendRawCommand(byte command, short statusFilter, kotlin.coroutines.Continuation continuation);

    Object startStatusUpdate(kotlin.coroutines.Continuation continuation);

    Object cancelFingerprintEnrollment(kotlin.coroutines.Continuation continuation);

    Object readDeviceStatus(kotlin.coroutines.Continuation continuation);

    Object readEventLog(int index, kotlin.coroutines.Continuation continuation);

    /**
     * Takes an array of indexes so several events can be read in one call, unlike readEventLog's
     * single int index.
     */
    Object readLockEvents(short[] indexes, kotlin.coroutines.Continuation continuation);

    Object readKeyPanelState(kotlin.coroutines.Continuation continuation);

    Object readBatteryLevel(kotlin.coroutines.Continuation continuation);

    Object readSchedule(kotlin.coroutines.Continuation continuation);

    /**
     * setSchedule takes a whole XLScheduleZoned, while setUserSchedule and deleteSchedule refer to
     * schedules by a byte id.
     */
    Object setSchedule(XLScheduleZoned schedule, kotlin.coroutines.Continuation continuation);

    Object setUserSchedule(byte user, byte schedule, SignalPlayMode signalPlayMode, kotlin.coroutines.Continuation continuation);

    Object deleteSchedule(byte schedule, kotlin.coroutines.Continuation continuation);

    Object readDrivewayConfiguration(kotlin.coroutines.Continuation continuation);

    Object setDrivewayConfiguration(DrivewayConfiguration drivewayConfiguration, kotlin.coroutines.Continuation continuation);

    Object readLockSettings(kotlin.coroutines.Continuation continuation);

    Object setLockSettings(KeypadAcousticSignal keypadAcousticSignal, kotlin.coroutines.Continuation continuation);

    Object deleteUser(byte user, kotlin.coroutines.Continuation continuation);

    Object readUsers(kotlin.coroutines.Continuation continuation);

    Object readUserLevel(byte user, kotlin.coroutines.Continuation continuation);

    /**
     * user and user2 are both bytes, so the types will not catch a swapped argument order.
     */
    Object setUserAccess(byte user, byte user2, DemonstrationMode demonstrationMode, kotlin.coroutines.Continuation continuation);

    Object readLockInfo(kotlin.coroutines.Continuation continuation);

    Object readAcousticSignalType(kotlin.coroutines.Continuation continuation);

    Object readDrivingSpeed(kotlin.coroutines.Continuation continuation);

    Object setDrivingSpeed(DrivingSpeed drivingSpeed, kotlin.coroutines.Continuation continuation);

    Object readKeyPanelConfiguration(kotlin.coroutines.Continuation continuation);

    Object setKeyPanelConfiguration(KeyPanelConfiguration keyPanelConfiguration, kotlin.coroutines.Continuation continuation);

    /**
     * The read side is plural while the set side takes one AutoLockTime per call.
     */
    Object readAutoLockTimes(kotlin.coroutines.Continuation continuation);

    Object setAutoLockTime(AutoLockTime autoLockTime, kotlin.coroutines.Continuation continuation);

    Object setLockMode(byte lockMode, kotlin.coroutines.Continuation continuation);

    Object setLogSettings(LogSettings logSettings, kotlin.coroutines.Continuation continuation);

    Object setDoorState(UserPinMappingEntry userPinMappingEntry, kotlin.coroutines.Continuation continuation);

    Object stopAlarm(kotlin.coroutines.Continuation continuation);

    /**
     * addUser carries the new user's AES key and secret hash, whereas updateUser changes only
     * flags, level and name of an existing user chosen by byte id.
     */
    Object addUser(XLUserFlags userFlags, XLUserLevel userLevel, String name, byte[] aesKey, byte[] secretHash, kotlin.coroutines.Continuation continuation);

    Object updateUser(byte user, XLUserFlags userFlags, XLUserLevel userLevel, String name, kotlin.coroutines.Continuation continuation);

    Object setLockOptions(byte lockOptions, byte lockDescription, kotlin.coroutines.Continuation continuation);

    /**
     * flags and mask are both plain shorts, so a swapped argument order is not caught by the
     * compiler.
     */
    Object setCommandFlags(short flags, short mask, kotlin.coroutines.Continuation continuation);

    Object setAcousticSignal(AcousticSignal acousticSignal, kotlin.coroutines.Continuation continuation);

    /**
     * The time is a raw long; this signature fixes neither its unit nor its epoch.
     */
    Object setDeviceTime(long time, kotlin.coroutines.Continuation continuation);

    Object readDoorLatchTorque(kotlin.coroutines.Continuation continuation);

    Object setDoorLatchTorque(DoorLatchTorque torque, kotlin.coroutines.Continuation continuation);

    /**
     * Takes an array of parameter ids, so one call can read several parameters.
     */
    Object readParameters(short[] ids, kotlin.coroutines.Continuation continuation);

    Object readAcousticSignal(kotlin.coroutines.Continuation continuation);

    Object setMode(byte mode, kotlin.coroutines.Continuation continuation);

    Object reboot(kotlin.coroutines.Continuation continuation);
}
