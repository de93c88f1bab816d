// Library copy (stays out of the build): androidx.compose.ui.node internals (layout node coordinators, node chain, applier), merged by R8.
package f1;

/**
 * Extends d0_2 with a u0_2 node in E0 and an optional t_2 in F0; most overrides below work on the
 * G_2 held in e0 and the children it lists.
 */
public final class u_2 extends d0_2 {

    public final u0_2 E0;
    /**
     * Null unless the G_2 given to the constructor had a non-null a0 or Q0 has run since then; t0
     * delegates to it whenever it is set.
     */
    public t_2 F0;

    /**
     * A single object shared by all instances, set up once with y(N0.s_2.d), F(1.0f) and G(1); l1
     * passes it to zenCanvas.u.
     */
    public static final N0.f_2 G0;

    static {
        N0.f_2 zenAndroidPaint = N0.I_2.h();
        int ignored = N0.s_2.h;
        zenAndroidPaint.y(N0.s_2.d);
        zenAndroidPaint.F(1.0f);
        zenAndroidPaint.G(1);
        G0 = zenAndroidPaint;
    }

    public u_2(G_2 zenLayoutNode) {
        super(zenLayoutNode);

        u0_2 node = new u0_2();
        node.W_3 = (int) 0;
        E0 = node;
        // The new node links back to this instance through a0_3, so W0 returns a node that is
        // already linked.
        E0.a0_3 = (this);
        F0 = zenLayoutNode.a0 != null ? new t_2(this) : null;
    }

    @Override
    public final void Q0() {
        if (F0 == null) {
            F0 = new t_2(this);
        }
    }

    @Override
    public final O_2 U0() {
        return F0;
    }

    @Override
    public final G0.o_2 W0() {
        return E0;
    }

    @Override
    public final d1.Y_2 c(long constraints) {
        // s0 receives the constraints first; every child from e0.z() is then reset to E_2.NotUsed
        // before e0.p0.d computes the value handed to o1, and i1 runs after that.
        s0(constraints);
        G_2 zenLayoutNode = e0;
        w0.e_2 unobserved = zenLayoutNode.z();
        Object[] zenArr = unobserved.s;
        int len = unobserved.V;
        for (int i = 0; i < len; i++) {
            G_2 zen = (G_2) zenArr[i];
            zen.z0.p.e0 = E_2.NotUsed;
        }
        o1(zenLayoutNode.p0.d(this, zenLayoutNode.n(), constraints));
        i1();
        return this;
    }

    /**
     * c0, e, g0 and j0 share one pattern: they take e0.t(), its B() object and its U_3 node, then
     * call a, e, c or b respectively with that node's y0.d, its n() value and the given size.
     */
    @Override
    public final int c0(int h) {
        a0.n0_2 delegate = e0.t();
        d1.K_2 zenLayoutModifier = delegate.B();
        G_2 zenLayoutNode = (G_2) delegate.U_3;
        int width = zenLayoutModifier.a((d0_2) zenLayoutNode.y0.d, zenLayoutNode.n(), h);
        return width;
    }

    @Override
    public final int e(int h) {
        a0.n0_2 delegate = e0.t();
        d1.K_2 zenLayoutModifier = delegate.B();
        G_2 zenLayoutNode = (G_2) delegate.U_3;
        int width = zenLayoutModifier.e((d0_2) zenLayoutNode.y0.d, zenLayoutNode.n(), h);
        return width;
    }

    @Override
    public final int g0(int w) {
        a0.n0_2 delegate = e0.t();
        d1.K_2 zenLayoutModifier = delegate.B();
        G_2 zenLayoutNode = (G_2) delegate.U_3;
        int height = zenLayoutModifier.c((d0_2) zenLayoutNode.y0.d, zenLayoutNode.n(), w);
        return height;
    }

