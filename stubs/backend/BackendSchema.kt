// Stand-in: the schema of the backend replacement server (BackendServer), written from the operations that the app sends
// (the documents of app.graphql): only the types, fields and arguments that they use.
package backend

/**
 * Carries a GraphQL schema as SDL text in one constant: custom scalars, enums, the Query and
 * Mutation root fields, the object types they return (device-specific types implementing the
 * HtpDevice interface) and the input types the mutations take as payloads. The text is a Kotlin
 * raw string, so it is kept verbatim, except that a dollar sign followed by a name would start a
 * string template.
 */
object BackendSchema {
    const val SDL = """
scalar DateTime
scalar Date
scalar JSON
scalar JSONObject
scalar Upload

enum Salutation { mr mrs other }
enum Gender { male female other }
enum AccessLevel { owner admin user temp }
enum AlarmState { on off }
enum ActiveMode { none open transport alarm tracking geofence }
enum Tariff { Basic Professional Premium }
enum ShareStatus { pending accepted live expired revoked reverse_pending }
enum LockStatus { open locked unlocked unknown }
enum DeviceMode { android ios }
enum LogOrderBy { timestamp_desc }
enum SharingOrderBy { createdAt_desc }

type Query {
  availableSharings: [AvailableSharing]!
  checkDeviceSerialNumber(serial: String!, addition: String): SerialCheck!
  checkEmail(email: String!): CheckEmail!
  checkQRcode(serial: String!): SerialCheck!
  checkUserLimit(deviceId: ID!): CheckUserLimit!
  collection: [CollectionEntry]!
  currentUser: AppUser!
  device(id: ID!): Device!
  devices: [Device]!
  infoStream(skip: Int!, limit: Int!): [InfoStream]!
  reports: [Report]!
  validationRules: ValidationRules!
}

type Mutation {
  addAsAdmin(payload: AddDevicePayload!): Device!
  addAsOwner(payload: AddDevicePayload!): Device!
  addAsOwnerGeneric(payload: JSONObject!): Device!
  addQrCode(deviceId: ID!, qrCode: String!): Boolean!
  changeAccessLevel(payload: ChangeAccessLevelPayload!): Boolean!
  changePassword(payload: ChangePasswordPayload!): AppUser!
  changeRemoteAccess(payload: ChangeRemoteAccessInput!): Boolean!
  checkAuthCode(code: String!): CheckAuthCode!
  connectAccessory(payload: ConnectAccessoryInput!): Boolean!
  connectBridge(shareId: ID!, pinCode: String): Device!
  connectDevice(shareId: ID!, deviceUserId: Int!, deviceScheduleIds: [Int], keys: UserKeysInput): Device!
  createButtonConfig(payload: CreateButtonConfigInput!): ButtonConfig!
  createCollectionEntry(payload: CollectionEntryInput!): CollectionEntry!
  createDummyUser(payload: DummyUserCreateInput!): ID!
  createFingerprint(payload: CreateFingerprintInput!): Fingerprint!
  createGeofence(payload: GeofencePayload!): Geofence!
  createLanlaVelPinMapping(payload: CreateLanlaVelPinMappingInput!): PinMapping!
  createLogsRaw(deviceId: ID!, logs: String!): Int!
  createPinMapping(payload: CreatePinMappingInput!): PinMapping!
  createReport(payload: ReportCreateInput!): Report!
  createSchedule(payload: SchedulePayload!): Schedule!
  deleteAccount: Boolean!
  deleteButtonConfig(id: ID!): Boolean!
  deleteCollectionEntry(id: ID!): Boolean!
  deleteFingerprint(id: ID!): Boolean!
  deleteGeofence(id: ID!): Boolean!
  deleteLanlaVelPinMapping(id: ID!): Boolean!
  deletePinMapping(id: ID!): Boolean!
  deleteSchedule(id: ID!): Boolean!
  deleteSharing(shareId: ID!): Boolean!
  disconnectAccessory(payload: DisconnectAccessoryInput!): Boolean!
  getAuthPackage(shareId: ID!): AuthPackage!
  getPasswordResetCode(email: String!, pin: String!): PasswordResetCode!
  inviteUser(payload: InviteUserInput!): Boolean!
  login(payload: LoginPayload!): Login!
  logout: Boolean!
  register(payload: RegisterPayload!): AppUser!
  removeDevice(id: ID!): Boolean!
  removeUser(payload: RemoveUserPayload!): Boolean!
  requestAuthCode(url: String!): Boolean!
  resendCode(payload: ResendCodePayload!): Boolean!
  resetDevice(id: ID!): Boolean!
  resetPassword(email: String!): ResetPassword!
  resetPasswordByCode(payload: ResetPasswordByCodePayload!): Boolean!
  sendBridgeCommand(payload: SendBridgeCommandInput!): BridgeCommandResult!
  setTrackingMode(deviceId: ID!, trackingMode: Int!): Boolean!
  shareDevice(payload: ShareDeviceInput!): ID!
  synchronizeDevice(id: ID!, payload: SynchronizeDeviceInput!): Device!
  token(id: ID!, refreshToken: String!, payload: RefreshInput!): Login!
  twoFactorLogin(payload: TwoFactorLoginPayload!): Login!
  updateAppUser(payload: AppUserUpdateInput!): AppUser!
  updateBordo6000(deviceId: ID!, payload: Bordo6000UpdateInput!): HtpDevice!
  updateButtonConfig(id: ID!, payload: UpdateButtonConfigInput!): ButtonConfig!
  updateCamera(deviceId: ID!, payload: CameraUpdateInput!): HtpDevice!
  updateCollectionEntry(id: ID!, payload: CollectionEntryInput!): CollectionEntry!
  updateDevice(id: ID!, payload: DeviceUpdateInput!): Device!
  updateDoorLock(deviceId: ID!, payload: DoorLockUpdateInput!): HtpDevice!
  updateDoorLockCylinder(deviceId: ID!, payload: DoorLockCylinderUpdateInput!): HtpDevice!
  updateFingerprint(id: ID!, payload: UpdateFingerprintInput!): Fingerprint!
  updateFingerprintScanner(deviceId: ID!, payload: FingerprintScannerUpdateInput!): HtpDevice!
  updateGeofence(id: ID!, payload: GeofencePayload!): Geofence!
  updateKeylessSettings(deviceId: ID!, payload: KeylessSettingsInput!): Boolean!
  updateKeypad(deviceId: ID!, payload: KeypadUpdateInput!): HtpDevice!
  updateLanlaVel(deviceId: ID!, payload: LanlaVelUpdateInput!): HtpDevice!
  updateLanlaVelPinMapping(id: ID!, payload: UpdateLanlaVelPinMappingInput!): PinMapping!
  updatePinMapping(id: ID!, payload: UpdatePinMappingInput!): PinMapping!
  updatePushNotifications(deviceId: ID!, pushNotificationIds: [ID!]!): Boolean!
  updateSchedule(id: ID!, payload: SchedulePayload!): Schedule!
  updateWindowDrive(deviceId: ID!, payload: WindowDriveUpdateInput!): HtpDevice!
  uploadImage(file: Upload!): UploadedFile!
}

type AppUser {
  id: ID
  title: String
  salutation: Salutation
  firstName: String
  lastName: String
  gender: Gender
  birthdate: Date
  email: String
  emailValidated: Boolean
  mobile: String
  mobileValidated: Boolean
  street: String
  city: String
  countryCode: String
  postalCode: String
  termsOfUseAccepted: Boolean
  notificationsAccepted: Boolean
  active: Boolean
  pictureUrl: String
}

type Login {
  accessToken: String
  refreshToken: String
  validationCode: String
  user: AppUser
}

type CheckEmail { available: Boolean }
type CheckAuthCode { success: Boolean message: String }
type ResetPassword { success: Boolean message: String }
type PasswordResetCode { code: String }
type SerialCheck { available: Boolean tariff: Tariff }
type CheckUserLimit { canUserBeAdded: Boolean }
type AuthPackage { data: String tariff: Tariff }
type BridgeCommandResult { response: String responseCode: Int responseMessage: String }
type UploadedFile { url: String }

type ValidationRules {
  city: String
  countryCode: String
  department: String
  email: String
  firstName: String
  function: String
  lastName: String
  mobile: String
  phone: String
  postalCode: String
  street: String
  title: String
}

type Device {
  id: ID
  name: String
  gsmLevel: Int
  latitude: Float
  longitude: Float
  lockStateRaw: String
  isAlarming: Boolean
  alarmState: AlarmState
  isCharging: Boolean
  batteryLevel: Int
  trackingMode: Int
  permission: AccessLevel
  lastSyncAt: DateTime
  tariff: Tariff
  serial: String
  deviceUserId: Int
  userAES: String
  userSecret: String
  activeMode: ActiveMode
  firmwareVersion: String
  activatedAt: DateTime
  lastAppSyncAt: DateTime
  pinCodes: [PinCode]
  keylessSettings: KeylessSettings
  hasRemoteAccess: Boolean
  hasQrCode: Boolean
  htpDevice: HtpDevice
  mobileDevice: HtpDevice
  parents: [ConnectedDevice]
  children: [ConnectedDevice]
  deviceType: DeviceType
  accessUsers(includeMe: Boolean, where: AccessUserWhere): [AccessUser]
  sharings(orderBy: [SharingOrderBy]): [Sharing]
  geofences: [Geofence]
  logs(orderBy: [LogOrderBy], limit: Int!, skip: Int!): [Log]
  pushNotifications: [PushNotification]
  availablePushNotifications: [PushNotification]
  positions: [Position]
}

type PinCode { id: ID pin: String }
type KeylessSettings { thresholdLimit: Float threshold: Float enabled: Boolean }
type DeviceType { group: String features: [String] model: String }
type Position { id: ID lat: Float long: Float satellites: Int timestamp: DateTime }
type PushNotification { id: ID name: String event: Int }

type ConnectedDevice {
  id: ID
  serial: String
  name: String
  communicationDetails: CommunicationDetails
  device: HtpDevice
  batteryLevel: Int
}

type CommunicationDetails { childUserId: Int parentUserId: Int userAES: String userSecret: String }

interface HtpDevice { deviceId: ID name: String serial: String }

type DoorLock implements HtpDevice {
  deviceId: ID
  name: String
  serial: String
  acousticSignal: Int
  doorLatch: Int
  doorLatchHoldingTime: Int
  doorLatchTorque: Int
  drivingSpeed: Int
  isActiveAutoLock: Boolean
  keyPanelConfiguration: Int
  timeFrom: Int
  timeTo: Int
  utcOffset: Int
  lockAndGoDelay: Int
  ledBrightness: Int
  keyTones: Boolean
}

type FingerprintScanner implements HtpDevice { deviceId: ID name: String serial: String fingerprints: [Fingerprint] securityLevel: Int }
type Keypad implements HtpDevice { deviceId: ID name: String serial: String acousticSignal: Int displayLightTime: Int language: Int pinMappings: [PinMapping] }
type RemoteControl implements HtpDevice { deviceId: ID name: String serial: String buttonConfigs: [ButtonConfig] }
type LanlaVel implements HtpDevice { deviceId: ID name: String serial: String acousticSignal: Int displayLightTime: Int pinMappings: [PinMapping] }
type SmartXRemoteControl implements HtpDevice { deviceId: ID name: String serial: String }
type WindowDrive implements HtpDevice { deviceId: ID name: String serial: String doorLatch: Int drivingSpeed: Int magnetInstalled: Boolean }
type SmartXObteLio implements HtpDevice { deviceId: ID name: String serial: String isOnline: Boolean }
type DoorLockCylinder implements HtpDevice { deviceId: ID name: String serial: String ledBrightness: Int activationDuration: Int }
type Camera implements HtpDevice { deviceId: ID name: String serial: String ipLan: String ipWan: String notificationsEnabled: Boolean DiD: String password: String }
type Bordo6000 implements HtpDevice {
  deviceId: ID
  name: String
  serial: String
  fingerprints: [Fingerprint]
  preAlarmDelay: Int
  preAlarmVolumeLevel: Int
  volumeLevel: Int
  alarmFunction: Boolean
}

type Fingerprint { id: ID deviceLockId: Int deviceUserId: Int action: Int name: String deviceFingerprintId: Int }
type PinMapping { id: ID deviceUserId: Int deviceLockId: Int pin: String }
type ButtonConfig { id: ID action: Int button: Int clickPattern: Int deviceUserId: Int }

type AccessUser {
  id: ID
  firstName: String
  lastName: String
  permission: AccessLevel
  deviceUserId: Int
  deviceUsername: String
  email: String
  hasRemoteAccess: Boolean
  schedules: [Schedule]
}

type Schedule {
  id: ID
  deviceScheduleId: Int
  dateFrom: Int
  dateTo: Int
  weekdays: Int
  timeFrom: Int
  timeTo: Int
  name: String
  utcOffset: Int
}

type Sharing {
  id: ID
  accessUserId: ID
  createdAt: DateTime
  expiresAt: DateTime
  username: String
  permission: AccessLevel
  state: ShareStatus
  invitedUser: InvitedUser
  dummyUserId: ID
  schedules: [Schedule]
}

type InvitedUser { email: String firstName: String lastName: String }
type AvailableSharing { id: ID createdAt: DateTime device: Device }
type Geofence { id: ID name: String lat: Float long: Float radius: Int active: Boolean deviceGeofenceId: Int rules: String }
type BasicUser { id: ID firstName: String lastName: String }
type Log { id: ID timestamp: DateTime action: String appUser: BasicUser }
type InfoStream { id: ID timestamp: DateTime type: String title: String content: String }

type CollectionEntry {
  id: ID
  image01: String
  data01: String
  data02: String
  data03: String
  data04: String
  data05: String
  data06: String
  data07: String
  data08: String
  data09: String
}

type Report {
  id: ID
  name: String
  affectedLocks: [String]
  attachments: [Attachment]
  closed: Boolean
  concern: String
  createdAt: DateTime
  email: String
  phoneNumber: String
  preferredTimes: String
  topic: String
}

type Attachment { name: String url: String mimeType: String sizeInMB: Float }

input LoginPayload { email: String! password: String! pushNotificationId: String! }
input TwoFactorLoginPayload { validationCode: String! email: String! pin: String! }
input ResendCodePayload { email: String! validationCode: String! }
input ResetPasswordByCodePayload { email: String! code: String! password: String! }
input ChangePasswordPayload { oldPassword: String! newPassword: String! }

input RegisterPayload {
  title: String
  salutation: Salutation!
  firstName: String!
  lastName: String!
  birthdate: Date
  email: String!
  mobile: String
  password: String!
  street: String
  postalCode: String
  city: String
  countryCode: String
  termsOfUseAccepted: Boolean!
  notificationsAccepted: Boolean
  pushNotificationId: String!
  language: String!
}

input AppUserUpdateInput {
  title: String
  firstName: String
  lastName: String
  salutation: Salutation
  street: String
  postalCode: String
  city: String
  countryCode: String
  department: String
  function: String
  mobile: String
  phone: String
  language: String
  birthdate: Date
  pictureUrl: String
  notificationsAccepted: Boolean
  notificationChannel: String
  pushNotificationId: String
  appVersion: String
  mobileOS: DeviceMode
  mobileVersion: String
}

input RefreshInput { pushNotificationId: String appVersion: String mobileOS: DeviceMode mobileVersion: String language: String }

input AddDevicePayload { serial: String! name: String userAES: String! userSecret: String! deviceUserId: Int! authCode: String }
input UserKeysInput { userAES: String! userSecret: String! }
input AccessUserWhere { id_eq: ID }
input ChangeAccessLevelPayload { deviceId: ID! appUserId: ID! permission: AccessLevel! }
input RemoveUserPayload { deviceId: ID! appUserId: ID! }
input ChangeRemoteAccessInput { deviceId: ID! appUserId: ID! hasRemoteAccess: Boolean! }
input ConnectAccessoryInput { parentDeviceId: ID! childDeviceId: ID! parentUserId: Int! childUserId: Int! userAES: String! userSecret: String! }
input DisconnectAccessoryInput { parentDeviceId: ID! childDeviceId: ID! }
input CreateButtonConfigInput { deviceId: ID! deviceUserId: Int! button: Int! clickPattern: Int! action: Int! }
input UpdateButtonConfigInput { deviceUserId: Int button: Int clickPattern: Int action: Int }
input CollectionEntryInput { image01: String data01: String data02: String data03: String data04: String data05: String data06: String data07: String data08: String data09: String }
input ScheduleInput { name: String dateFrom: Int! dateTo: Int! weekdays: Int! timeFrom: Int! timeTo: Int! utcOffset: Int deviceScheduleId: Int }
input DummyUserCreateInput { deviceId: ID! deviceUsername: String deviceUserId: Int! permission: AccessLevel! schedule: [ScheduleInput] userAES: String userSecret: String }
input InviteUserInput { email: String! deviceId: ID! permission: AccessLevel! schedule: [ScheduleInput] language: String dummyUserId: ID }
input ShareDeviceInput { deviceId: ID! username: String! pinCode: String! permission: AccessLevel! validFrom: Int! validDuration: Int! schedule: [ScheduleInput] dummyUserId: ID }
input CreateFingerprintInput { deviceId: ID! name: String deviceFingerprintId: Int! deviceLockId: Int! deviceUserId: Int! action: Int! }
input UpdateFingerprintInput { name: String deviceFingerprintId: Int deviceLockId: Int deviceUserId: Int action: Int }
input CreatePinMappingInput { deviceId: ID! pin: String! deviceLockId: Int! deviceUserId: Int! }
input UpdatePinMappingInput { pin: String deviceLockId: Int deviceUserId: Int }
input CreateLanlaVelPinMappingInput { deviceId: ID! pin: String! deviceUserId: Int! }
input UpdateLanlaVelPinMappingInput { pin: String deviceUserId: Int }
input GeofencePayload { name: String lat: Float! long: Float! radius: Int! active: Boolean! deviceId: ID rules: String! deviceGeofenceId: Int }
input SchedulePayload { dateFrom: Int! dateTo: Int! weekdays: Int! timeFrom: Int! timeTo: Int! deviceScheduleId: Int! appUserId: ID deviceId: ID name: String utcOffset: Int }
input AttachmentInput { name: String! mimeType: String! url: String! sizeInMB: Float! }
input ReportCreateInput { topic: String! affectedLocks: [String!]! concern: String! name: String! email: String phoneNumber: String preferredTimes: String attachments: [AttachmentInput] }
input SendBridgeCommandInput { command: String! deviceId: ID! params: JSON }
input SynchronizeDeviceInput {
  latitude: Float
  longitude: Float
  gpsAccuracy: Float
  isCharging: Boolean!
  batteryLevel: Int!
  batteryCapacityMax: Int!
  batteryCapacityActual: Int!
  status: String
  activeMode: ActiveMode
  lockState: LockStatus
  lockStateRaw: String
  alarmState: AlarmState!
  trackingMode: Int
  firmwareVersion: String
}
input DeviceUpdateInput { name: String appLabel: String firmwareVersion: String }
input DoorLockUpdateInput {
  doorLatch: Int
  doorLatchHoldingTime: Int
  doorLatchTorque: Int
  drivingSpeed: Int
  acousticSignal: Int
  keyPanelConfiguration: Int
  isActiveAutoLock: Boolean
  timeFrom: Int
  timeTo: Int
  utcOffset: Int
  keyTones: Boolean
  ledBrightness: Int
  lockAndGoDelay: Int
}
input DoorLockCylinderUpdateInput { activationDuration: Int ledBrightness: Int }
input WindowDriveUpdateInput { doorLatch: Int drivingSpeed: Int magnetInstalled: Boolean volumeLevels: [Int] }
input KeypadUpdateInput { acousticSignal: Int displayLightTime: Int language: Int }
input LanlaVelUpdateInput { acousticSignal: Int displayLightTime: Int }
input FingerprintScannerUpdateInput { securityLevel: Int }
input Bordo6000UpdateInput { preAlarmDelay: Int preAlarmVolumeLevel: Int volumeLevel: Int alarmFunction: Boolean }
input CameraUpdateInput { password: String ipWan: String ipLan: String notificationsEnabled: Boolean }
input KeylessSettingsInput { enabled: Boolean threshold: Float thresholdLimit: Float }
"""
}
