package app.wear;

/**
 * Plain holder with no equals or hashCode, so instances compare by identity.
 */
public final class Pair2 {
    public final Dd.l_2 first;
    public final Vd.F_2 second;

    public Pair2(final Dd.l_2 first, final Vd.F_2 second) {
        super();
        this.first = first;
        this.second = second;
    }
}
