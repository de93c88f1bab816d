package com.bravenex.xlockprotocol.dto

/**
 * A lock's configuration (XLockSession.setLockConfiguration). The first commit names the type only
 * as that parameter: no field of it is read and no command writes it.
 */
class LockConfiguration
