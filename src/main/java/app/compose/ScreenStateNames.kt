package app.compose

import app.lock.ui4.LockState2
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

/** The lock shown, as the door-lock settings block reads it. */
val LockState2.lock: Cfa4100Dto get() = lockDto
