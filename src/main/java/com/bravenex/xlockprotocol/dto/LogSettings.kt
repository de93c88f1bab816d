package com.bravenex.xlockprotocol.dto

/**
 * The log settings of a lock (XLockSession.setLogSettings). The first commit names the type only as
 * that parameter: no field of it is read and no command writes it.
 */
class LogSettings
