// Stand-in for NetCipher (info.guardianproject.netcipher.proxy.OrbotHelper), whose okhttp3 module
// no registry serves. It talks to no app and no network: init() only looks whether Orbot is
// installed.
package info.guardianproject.netcipher.proxy;

import android.content.Context;
import android.content.pm.PackageManager;

public class OrbotHelper {
    private static final String ORBOT_PACKAGE = "org.torproject.android";
    private static OrbotHelper instance;

    private final Context context;

    private OrbotHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized OrbotHelper get(Context context) {
        if (instance == null) {
            instance = new OrbotHelper(context);
        }
        return instance;
    }

    /** True when Orbot is installed. */
    public boolean init() {
        try {
            context.getPackageManager().getPackageInfo(ORBOT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
