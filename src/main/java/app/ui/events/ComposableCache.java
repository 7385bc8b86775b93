package app.ui.events;

public abstract class ComposableCache {
    /**
     * Created once at class load and shared; each pairs its own ComposableEntries constant with
     * its own integer key.
     */
    public static final K0.c_2 ToastLambda;
    public static final K0.c_2 ErrorLambda;

    static {
        ComposableEntries composableEntries = ComposableEntries.TOAST;
        ToastLambda = new K0.c_2(composableEntries, false, 1079164054);
        ComposableEntries composableEntries2 = ComposableEntries.ERROR;
        ErrorLambda = new K0.c_2(composableEntries2, false, 658143039);
    }

}
