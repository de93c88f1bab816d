package app.abus.ui

import android.os.Parcelable
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession

/** Whether the share options may be chosen (ScreenContent index 12): once remote access is allowed (chosen). */
internal val ShareAccessSession.Data.optionEnabled: Boolean? get() = allowRemoteAccess

/** The options the share screen lists (ScreenContent index 12): the access schedules chosen so far (chosen). */
internal val ShareAccessSession.Data.options: List<Parcelable> get() = schedules

/** What the share link section shows (ScreenContent index 13): the lock's serial, which the invitation names (chosen). */
internal val ShareAccessSession.Data.shareLink: String get() = lockSerial
