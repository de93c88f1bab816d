package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.screen.access.share.ShareAccessSession

/** The placeholder user's slot on the lock, as the fingerprint share reserves its index for it. */
val ShareAccessSession.DummyUser.deviceUserId: Byte
    get() = idOnLock
