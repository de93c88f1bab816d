package app.ui4;

/**
 * $onClick always takes precedence, even when a controller is given. If both are null, or a()
 * returns null, the click does nothing.
 */
public final class ClickCallbackH0 implements rd.a_2 {
    // Both kinds behave the same.
    public final int $kind;
    public final rd.a_2 $onClick;
    public final c.u_2 $backPressedController;

    public ClickCallbackH0(
            rd.a_2 onClick, c.u_2 backPressedController, int kind) {
        this.$kind = kind;
        this.$onClick = onClick;
        this.$backPressedController = backPressedController;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                // Falls back to the back-press dispatcher when no click handler is given.
                rd.a_2 onClick = this.$onClick;
                if (onClick != null) {
                    onClick.invoke();
                } else {
                    c.u_2 backPressedController = this.$backPressedController;
                    if (backPressedController != null) {
                        c.t_2 dispatcher = backPressedController.a();
                        if (dispatcher != null) {
                            dispatcher.c();
                        }
                    }
                }
                break;
            }
            default: {
                rd.a_2 onClick2 = this.$onClick;
                if (onClick2 != null) {
                    onClick2.invoke();
                } else {
                    c.u_2 backPressedController2 = this.$backPressedController;
                    if (backPressedController2 != null) {
                        c.t_2 dispatcher2 = backPressedController2.a();
                        if (dispatcher2 != null) {
                            dispatcher2.c();
                        }
                    }
                }
                break;
            }
        }
        return dd.z_2.a;
    }
}
