/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class that picks its
 * behavior by caseIndex and reads its two captured values, first and second, by casting them to
 * whatever that case expects. The UI cases handle mount tutorials and permission results, compute
 * an offset, forward map marker clicks, and filter access users into lock state. They also run
 * navigation commands on the activity's lifecycle scope, animate a graphics layer, react to
 * annotated-text taps, submit a keycard code and build the lazy logs list. The remaining cases
 * receive a SQLiteConnection and either hand an entity or partial update to a DAO adapter or run
 * one prepared UPDATE or DELETE. If caseIndex and the captured types do not match, the first cast
 * throws a ClassCastException.
 */
package app.abus.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import app.actions.ViewModelAction
import app.fling.AnimatedFloat
import app.animation.AnimatedState
import app.database.dao.AccessRepository as AccessUserDao
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.AccessoryScheduleDao
import app.database.dao.RalnoRixUserDao
import app.database.dao.BridgeDao
import app.database.dao.Cfa3100DeviceDao
import app.database.dao.ButtonConfigDao as LockRelationsDaoImpl
import androidx.compose.ui.geometry.Rect
import app.lock.logs.Header
import app.lock.logs.Item
import app.lock.logs.ListItem
import app.lock.logs.LogItemDivider
import app.lock.logs.LogItemRow
import app.lock.logs.LogsDateHeader
import app.lock.logs.LogsProgressIndicator
import app.lock.logs.LogsSkeleton
import app.lock.logs.LogsState
import app.lock.logs.LogsViewModel
import app.lock.logs.OperationData
import app.lock.logs.OperationDataItem
import app.lock.ui.LockState2
import app.lock.ui.LockViewModel
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import androidx.navigation.NavController
import app.navigation.ScreenNavigator
import app.permissions.DefaultPermissionHelper
import app.permissions.PermissionDeclined
import app.permissions.PermissionDeclinedPermanently
import app.permissions.PermissionResult
import app.ralsarix.repository.AccessUsersWithSharings
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.partial.AccessoryBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.Cfa3100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.PartialButtonConfigUpdate
import com.bravenex.ralsarix.core.database.partial.ObteLioPartialUpdate
import com.bravenex.ralsarix.core.dto.Country
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one case when it is built, and caseIndex, first and second never
 * change, so the same object can be reused as a callback; any index without a branch of its own
 * runs the last branch.
 */
