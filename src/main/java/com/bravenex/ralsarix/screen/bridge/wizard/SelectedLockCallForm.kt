package com.bravenex.ralsarix.screen.bridge.wizard

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

/** The lock handed back to the running bridge wizard, with the argument names BridgeSelectLockViewModel uses. */
internal fun SelectedLock(lock_id: LockId, lock_name: String, product: XLProduct) = app.bridge.admin.SelectedLock(lock_id, lock_name, product)
