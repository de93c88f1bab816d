package app.devicedetails;

public abstract class ComposableHolder {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final C0.g_2 lambdaState;

    static {
        MarkerInfoWindow instance = MarkerInfoWindow.instance;
        lambdaState = new C0.g_2(instance, false, -1478065947);
    }
}
