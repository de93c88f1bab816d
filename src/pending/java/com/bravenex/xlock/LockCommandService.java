package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.AcousticSignal;
import com.bravenex.xlockprotocol.dto.AutoLockTime;
import com.bravenex.xlockprotocol.dto.DemonstrationMode;
import com.bravenex.xlockprotocol.dto.DoorLatchTorque;
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;
import com.bravenex.xlockprotocol.dto.DrivingSpeed;
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;
import com.bravenex.xlockprotocol.dto.SignalPlayMode;
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry;
import com.bravenex.xlockprotocol.dto.XLScheduleZoned;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

public interface LockCommandService {
    Object sendRawCommand(byte command, short statusFilter, jd.c_2 continuation);

    Object startStatusUpdate(hd.c_2 continuation);

    Object cancelFingerprintEnrollment(hd.c_2 continuation);

    Object readDeviceStatus(jd.c_2 continuation);

    Object readEventLog(int index, jd.c_2 continuation);

    Object readLockEvents(short[] indexes, jd.c_2 continuation);

    Object readKeyPanelState(jd.c_2 continuation);

    Object readBatteryLevel(jd.c_2 continuation);

    Object readSchedule(jd.c_2 continuation);

    Object setSchedule(XLScheduleZoned schedule, jd.c_2 continuation);

    Object setUserSchedule(byte user, byte schedule, SignalPlayMode signalPlayMode, C4.c_2 continuation);

    Object deleteSchedule(byte schedule, jd.c_2 continuation);

    Object readDrivewayConfiguration(jd.c_2 continuation);

    Object setDrivewayConfiguration(DrivewayConfiguration drivewayConfiguration, jd.c_2 continuation);

    Object readLockSettings(jd.c_2 continuation);

    Object setLockSettings(KeypadAcousticSignal keypadAcousticSignal, jd.c_2 continuation);

    Object deleteUser(byte user, jd.c_2 continuation);

    Object readUsers(jd.c_2 continuation);

    Object readUserLevel(byte user, jd.c_2 continuation);

    Object setUserAccess(byte user, byte user2, DemonstrationMode demonstrationMode, jd.c_2 continuation);

    Object readLockInfo(jd.c_2 continuation);

    Object readAcousticSignalType(jd.c_2 continuation);

    Object readDrivingSpeed(jd.c_2 continuation);

    Object setDrivingSpeed(DrivingSpeed drivingSpeed, jd.c_2 continuation);

    Object readKeyPanelConfiguration(jd.c_2 continuation);

    Object setKeyPanelConfiguration(KeyPanelConfiguration keyPanelConfiguration, jd.c_2 continuation);

    Object readAutoLockTimes(jd.c_2 continuation);

    Object setAutoLockTime(AutoLockTime autoLockTime, jd.c_2 continuation);

    Object setLockMode(byte lockMode, hd.c_2 continuation);

    Object setLogSettings(r4.a_2 logSettings);

    Object setDoorState(UserPinMappingEntry userPinMappingEntry, jd.c_2 continuation);

    Object stopAlarm(hd.c_2 continuation);

    Object addUser(XLUserFlags userFlags, XLUserLevel userLevel, String name, byte[] aesKey, byte[] secretHash, jd.c_2 continuation);

    Object updateUser(byte user, XLUserFlags userFlags, XLUserLevel userLevel, String name, jd.c_2 continuation);

    Object setLockOptions(byte lockOptions, byte lockDescription, hd.c_2 continuation);

    Object setCommandFlags(short flags, short mask, hd.c_2 continuation);

    Object setAcousticSignal(AcousticSignal acousticSignal, jd.c_2 continuation);

    Object setDeviceTime(long time, M4.a_2 continuation);

    Object readDoorLatchTorque(jd.c_2 continuation);

    Object setDoorLatchTorque(DoorLatchTorque torque, jd.c_2 continuation);
}
