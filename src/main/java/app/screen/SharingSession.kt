package app.screen

import com.bravenex.ralsarix.screen.access.share.ShareAccessOverviewViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore

/** The overview's share-access session under the name its dummy-user and PIN coroutines use. */
val ShareAccessOverviewViewModel.sharingSession: ShareAccessSessionStore get() = shareAccessSession
