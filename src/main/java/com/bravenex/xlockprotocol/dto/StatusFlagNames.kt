package com.bravenex.xlockprotocol.dto

/*
 * Names under which the lock screens (app.ui3 LockComposables) read the status's form-factor
 * conditions: the monitoring mode (ChangeFormFactor) and the HomeTec shackle error that says no
 * form factor was learned yet (LockStatus.deriveLockState reads the same three conditions).
 */
typealias OperatingMode = MonitoringMode

typealias OneTimeEvent = ShackleErrorHomeTec
