/*
 * Bundles several unrelated actions into one function object, chosen by caseId, and reads payload,
 * extra and flag as different types in each case. Two branches fill a LazyListScope. One lays out
 * collection cards, using CallbackLambda for keys, ListIndexLambda for content types and
 * LazyItemContent for each card. The other puts info stream items between a fixed header and an
 * optional footer. The remaining branches run a SQLite update of a remote access flag, set click
 * semantics, or navigate with PopExtras, and every branch returns Unit.
 */
package app.account.ui

import android.content.Context
import app.bridge.wifi.BridgeChangeNetworkViewModel
import app.infostream.InfoStreamComposables
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.navigation.Screen
import app.infostream.InfoStreamItemContent
import app.navigation.PopExtras
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import kotlin.reflect.KClass

/**
 * Type mismatches show up only as a ClassCastException when invoked, not when built; any caseId
 * other than 0 to 3 takes the navigation branch.
 */
class ActionLambda(
    val payload: Any?,
    val extra: Any?,
    val flag: Boolean,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Builds the case 1 object: payload is the info stream list, extra the callback handed to
     * InfoStreamItemContent, and flag turns the footer on.
     */
    constructor(payload: List<*>, flag: Boolean, extra: () -> Unit) : this(
        caseId = 1,
        payload = payload,
        extra = extra,
        flag = flag,
    )

    /**
     * Takes the same four fields as the primary constructor, in a different order: flag first and
     * caseId last.
     */
    constructor(isSet: Boolean, payloadValue: Any?, extraValue: Any?, caseIdValue: Int) : this(
        caseId = caseIdValue,
        payload = payloadValue,
        extra = extraValue,
        flag = isSet,
    )

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = p1 as LazyListScope
                // Each collection is keyed by its id.
                val keyFactory: (Any?, Any?) -> Any? = { _, item -> (item as CollectionEntity).id }
                val items = payload as List<*>
                val itemsCount = items.size
                // For index i the key lambda returns keyFactory(i, items[i]), which is that item's
                // id, so ids must be distinct because lazy lists reject duplicate keys.
                val itemKey = CallbackLambda(
                    0,
                    keyFactory,
                    items
                )
                val itemContentType = ListIndexLambda(0, items)
                // extra is the edit callback each card forwards to; flag picks the fixed-width
                // single layout over half-width cards.
                val content = LazyItemContent(
                    items,
                    extra as (Any?) -> Any?,
                    flag
                )
                // Wraps the item content as a tracked composable lambda, so scope.items can call
                // it with each index.
                val composableLambdaInstance = composableLambdaInstance(-1091073711, true, content)
                // These casts change only the static type, since each lambda already takes one
                // index argument.
                scope.items(itemsCount, itemKey as (Int) -> Any, itemContentType as (Int) -> Any?, composableLambdaInstance as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }

            1 -> {
                val scope = p1 as LazyListScope
                // The DEFAULT item always comes first, so list index i sits at lazy position i +
                // 1.
                scope.item(content = InfoStreamComposables.DEFAULT)
                val items = payload as List<*>
                val itemsCount = items.size
                val itemContentType = ListIndexLambda(1, items)
                val itemContent = InfoStreamItemContent(
                    0,
                    items,
                    extra as () -> Unit
                )
                // No key lambda is passed below, so these items are keyed by their position.
                val composableLambdaInstance = composableLambdaInstance(-632812321, true, itemContent)
                // A composable lambda is a ComposableLambda, which takes the composer by hand.
                scope.items(itemsCount, null, itemContentType as (Int) -> Any?) { index -> composableLambdaInstance(this, index, currentComposer, 0) }
                // The footer is only shown when the flag is set.
                if (flag) {
                    scope.item(content = InfoStreamComposables.FOOTER)
                }
                return Unit
            }

            2 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                // Parameters 1 to 3 are hasRemoteAccess, accessUserId and lockId, bound below in
                // that order.
                val statement = connection.prepare(
                    "UPDATE LockAccessUserCrossRef SET hasRemoteAccess = ? WHERE accessUserId =? AND lockId =?"
                )
                try {
                    // SQLite has no boolean type, so the flag is stored as 1 or 0.
                    statement.bindLong(1, if (flag) 1L else 0L)
                    val accessUserId = payload as AccessUserId?
                    val accessUserValue = accessUserId?.value
                    // A null id or null value binds SQL NULL, and because = never matches NULL,
                    // the update then changes no row.
                    if (accessUserValue == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, accessUserValue)
                    }
                    val lockId = extra as LockId?
                    val lockValue = lockId?.value
                    if (lockValue == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, lockValue)
                    }
                    // step runs the UPDATE once, and its result is not read.
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even if a cast or bind throws.
                    statement.close()
                }
                return Unit
            }

            3 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Without the flag the node gets no Button role, but it still keeps the click
                // action and the state description.
                if (flag) {
                    semantics.role = Role.Button
                }
                // The click action passes no label, calls extra and returns true, which reports
                // the click as handled.
                val action = extra as () -> Any?
                semantics.onClick(
                    null
                ) { action(); true }
                // payload must be a non-null String here, or the cast throws.
                semantics.stateDescription =
                    payload as String
                
                return Unit
            }

            else -> {
                p1 as Context
                val viewModel = payload as BridgeChangeNetworkViewModel
                // The destination screen class comes from extra, and flag is passed to PopExtras
                // as is.
                viewModel.appNavigator.navigate(
                    PopExtras(
                        extra as KClass<out Screen>,
                        flag
                    )
                )
                return Unit
            }
        }
    }
}
