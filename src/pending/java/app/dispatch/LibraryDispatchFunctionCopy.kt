package app.dispatch

import app.image.CameraEvent
import app.image.CameraEventError
import app.image.CameraEventIdle
import coil.request.NullRequestDataException
import collections.CollectionUtils
import kotlinx.serialization.json.JsonElement
import mapnodes.MarkerList
import mapnodes.MarkerNode
import parcel.creators.MarkerHandle
import painting.PainterHolder
import graphics.GraphicsScope
import overscroll.OverscrollController

/**
 * Library copies split out of DispatchFunction (they stay out of the build): case 0 is
 * kotlinx.serialization's JsonTreeEncoder node consumer (putElement under the current tag),
 * cases 15 and 16 the element printers of kotlin.collections.AbstractCollection.toString and
 * AbstractMap.toString, case 27 maps-compose's marker lookup (MapApplier: the MarkerNode of a
 * Marker), case 28 coil-compose's AsyncImagePainter state transform (placeholder painter on
 * Loading, NullRequestDataException check on Error), case 25 material's pull-refresh indicator
 * transform (the graphicsLayer block of pullRefreshIndicatorTransform: translationY = position -
 * height; PullRefreshStateKt is the README-listed copy of its state).
 */
class LibraryDispatchFunctionCopy(
    val caseId: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val node = input as JsonElement
                val serializer = captured as JsonSerializer
                // The node is stored under the first entry of serializer.tags.
                serializer.addNode(CollectionUtils.first(serializer.tags) as String, node)
                return Unit
            }
            // A collection that contains itself prints "(this Collection)" for that element
            // instead of recursing into its own toString.
            15 -> return if (input === captured) "(this Collection)" else input.toString()
            16 -> {
                val entry = input as Map.Entry<*, *>
                val map = captured
                val builder = StringBuilder()
                val key = entry.key
                // A map key or value that is the map itself prints "(this Map)", giving for
                // example "k=(this Map)".
                builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value === map) "(this Map)" else value.toString())
                return builder.toString()
            }
            27 -> {
                val marker = input as MarkerHandle
                val markerList = captured as MarkerList
                // Returns the first MarkerNode whose marker equals the handle, or null when none
                // matches or the list is empty.
                val matchingNode = markerList.nodes.find { (it is MarkerNode) && (it.marker == marker) }
                return matchingNode as MarkerNode?
            }
            28 -> {
                val event = input as CameraEvent
                // A captured painter replaces an idle event. With a null painter the original idle
                // event is returned.
                if (event is CameraEventIdle) {
                    val idle = event
                    val painter = captured as PainterHolder?
                    if (painter != null) {
                        return CameraEventIdle(painter)
                    }
                    return idle
                }
                // Error events are returned unchanged.
                if (event is CameraEventError) {
                    val error = event
                    val isNullRequest = (error.result.throwable is NullRequestDataException)
                    return error
                }
                return event
            }
            25 -> {
                val scope = input as GraphicsScope
                // the lower 32 bits of the packed size hold the height
                val remainingTranslation = (captured as OverscrollController).offsetState.floatValue() -
                    Float.fromBits((scope.size and 0xffffffffL).toInt())
                // For example, an offset of 50 and a height of 200.0 translate by -150.
                scope.translateY(remainingTranslation)
                return Unit
            }
            else -> throw IllegalArgumentException("case $caseId")
        }
    }
}
