package com.bravenex.xlockprotocol.dto

/** The name PollLockStatusJob gives the lock's status update (command 151). */
typealias XLStatusUpdate = XLStatusUpdate2
