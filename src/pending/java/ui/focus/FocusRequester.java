// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import G0.o_2;
import L0.s_2;
import L0.w;
import c1.a_2;
import ui.layout.node.n_2;
import rd.c_2;
import w0.e_2;

/**
 * Keeps the entries registered by attached FocusTargetNode instances and runs actions over focus
 * targets beneath them. DEFAULT, CANCEL and FALLBACK are shared instances told apart by identity.
 */
public final class FocusRequester {

    public static final FocusRequester DEFAULT;
    public static final FocusRequester CANCEL;
    public static final FocusRequester FALLBACK;
    /**
     * Each requester has its own container; FocusTargetNode calls nodes.b(this) in G0 and
     * nodes.k(this) in H0.
     */
    public final e_2 nodes = new e_2(new s_2[16]);

    /**
     * Passes a new L0.n_2(1, 3) as the action and drops the result, so the CANCEL, DEFAULT and
     * empty-registry exceptions reach the caller.
     */
    public static void requestFocus(FocusRequester requester) {
        requester.visitFocusedChildren(new L0.n_2(1, 3));
    }

    // Walks the subtree below every registered node and applies the action to each focus target found.
    public boolean visitFocusedChildren(c_2 action) {
        if (this == CANCEL) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (this == DEFAULT) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else {
            e_2 registered = this.nodes;

            // A V count of zero throws here. Without this check, the do-while below would read
            // items[0] before testing index.
            if (registered.V == 0) {
                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            }
            Object[] items = registered.s;
            int index = 0;
            boolean found = false;
            int size = registered.V;
            do {
                o_2 requesterNode = (o_2) items[index];

                // If g0 is false, a_2.b is called with the message, and execution carries on with
                // this node unless that call throws.
                if (!requesterNode.s.g0) {
                    a_2.b("visitChildren called on an unattached node");
                }

                e_2 branches = new e_2(new o_2[16]);
                o_2 root = requesterNode.s;
                o_2 firstChild = root.Y_3;

                if (firstChild == null) {
                    f1.f_2.b(branches, root);
                } else {
                    branches.b(firstChild);
                }
                search:
                while (branches.V != 0) {
                    o_2 current = (o_2) branches.l(branches.V - 1);

                    // If bit 1024 of W_3 is clear, the entry is handed to f1.f_2.b with the branch
                    // list. If it is set, the Y_3 chain is walked to the first node whose V has
                    // bit 1024.
                    if ((current.W_3 & 1024) == 0) {
                        f1.f_2.b(branches, current);
                    } else {
                        o_2 node = current;

                        while (node != null) {
                            if ((node.V & 1024) != 0) {
                                e_2 pending = null;

                                while (node != null) {
                                    // When P0().a is true, the action's Boolean result decides the
                                    // match. Otherwise L0.f_2.i(target, 7, action) decides it.
                                    if (node instanceof w) {
                                        w target = (w) node;
                                        if (target.P0().a ? ((Boolean) action.invoke(target)).booleanValue() : L0.f_2.i(target, 7, action)) {
                                            // The labelled break ends only the search for this
                                            // registered entry. index still advances, so later
                                            // entries are visited and the action can run again,
                                            // while found stays true.
                                            found = true;
                                            break search;
                                        }
                                    } else {
                                        // The i0 chain is followed along Y_3, counting entries
                                        // with bit 1024 in V. With matches A then B, count 1 sets
                                        // node to A, then count 2 adds A and B to pending and
                                        // clears node.
                                        if (((node.V & 1024) != 0) && (node instanceof n_2)) {
                                            o_2 delegate = ((n_2) node).i0;
                                            int count = 0;

                                            while (delegate != null) {
                                                if ((delegate.V & 1024) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new e_2(new o_2[16]);
                                                        }

                                                        if (node != null) {
                                                            pending.b(node);
                                                            node = null;
                                                        }

                                                        pending.b(delegate);
                                                    }
                                                }

                                                delegate = delegate.Y_3;
                                            }

                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                    }

                                    // A rejected w, a node that is not n_2, or an n_2 with zero or
                                    // several matches all reach this line. Here pending is null
                                    // unless a second match was met.
                                    node = f1.f_2.f(pending);
                                }

                                break;
                            }

                            node = node.Y_3;
                        }
                    }
                }

                index++;
            }
            while (index < size);

            // True if any action or L0.f_2.i call returned true for any registered entry.
            return found;
        }
    }

    static {
        // Three distinct instances, so the identity checks in visitFocusedChildren can tell them
        // apart.
        DEFAULT = new FocusRequester();
        CANCEL = new FocusRequester();
        FALLBACK = new FocusRequester();
    }
}