@OptIn(ExperimentalFoundationApi::class)
class ActionLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Casts p1, first and second as each branch needs; side-effect branches return Unit, while
     * cases 2, 3 and 4 return an IntOffset, true and a new LockState2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val second1 = second
        val first1 = first
        return when (caseIndex) {
            0 -> {
                // The mount type picks which tutorial page list is built; the navigator and the
                // next screen are the same for all three types.
                val mountType = p1 as MountType
                val nav = first1 as ScreenNavigator
                val next = (second1 as Screen.BridgeSelectMountType).nextScreen
                when (mountType) {
                    is WallMount -> {
                        val tutorialPages = listOf(
                            TutorialPage(2131822216, 2131822215, TutorialGraphic.Image(2131231484)),
                            TutorialPage(2131822209, 2131821718, TutorialGraphic.Image(2131231485)),
                        )
                        // Every mount type passes the nextScreen of the captured
                        // BridgeSelectMountType screen, so only the page list differs between
                        // branches.
                        nav.navigate(TutorialPageSets.createFragment(tutorialPages, next))
                    }
                    is FrameMount -> {
                        val tutorialPages = listOf(
                            TutorialPage(2131822213, 2131822212, TutorialGraphic.Image(2131231487)),
                            TutorialPage(2131822210, 2131821718, TutorialGraphic.Image(2131231488)),
                        )
                        nav.navigate(TutorialPageSets.createFragment(tutorialPages, next))
                    }
                    is DoorMount -> {
                        // Door mounts get three pages instead of two, and only their first page
                        // carries a warning argument.
                        val tutorialPages = listOf(
                            TutorialPage(
                                2131822214,
                                2131822212,
                                TutorialGraphic.Image(2131231490),
                                warning = 2131822208,
                            ),
                            TutorialPage(2131822217, 2131822215, TutorialGraphic.Image(2131231491)),
                            TutorialPage(2131822211, 2131821718, TutorialGraphic.Image(2131231492)),
                        )
                        nav.navigate(TutorialPageSets.createFragment(tutorialPages, next))
                    }
                }
                unit
            }
            1 -> {
                val p = p1 as Map<*, *>
                val context = second1 as Context
                // The permission map from p1 and the captured context together produce one result
                // value, which selects one of the three reactions below.
                val result = PermissionResult.buildPermissionResult(p, context)
                val wiz = first1 as EnsureMountedViewModel
                when (result) {
                    // This branch matches by equality with the shared
                    // DefaultPermissionHelper.instance and navigates to the screen that
                    // EnsureMountedViewModel derives from the view model's current screen.
                    DefaultPermissionHelper.instance -> {
                        val screen = EnsureMountedViewModel.toNextScreen(wiz.screen)
                        wiz.appNavigator.navigate(screen)
                    }
                    is PermissionDeclinedPermanently -> {
                        // The dialog gets the declined permissions and two actions: ContextAction
                        // with index 0 bound to the context, and ViewModelAction with index 1
                        // bound to the same view model.
                        wiz.permissionDialog.show(
                            true,
                            result.declinedPermissions,
                            ContextAction(context, 0),
                            ViewModelAction(1, wiz),
                        )
                    }
                    is PermissionDeclined -> wiz.goHome()
                }
                unit
            }
            2 -> {
                // Both values are rounded separately before adding; for example, a bottom of 120.4
                // becomes 120 and an animated value of 15.6 becomes 16, giving IntOffset(0, 136).
                val bottom = (first1 as Rect).bottom.roundToInt()
                IntOffset(0, (second1 as AnimatedFloat).value.roundToInt() + bottom)
            }
            3 -> {
                // Passes the clicked marker and the captured camera state to the captured handler,
                // then always reports true.
                val marker = p1 as Marker
                (first1 as (Marker, CameraPositionState) -> Unit)(marker, second1 as CameraPositionState)
                true
            }
            4 -> {
                val state = p1 as LockState2
                val accessData = first1 as AccessUsersWithSharings
                // Drops every user whose idOnDevice equals the lock's own xlUser id;
                // lockCache.value is read again for each user, and if none match, all users stay.
                val list = accessData.accessUsers.filter {
                    it.idOnDevice != (second1 as LockViewModel).lockCache.value.lockDto.xlUser.id
                }
                // Only accessUsers and sharings change; every other field keeps its value from the
                // incoming state.
                state.copy(
                    accessUsers = list,
                    sharings = accessData.sharings,
                )
            }
            6 -> {
                val command = p1 as (NavController) -> Unit
                val activity = first1 as ComposeMainActivity
                val controller = second1 as NavController
                // The command runs later in a coroutine of the activity's lifecycleScope, so
                // invoke returns before navigation happens, and the coroutine does not run once
                // that scope is cancelled.
                activity.lifecycleScope.launch {
                    command(controller)
                }
                unit
            }
            7 -> {
                val layer = p1 as GraphicsLayerScope
                // Alpha and scale come from two separate animated states, so fading and resizing
                // can run on different timings.
                layer.alpha = (first1 as AnimatedState).value
                val scale = second1 as AnimatedState
                // One value drives both axes, so the layer scales uniformly.
                layer.scaleX = scale.value
                layer.scaleY = scale.value
                // The origin (0.5, 0) is the middle of the top edge, so the layer scales toward
                // and away from that point while its top stays fixed.
                layer.transformOrigin = TransformOrigin(0.5f, 0.0f)
                unit
            }
            8 -> {
                val offset = p1 as Int
                // Using the same offset as start and end finds the annotations tagged Hub whose
                // range covers that one character position.
                val annotations = (first1 as AnnotatedString).getStringAnnotations("Hub", offset, offset)
                // The callback runs once when at least one Hub annotation matches, however many
                // there are; taps elsewhere do nothing.
                if (annotations.firstOrNull() != null) {
                    (second1 as () -> Unit).invoke()
                }
                unit
            }
            // Submits the captured code string; the argument p1 is not used in this case.
            9 -> {
                (first1 as KeycardBackupViewModel).submitCode(second1 as String)
                unit
            }
            10 -> {
                val scope = p1 as LazyListScope
                val operationData = first1 as OperationData?
                val state = second1 as LogsState
                // When operation data is present, it is added first under a fixed key, above the
                // skeleton or the logs.
                if (operationData != null) {
                    scope.item(key = "operationData") {
                        OperationDataItem(operationData, state)
                    }
                }
                val logs = state.logs
                val isLoading = state.isLoading
                val isRefreshing = state.isRefreshing
                // With no logs, the skeleton shows only while loading or refreshing; otherwise the
                // list holds at most the operation data item.
                if (logs.isEmpty()) {
                    if (isLoading || isRefreshing) {
                        scope.item(key = "skeleton") { LogsSkeleton() }
                    }
                } else {
                    // Logs are grouped by local day, each day starting with a header
                    var lastHeader: Header? = null
                    // Each log is compared only with the latest header, so grouping relies on the
                    // comparator placing logs of the same day next to each other. Dates use the
                    // device's default zone, so the day a log falls on depends on that zone.
                    val listItems = logs.sortedWith(LogsViewModel.comparator).flatMap { log ->
                        val date = LocalDateTime
                            .ofInstant(log.timestamp, ZoneId.systemDefault())
                            .toLocalDate()
                        // For example, sorted logs on days A, A, B produce Header A, Item, Item,
                        // Header B, Item.
                        if (lastHeader?.date == date) {
                            listOf(Item(log))
                        } else {
                            val header = Header(date)
                            lastHeader = header
                            listOf<ListItem>(header, Item(log))
                        }
                    }
                    listItems.forEachIndexed { index, listItem ->
                        when (listItem) {
                            is Header -> {
                                // Each header stays pinned at the top while the rows of its day
                                // scroll past, and its key comes from the date's hashCode.
                                scope.stickyHeader(key = listItem.date.hashCode()) {
                                    LogsDateHeader(listItem)
                                }
                            }
                            is Item -> {
                                scope.item(key = listItem.log.id.id) { LogItemRow(listItem) }
                                // A divider follows a row only when the next entry is also a row,
                                // so none appears before a header or after the last log; in the A,
                                // A, B example, only the first A row gets one.
                                if (listItems.getOrNull(index + 1) is Item) {
                                    // Adding _divider to the log id gives the divider a key
                                    // distinct from its row's key.
                                    scope.item(key = listItem.log.id.id + "_divider") { LogItemDivider() }
                                }
                            }
                        }
                    }
                    // The bottom indicator shows only for loading that is not a refresh, and only
                    // when logs already exist.
                    if (isLoading && !isRefreshing) {
                        scope.item(key = "progress_indicator") { LogsProgressIndicator() }
                    }
                }
                unit
            }
            12 -> {
                val country = p1 as Country
                (first1 as () -> Unit).invoke()
                (second1 as (Country) -> Unit).invoke(country)
                unit
            }
            13 -> {
                // Inserts the captured access user through the DAO's accessUserWriter, using the
                // connection the caller passes in.
                val connection = p1 as SQLiteConnection
                (first1 as AccessUserDao)
                    .accessUserWriter
                    .insert(
                        connection,
                        second1 as AccessUserEntity,
                    )
                unit
            }
            14 -> {
                // Applies the captured partial update for the accessory through the DAO's
                // backendUpdater on the given connection.
                val connection = p1 as SQLiteConnection
                (first1 as AccessoryDao)
                    .backendUpdater
                    .handle(
                        connection,
                        second1 as AccessoryBackendPartialUpdate,
                    )
                unit
            }
            15 -> {
                val connection = p1 as SQLiteConnection
                val name = first1 as String
                // The placeholders are bound by position: 1 is the new name and 2 is the accessory
                // id.
                val stmt = connection.prepare("UPDATE AccessoryEntity SET name =? WHERE id =?")
                try {
                    stmt.bindText(1, name)
                    val id = (second1 as AccessoryId?)?.value
                    // A null id binds NULL, and since a comparison with NULL is never true in SQL,
                    // the update then changes no rows.
                    if (id == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, id)
                    }
                    // One step runs the UPDATE; it returns no rows, so nothing is read back.
                    stmt.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    stmt.close()
                }
                unit
            }
            16 -> {
                val connection = p1 as SQLiteConnection
                (first1 as AccessoryDao)
                    .accessoryWriter
                    .insert(
                        connection,
                        second1 as AccessoryEntity,
                    )
                unit
            }
            17 -> {
                val serial = second1 as String
                val connection = p1 as SQLiteConnection
                // The row is found by serial rather than id, so every accessory row with that
                // serial gets the same timestamp.
                val stmt = connection.prepare("UPDATE AccessoryEntity SET firmwareCheckedAt =? WHERE serial = ?")
                val checkedAt = first1 as Instant
                try {
                    // The instant is stored as epoch milliseconds; for example, one second after
                    // the epoch binds 1000.
                    stmt.bindLong(1, checkedAt.toEpochMilli())
                    stmt.bindText(2, serial)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                unit
            }
            18 -> {
                // Passes the captured list to the schedule DAO's insertAdapter as one insert call
                // on the given connection.
                val connection = p1 as SQLiteConnection
                (first1 as AccessoryScheduleDao)
                    .insertAdapter
                    .insert(
                        connection,
                        second1 as List<*>,
                    )
                unit
            }
            19 -> {
                // Inserts the captured ArrayList through the bridgeCache of RalnoRixUserDao on the
                // given connection.
                val connection = p1 as SQLiteConnection
                (first1 as RalnoRixUserDao)
                    .bridgeCache
                    .insert(
                        connection,
                        second1 as ArrayList<*>,
                    )
                unit
            }
            20 -> {
                val connection = p1 as SQLiteConnection
                // Removes the cross-reference rows that link one bridge to one access user; both
                // ids must match for a row to be deleted.
                val stmt = connection.prepare(
                    "DELETE FROM RalnoRixUserCrossRef WHERE bridgeId =? AND accessUserId =?"
                )
                try {
                    // Each id is bound as text, or as NULL when absent; a NULL on either side
                    // makes the WHERE clause match nothing.
                    val bridgeId = (first1 as BridgeId?)?.value
                    if (bridgeId == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, bridgeId)
                    }
                    val accessUserId = (second1 as AccessUserId?)?.value
                    if (accessUserId == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, accessUserId)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                unit
            }
            21 -> {
                // Inserts the captured ObteLioEntity through the BridgeDao's bridgeWriter on the
                // given connection.
                val connection = p1 as SQLiteConnection
                (first1 as BridgeDao)
                    .bridgeWriter
                    .insert(
                        connection,
                        second1 as ObteLioEntity,
                    )
                unit
            }
            22 -> {
                val connection = p1 as SQLiteConnection
                // Sets lastSyncAt in epoch milliseconds for the bridge with the given id; as in
                // the other updates, a null id binds NULL and changes no rows.
                val stmt = connection.prepare("UPDATE ObteLioEntity SET lastSyncAt = ? WHERE id = ?")
                val lastSyncAt = first1 as Instant
                try {
                    stmt.bindLong(1, lastSyncAt.toEpochMilli())
                    val id = (second1 as BridgeId?)?.value
                    if (id == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, id)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                unit
            }
            23 -> {
                // Applies an ObteLioPartialUpdate through the BridgeDao's bridgeUpdateHelper on
                // the given connection.
                val connection = p1 as SQLiteConnection
                (first1 as BridgeDao)
                    .bridgeUpdateHelper
                    .handle(
                        connection,
                        second1 as ObteLioPartialUpdate,
                    )
                unit
            }
            24 -> {
                // Inserts the captured ButtonConfigEntity through secondaryWriter, one of two
                // adapters this DAO uses in this class.
                val connection = p1 as SQLiteConnection
                (first1 as LockRelationsDaoImpl)
                    .secondaryWriter
                    .insert(
                        connection,
                        second1 as ButtonConfigEntity,
                    )
                unit
            }
            25 -> {
                // Applies a PartialButtonConfigUpdate through the same DAO's bridgeWriter, not the
                // secondaryWriter used for inserts.
                val connection = p1 as SQLiteConnection
                (first1 as LockRelationsDaoImpl)
                    .bridgeWriter
                    .handle(
                        connection,
                        second1 as PartialButtonConfigUpdate,
                    )
                unit
            }
            26 -> {
                // Inserts a CameraEntity through the repository's lockAdapter on the given
                // connection.
                val connection = p1 as SQLiteConnection
                (first1 as AccessoryRemoteRepository)
                    .lockAdapter
                    .insert(
                        connection,
                        second1 as CameraEntity,
                    )
                unit
            }
            27 -> {
                // Passes the captured ArrayList to crossRefAdapter.handleMultiple, so all of its
                // entries are handled in one call.
                val connection = p1 as SQLiteConnection
                (first1 as AccessoryRemoteRepository)
                    .crossRefAdapter
                    .handleMultiple(
                        connection,
                        second1 as ArrayList<*>,
                    )
                unit
            }
            28 -> {
                // Inserts the captured Cfa3100DeviceEntity through the keypadAdapter on the given
                // connection.
                val connection = p1 as SQLiteConnection
                (first1 as Cfa3100DeviceDao)
                    .keypadAdapter
                    .insert(
                        connection,
                        second1 as Cfa3100DeviceEntity,
                    )
                unit
            }
            else -> {
                // Every caseIndex not matched above ends here and is treated as a Cfa3100 backend
                // partial update, so the captured values must have those types.
                val connection = p1 as SQLiteConnection
                (first1 as Cfa3100DeviceDao)
                    .backendUpdater
                    .handle(
                        connection,
                        second1 as Cfa3100BackendPartialUpdate,
                    )
                unit
            }
        }
    }
}
