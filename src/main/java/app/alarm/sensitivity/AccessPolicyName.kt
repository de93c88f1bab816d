package app.alarm.sensitivity

/**
 * The lock's sync controller ([DeviceSyncController], open, with the same twelve dependencies in
 * the same order) under the name the alarm sensitivity controller extends it by and the alarm
 * syncers (AlarmConfigSyncer, AlarmStatusSyncer, NetworkAlarmSyncer...) take it as their owner.
 */
typealias AccessPolicy = DeviceSyncController
