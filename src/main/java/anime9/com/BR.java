package anime9.com;

/**
 * Ids of the data binding variables, as the binding compiler numbers them: 0 for "all", then the
 * variables in name order. The player controller's viewState is the only one.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewState = 1;
}
