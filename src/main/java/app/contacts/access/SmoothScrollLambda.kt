/*
 * Turns a track distance into adapter units by dividing by itemScale (10 at scale 0.25 gives 40),
 * then calls animateTo with itemCount.
 */
package app.contacts.access

import kotlinx.coroutines.CoroutineScope

class SmoothScrollLambda(
    val layoutInfo: ScrollLayoutInfo,
    val distance: Float
) {
    suspend fun invoke(scope: CoroutineScope) {
        val snapshot = this.layoutInfo
        val currentItemScale = snapshot.itemScale()
        val targetOffsetAdjustment = this.distance / currentItemScale
        snapshot.adapter.animateTo(snapshot.itemCount, targetOffsetAdjustment)
    }
}