    @Override
    public final int j0(int w) {
        a0.n0_2 delegate = e0.t();
        d1.K_2 zenLayoutModifier = delegate.B();
        G_2 zenLayoutNode = (G_2) delegate.U_3;
        int height = zenLayoutModifier.b((d0_2) zenLayoutNode.y0.d, zenLayoutNode.n(), w);
        return height;
    }

    @Override
    public final void c1(d_2 hitTestSource, long pointerPosition, s_2 hitTestResult,
            int depth, boolean isInLayer) {
        // nested is true when hitTestSource.s is 1; otherwise it is true unless e0.w() is non-null
        // with W_3 set.
        G_2 zenLayoutNode = e0;
        boolean nested;
        switch (hitTestSource.s) {
            case 1:
                nested = true;
                break;
            default:
                {
                    n1.j_2 modifier = zenLayoutNode.w();
                    nested = !(modifier != null && modifier.W_3);
                    break;
                }
        }
        boolean rest = false;
        if (nested) {
            boolean hit = u1(pointerPosition);
            // At depth 1 a miss still counts if N0 gives a finite distance to V0(): a distance of
            // 3.5f makes hit true and clears isInLayer, while infinity or NaN leaves it a miss.
            if (!hit && depth == 1) {
                float distance = N0(pointerPosition, V0());
                if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                    isInLayer = false;
                    hit = true;
                }
            }
            rest = hit;
        }
        if (rest) {
            // V_3 is saved here and written back after the child loop however that loop exits, so
            // changes made while children are tested don't outlast this call.
            int prev = hitTestResult.V_3;
            w0.e_2 unobserved = zenLayoutNode.y();
            Object[] zenArr = unobserved.s;
            // Children are tested from the topmost one down.
            children:
            for (int i = unobserved.V - 1; i >= 0; i--) {
                G_2 zen = (G_2) zenArr[i];
                // Children whose I() is false are skipped. For source code 1 the child runs the
                // test itself through A; otherwise the position is converted by S0 and b1 runs on
                // the child's y0.d with depth 1.
                if (zen.I()) {
                    switch (hitTestSource.s) {
                        case 1:
                            zen.A(pointerPosition, hitTestResult, depth, isInLayer);
                            break;
                        default:
                            {
                                P9.a_2 nodes = zen.y0;
                                long childPosition = ((d0_2) nodes.d).S0(pointerPosition);
                                ((d0_2) nodes.d).b1(d0_2.D0, childPosition, hitTestResult, 1, isInLayer);
                                break;
                            }
                    }
                    // When the packed result from hitTestResult.b() has a negative l, with q true
                    // and p false, the scan stops. The exception is a child chain holding a q0_2
                    // whose Y() is true: V_3 then becomes s.b - 1 and the next child is tested.
                    // Any other result moves straight on to the next child.
                    long distanceAndInLayer = hitTestResult.b();
                    if (f_2.l(distanceAndInLayer) < 0.0f
                            && f_2.q(distanceAndInLayer)
                            && !f_2.p(distanceAndInLayer)) {
                        d0_2 childCoordinator = (d0_2) zen.y0.d;
                        G0.o_2 head = childCoordinator.Y0(e0_2.g(16));
                        // A null head, or one whose g0 is false, ends the scan at once without
                        // walking the chain.
                        if (head == null || !head.g0) {
                            break;
                        }
                        if (!head.s.g0) {
                            c1.a_2.b("visitLocalDescendants called on an unattached node");
                        }
                        G0.o_2 node = head.s;
                        // The walk starts only when W_3 of head.s has bit 0x10, and it follows Y_3
                        // links, checking nodes whose own V has that bit.
                        if ((node.W_3 & 0x10) != 0) {
                            for (; node != null; node = node.Y_3) {
                                if ((node.V & 0x10) != 0) {
                                    G0.o_2 current = node;
                                    w0.e_2 stack = null;
                                    while (current != null) {
                                        if (current instanceof q0_2) {
                                            if (((q0_2) current).Y()) {
                                                hitTestResult.V_3 = hitTestResult.s.b - 1;
                                                continue children;
                                            }
                                        } else if ((current.V & 0x10) != 0 && current instanceof n_2) {
                                            G0.o_2 child = ((n_2) current).i0;
                                            int count = 0;
                                            for (; child != null; child = child.Y_3) {
                                                if ((child.V & 0x10) != 0) {
                                                    // The first matching child becomes current directly.
                                                    // From the second match on, current and every
                                                    // further match go onto a stack backed by a new
                                                    // 16-slot array. With three matches all three are
                                                    // pushed, and f_2.f(stack) supplies the next node.
                                                    if (++count == 1) {
                                                        current = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new w0.e_2(new G0.o_2[16]);
                                                        }
                                                        if (current != null) {
                                                            stack.b(current);
                                                            current = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        current = f_2.f(stack);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            hitTestResult.V_3 = (int) prev;
        }
    }

    @Override
    public final void l1(N0.q_2 zenCanvas, Q0.c_2 zenScope) {
        G_2 zenLayoutNode = e0;
        // Each child with I() true draws itself through j; the outline follows only when the view
        // from J_2.a, cast to g1.u_2, reports getShowLayoutBounds.
        l0_2 zenView = J_2.a(zenLayoutNode);
        w0.e_2 unobserved = zenLayoutNode.y();
        Object[] zenArr = unobserved.s;
        int len = unobserved.V;
        for (int i = 0; i < len; i++) {
            G_2 zen = (G_2) zenArr[i];
            if (zen.I()) {
                zen.j(zenCanvas, zenScope);
            }
        }
        if (((g1.u_2) zenView).getShowLayoutBounds()) {
            long size = V;
            // V packs two ints, the high 32 bits for the right edge and the low 32 for the bottom,
            // each inset by half a unit: 100 and 40 give u(0.5f, 0.5f, 99.5f, 39.5f, G0).
            zenCanvas.u(.5f, .5f, ((int) (size >> 32)) - .5f, ((int) (size & 0xFFFFFFFF)) - .5f, G0);
        }
    }

    @Override
    public final void p0(long position, float zIndex, rd.c_2 layerBlock) {
        m1(position, zIndex, layerBlock);
        // While Z is true only m1 runs; otherwise e0.z0.p.E0() follows it.
        if (Z) return;
        e0.z0.p.E0();
    }

    @Override
    public final int t0(d1.a_2 alignmentLine) {
        t_2 zenLookaheadCap = F0;
        // With F0 set, the answer comes entirely from it. Otherwise flags on e0.z0.p are set, K()
        // runs while r().a0 is true, and r().a0 is cleared afterwards.
        if (zenLookaheadCap != null) {
            return zenLookaheadCap.t0(alignmentLine);
        } else {
            X_2 zenMeasurePass = e0.z0.p;
            boolean skipPending = zenMeasurePass.f0;
            H_2 zenMeasureState = zenMeasurePass.q0;
            // When f0 is false and Y.d is C_2.Measuring, q0.f is set, and o0 and p0 are set too if
            // q0.b holds; in any other state only q0.g is set.
            if (!skipPending) {
                if (zenMeasurePass.Y.d == C_2.Measuring) {
                    zenMeasureState.f = (true);
                    if (zenMeasureState.b) {
                        zenMeasurePass.o0 = (true);
                        zenMeasurePass.p0 = (true);
                    }
                } else {
                    zenMeasureState.g = (true);
                }
            }
            zenMeasurePass.r().a0 = (true);
            zenMeasurePass.K();
            zenMeasurePass.r().a0 = (false);
            Integer zenNr = (Integer) zenMeasureState.i.get(alignmentLine);
            // A line that is absent from q0.i after K() yields Integer.MIN_VALUE.
            if (zenNr != null) {
                return zenNr;
            } else {
                return Integer.MIN_VALUE;
            }
        }
    }
}
