package database

import app.database.ConfigureLockBlock
import app.database.TextUtils2
import app.input.Permission
import app.input.ShareStatus
import com.bravenex.ralsarix.core.dto.ShareState
import com.bravenex.xlockprotocol.dto.XLUserLevel

/*
 * The receiver forms the database entities call; the mappings themselves are ConfigureLockBlock's
 * and TextUtils2's.
 */
fun Permission.toUserLevel(): XLUserLevel = ConfigureLockBlock.toXLUserLevel(this)

fun ShareStatus.toShareState(): ShareState = ConfigureLockBlock.toShareState(this)

fun String.capitalizeFirst(): String = TextUtils2.capitalizeFirst(this)
