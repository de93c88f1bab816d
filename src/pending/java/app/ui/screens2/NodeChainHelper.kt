// Library copy (stays out of the build): compose-ui's semantics node lookup over the modifier node chain (SemanticsNode / LayoutNode internals) and its fling and edge-effect helpers; nothing in the app calls it.
package app.ui.screens2

import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.Density
import androidx.core.widget.EdgeEffectCompat
import app.ui.fling.FlingConstants
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

object NodeChainHelper {
    /**
     * Builds a semantics node from the first semantics modifier in the node chain.
     * Kind bit 8 marks semantics nodes.
     */
    fun findScrollNode(start: LayoutNode, forward: Boolean): SemanticsNode {
        // Walks the layout node's modifier chain from its head; each node's kindSet holds its own
        // kinds and aggregateChildKindSet holds those of it and every node after it.
        val head: Modifier.Node = start.nodes.head
        var node: Modifier.Node? = head
        var found: Modifier.Node? = null
        // If the head's aggregate lacks the semantics bit, no node in the chain has it, so the
        // loop is skipped and found stays null.
        if ((head.aggregateChildKindSet and 8) != 0) {
            outer@ while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    var current: Modifier.Node? = node
                    var stack: MutableVector<Modifier.Node>? = null
                    // Depth-first walk over this node and its semantics delegates; the stack is
                    // allocated only once a node has two or more matching delegates.
                    while (current != null) {
                        if (current is SemanticsModifierNode) {
                            found = current
                            break@outer
                        }
                        // Only delegating nodes carrying the semantics bit are expanded; other
                        // nodes fall through to the pop below.
                        if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        // With a single matching delegate the walk just moves to
                                        // it and needs no stack.
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(16)
                                        }
                                        // The first delegate, already held in current, is pushed
                                        // so it is not lost once a second match appears; for
                                        // matches d1, d2, d3 the stack ends as d1, d2, d3.
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one match: loop again with that delegate as current instead
                            // of popping.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Pops from the end, so later delegates are visited before earlier ones
                        // (d3, then d2, then d1); an empty stack ends this node's walk.
                        current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
                    }
                }
                // Stops once no later node in the chain has the semantics bit.
                if ((node.aggregateChildKindSet and 8) == 0) {
                    break
                }
                node = node.child
            }
        }
        // Throws NullPointerException when no semantics modifier node was found in the chain.
        val semanticsModifier = found!! as SemanticsModifierNode
        // A null collapsed configuration is replaced by an empty SemanticsConfiguration.
        val config = start.collapsedSemantics
        return SemanticsNode(
            semanticsModifier.node,
            forward,
            start,
            config ?: SemanticsConfiguration()
        )
    }

    /**
     * Lets the edge effect absorb the fling when the fling would not travel past its stretch.
     */
    fun absorbEdgeVelocity(receivingEdge: EdgeEffect, velocity: Float, height: Float, density: Density): Float {
        val physicalCoefficient: Double = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val inflected: Double = (abs(velocity) * 0.35f).toDouble()
        val frictionCoefficient: Double = FlingConstants.friction * physicalCoefficient
        val log = ln(inflected / frictionCoefficient)
        // Estimates how far the fling would travel: the log of the scaled speed over the friction
        // term is scaled by the deceleration ratio, exponentiated, and multiplied back by the
        // friction term.
        val flingDistance = (exp(FlingConstants.decelerationRate / FlingConstants.decelerationDivisor * log) * frictionCoefficient).toFloat()
        val sdk = Build.VERSION.SDK_INT
        // Only API 31+ reports how far the edge effect is stretched.
        if (flingDistance <= (if (sdk >= 31) EdgeEffectCompat.getDistance(receivingEdge) else 0.0f) * height) {
            // Reached when the fling distance fits within stretch times height; a stretch of 0.2
            // on a height of 1000 gives 200, so a distance of 150 is absorbed and a velocity of
            // 1234.6 is passed on as 1235.
            val finalVelocity = velocity.roundToInt()
            if (sdk >= 31) {
                receivingEdge.onAbsorb(finalVelocity)
                return velocity
            }
            // Below API 31 the threshold is 0, and the edge absorbs only if its animation has
            // finished; the velocity is reported as consumed either way.
            if (receivingEdge.isFinished) {
                receivingEdge.onAbsorb(finalVelocity)
            }
            return velocity
        }
        return 0.0f
    }

    /**
     * Returns the first semantics modifier in the node chain that merges its descendants.
     */
    fun findFirstTargetNode(start: LayoutNode): SemanticsModifierNode? {
        val head: Modifier.Node = start.nodes.head
        var node: Modifier.Node? = head
        var found: Modifier.Node? = null
        if ((head.aggregateChildKindSet and 8) != 0) {
            outer@ while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    var current: Modifier.Node? = node
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is SemanticsModifierNode) {
                            // Unlike findScrollNode, a semantics node that does not merge
                            // descendants is neither returned nor expanded, because the delegate
                            // branch is an else.
                            if (current.shouldMergeDescendantSemantics) {
                                found = current
                                break@outer
                            }
                        } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(16)
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
                    }
                }
                if ((node.aggregateChildKindSet and 8) == 0) {
                    break
                }
                node = node.child
            }
        }
        // Null when no merging semantics modifier exists in the chain.
        return found as SemanticsModifierNode?
    }
}
