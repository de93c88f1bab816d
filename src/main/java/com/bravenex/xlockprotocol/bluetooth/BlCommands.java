/*
 * Command, event and notification identifiers for the Bluetooth protocol, held as 16-bit shorts.
 * CreateUserCommand sends CMD_CREATE_USER and UpdateSchedulingZonedCommand sends
 * CMD_EDIT_SCHEDULING_ZONED. BleCommandClient uses the literals 1, 2, 129 and 154, which match
 * CMD_LOGIN, CMD_LOGIN_BY_INVITATION, CMD_CHECK_COMMANDS and CMD_RequestUpdateCommand. It logs ids
 * through Integer.toHexString, so logs show each id in hex: CMD_OPEN, for example, appears as
 * 0x101.
 */
package com.bravenex.xlockprotocol.bluetooth;

public class BlCommands {
    /**
     * 152 is 0x98 in the command log.
     */
    public static final short CMD_BatteryUpdate_2 = 152;
    /**
     * The bridge ids 6, 9 and 3 equal CMD_CREATE_USER, CMD_DELETE_USER and CMD_GET_USER_LIST, so
     * neither the number nor its "CmdID=0x6" log line tells them apart.
     */
    public static final short CMD_Bridge_CreateUser = 6;
    public static final short CMD_Bridge_DeleteUser = 9;
    public static final short CMD_Bridge_GetUserList = 3;
    /**
     * 164 and 165 are 0xA4 and 0xA5; the Set id is one above the Get id.
     */
    public static final short CMD_Bridge_GetWlanConfig = 164;
    public static final short CMD_Bridge_SetWlanConfig = 165;
    /**
     * The deprecated id 5 sits beside CMD_CHANGE_CURRENT_USER_2 at 14; both values stay defined.
     */
    @Deprecated
    public static final short CMD_CHANGE_CURRENT_USER = 5;
    public static final short CMD_CHANGE_CURRENT_USER_2 = 14;
    /**
     * 391 and 392 log as 0x187 and 0x188.
     */
    public static final short CMD_CHANGE_FEATURE_STATE = 392;
    public static final short CMD_CHANGE_STATE_MACHINE_STATE = 391;
    public static final short CMD_CHANGE_USER_SECRET = 4;
    /**
     * BleCommandClient.checkCommands sends this value as a literal and expects exactly one result
     * byte per id it asks about.
     */
    public static final short CMD_CHECK_COMMANDS = 129;
    /**
     * Each zoned id (20, 21, 22) is 10 above its deprecated counterpart (10, 11, 12);
     * CMD_DELETE_SCHEDULING at 13 has no zoned counterpart here.
     */
    @Deprecated
    public static final short CMD_CREATE_SCHEDULING = 11;
    public static final short CMD_CREATE_SCHEDULING_ZONED = 21;
    /**
     * Sent by CreateUserCommand, which expects a one-byte result.
     */
    public static final short CMD_CREATE_USER = 6;
    /**
     * The fingerprint ids span 1025 to 1037, which is 0x401 to 0x40D.
     */
    public static final short CMD_CancelFingerprintEnrollment = 1027;
    /**
     * 1153 to 1155 are 0x481 to 0x483.
     */
    public static final short CMD_CancelForwarding = 1154;
    public static final short CMD_ChangeUpdateCommandState = 150;
    public static final short CMD_ConfirmFingerprintEnrollment = 1028;
    /**
     * The ids from 641 to 660 fall in 0x281 to 0x294.
     */
    public static final short CMD_ConfirmReferencePosition = 660;
    public static final short CMD_CreateFingerprintAction = 1033;
    /**
     * The pin-mapping ids 905 to 909 are 0x389 to 0x38D, inside the 897 to 909 block (0x381
     * upward).
     */
    public static final short CMD_CreateUserPinMapping = 906;
    public static final short CMD_DELETE_SCHEDULING = 13;
    public static final short CMD_DELETE_USER = 9;
    public static final short CMD_DeleteFingerprint = 1031;
    public static final short CMD_DeleteFingerprintAction = 1035;
    public static final short CMD_DeleteUserPinMapping = 907;
    @Deprecated
    public static final short CMD_EDIT_SCHEDULING = 12;
    /**
     * Sent by UpdateSchedulingZonedCommand, which requires an empty response.
     */
    public static final short CMD_EDIT_SCHEDULING_ZONED = 22;
    public static final short CMD_EDIT_USER = 8;
    public static final short CMD_ENABLE_TRANSPORT_MODE = 513;
    /**
     * 1281 and 1282 are 0x501 and 0x502.
     */
    public static final short CMD_EditButtonConfig = 1282;
    public static final short CMD_EditFingerprint = 1030;
    public static final short CMD_EditFingerprintAction = 1034;
    /**
     * The ids from 385 to 395 are 0x181 to 0x18B.
     */
    public static final short CMD_FACTORY_RESET = 386;
    public static final short CMD_FIRMWARE_UPDATE = 387;
    public static final short CMD_FIRMWARE_UPDATE_FORCE = 388;
    public static final short CMD_FingerprintEnrollmentState = 1026;
    public static final short CMD_ForwardingError = 1155;
    @Deprecated
    public static final short CMD_GET_BATTERY_INFO = 147;
    public static final short CMD_GET_CURRENT_USER = 15;
    public static final short CMD_GET_DEBUG_INFORMATION = 139;
    public static final short CMD_GET_INFORMATION_SOUNDS = 145;
    @Deprecated
    public static final short CMD_GET_SCHEDULING_LIST = 10;
    public static final short CMD_GET_SCHEDULING_LIST_ZONED = 20;
    public static final short CMD_GET_SOUND_VOLUME_LIST = 158;
    public static final short CMD_GET_TIME = 133;
    public static final short CMD_GET_USER_LIST = 3;
    public static final short CMD_GET_USER_LOCKED_INFO = 16;
    public static final short CMD_GenerateUserPinMapping = 909;
    public static final short CMD_GetButtonConfigList = 1281;
    public static final short CMD_GetDeviceAlias = 140;
    public static final short CMD_GetExtendedFlags = 153;
    public static final short CMD_GetFingerprintActionList = 1032;
    public static final short CMD_GetFingerprintList = 1029;
    public static final short CMD_GetLedBrightnessList = 160;
    public static final short CMD_GetOpenHoldingTime = 162;
    public static final short CMD_GetRemoteUserList = 908;
    public static final short CMD_GetTimePeriodList = 166;
    public static final short CMD_GetUpdateCommands = 149;
    public static final short CMD_GetUserPinMappingList = 905;
    public static final short CMD_LOCK = 259;
    /**
     * 1 and 2 are the only ids BleCommandClient sends without a session key.
     */
    public static final short CMD_LOGIN = 1;
    public static final short CMD_LOGIN_BY_INVITATION = 2;
    /**
     * 257 to 262 run from 0x101 to 0x106 and cover OPEN, UNLOCK, LOCK, START_ALARM, STOP_ALARM and
     * NOTIF_REQUEST_OPEN.
     */
    public static final short CMD_OPEN = 257;
    public static final short CMD_PAIR_DEVICE = 17;
    public static final short CMD_PROGRAM_SECRETS = 389;
    public static final short CMD_READ_ACCELERATION_CONFIG = 156;
    /**
     * The ids from 129 to 167 fall in 0x81 to 0xA7.
     */
    public static final short CMD_READ_FEATURES = 132;
    public static final short CMD_READ_FEATURE_STATE = 136;
    public static final short CMD_READ_FW_VERSIONS = 385;
    public static final short CMD_READ_LOGS = 138;
    public static final short CMD_READ_LOGS_BY_TIME = 137;
    public static final short CMD_READ_OPERATION_DATA = 131;
    public static final short CMD_READ_PRODUCTION_INFO = 394;
    public static final short CMD_READ_SECRETS_BY_INVITATION = 18;
    @Deprecated
    public static final short CMD_READ_STATUS = 130;
    public static final short CMD_READ_USER = 7;
    public static final short CMD_READ_VERSIONS = 395;
    public static final short CMD_REBOOT = 393;
    public static final short CMD_ReadAcousticSignalType = 647;
    public static final short CMD_ReadAlarmSensorStatus = 653;
    public static final short CMD_ReadAutoLockTimes = 654;
    public static final short CMD_ReadDisplayLanguage = 903;
    public static final short CMD_ReadDisplayLightTime = 901;
    public static final short CMD_ReadDoorLatchHoldingTime = 643;
    public static final short CMD_ReadDoorLatchTorque = 645;
    public static final short CMD_ReadDrivewayConfiguration = 649;
    public static final short CMD_ReadDrivingSpeed = 651;
    public static final short CMD_ReadFingerprintSecurityLevel = 1036;
    public static final short CMD_ReadKeyPanelConfiguration = 641;
    public static final short CMD_ReadKeypadAcousticSignal = 899;
    public static final short CMD_ReadOperationDataHomeTec = 657;
    public static final short CMD_ReadWelcomeMessage = 897;
    /**
     * BleCommandClient.requestUpdateCommand sends this with any result length allowed and reads
     * the first two response bytes as a little-endian command id.
     */
    public static final short CMD_RequestUpdateCommand = 154;
    public static final short CMD_SEAL_SECRETS = 390;
    public static final short CMD_SEND_SPECIFIC_DATA = 155;
    public static final short CMD_SET_INFORMATION_SOUNDS = 146;
    public static final short CMD_SET_SOUND_VOLUME = 159;
    public static final short CMD_SET_TIME = 134;
    /**
     * The SL ids span 769 to 782, which is 0x301 to 0x30E; the SL notifications 772 to 774 sit
     * inside this range.
     */
    public static final short CMD_SL_CANCEL_CHANGE_FORM_FACTOR = 770;
    public static final short CMD_SL_CHANGE_FORM_FACTOR = 769;
    public static final short CMD_SL_CHANGE_TRACKING_MODE = 776;
    public static final short CMD_SL_CONFIRM_FORM_FACTOR = 771;
    public static final short CMD_SL_CREATE_GEOFENCE = 780;
    public static final short CMD_SL_DELETE_GEOFENCE = 782;
    public static final short CMD_SL_EDIT_GEOFENCE = 781;
    public static final short CMD_SL_GET_GEOFENCE_LIST = 779;
    public static final short CMD_SL_READ_FIRMWARE_VERSION = 777;
    public static final short CMD_SL_READ_PRODUCTION_INFO = 778;
    public static final short CMD_SL_READ_TRACKING_MODE = 775;
    public static final short CMD_START_ALARM = 260;
    @Deprecated
    public static final short CMD_START_STATUS_UPDATE = 148;
    public static final short CMD_STOP_ALARM = 261;
    public static final short CMD_SetDeviceAlias = 141;
    public static final short CMD_SetLedBrightness = 161;
    public static final short CMD_SetOpenHoldingTime = 163;
    public static final short CMD_SetTimePeriod = 167;
    public static final short CMD_StartFingerprintEnrollment = 1025;
    public static final short CMD_StartForwarding = 1153;
    public static final short CMD_StartLearnTravelCycle = 658;
    public static final short CMD_StatusUpdate_2 = 151;
    public static final short CMD_StopLearnTravelCycle = 659;
    public static final short CMD_UNLOCK = 258;
    public static final short CMD_WRITE_ACCELERATION_CONFIG = 157;
    public static final short CMD_WriteAcousticSignalType = 648;
    public static final short CMD_WriteAutoLockTimes = 655;
    public static final short CMD_WriteDisplayLanguage = 904;
    public static final short CMD_WriteDisplayLightTime = 902;
    public static final short CMD_WriteDoorLatchHoldingTime = 644;
    public static final short CMD_WriteDoorLatchTorque = 646;
    public static final short CMD_WriteDrivewayConfiguration = 650;
    public static final short CMD_WriteDrivingSpeed = 652;
    public static final short CMD_WriteFingerprintSecurityLevel = 1037;
    public static final short CMD_WriteKeyPanelConfiguration = 642;
    public static final short CMD_WriteKeypadAcousticSignal = 900;
    public static final short CMD_WriteWelcomeMessage = 898;
    /**
     * Read as unsigned 16-bit values, -256 to -251 are 0xFF00 to 0xFF05. Integer.toHexString
     * sign-extends a short, so EVENT_StateChanged would log as ffffff00.
     */
    public static final short EVENT_Alarm = -253;
    public static final short EVENT_LowBattery = -252;
    public static final short EVENT_Reboot = -251;
    public static final short EVENT_StateChanged = -256;
    public static final short EVENT_SupervisionMode = -254;
    public static final short EVENT_TransportMode = -255;
    /**
     * Notification ids share the command number space: 262 follows CMD_STOP_ALARM at 261.
     */
    public static final short NOTIF_REQUEST_OPEN = 262;
    public static final short NOTIF_SL_CHANGE_FORM_FACTOR_CANCELLED = 773;
    public static final short NOTIF_SL_DETECTED_FORM_FACTOR = 774;
    public static final short NOTIF_SL_REQUEST_CHANGE_FORM_FACTOR = 772;
    /**
     * 135 (0x87) falls between CMD_SET_TIME at 134 and CMD_READ_FEATURE_STATE at 136.
     */
    @Deprecated
    public static final short NOTIF_STATUS_UPDATE = 135;
}
