// Stand-in for NetCipher's okhttp3 module (info.guardianproject.netcipher.client), which no
// registry serves. Here the connection check is local: build() looks whether HTTP traffic of this
// process would go through a proxy (the http.proxyHost property or the default ProxySelector) and
// then reports onConnectionException instead of handing out a client. Callbacks are posted on the
// main looper.
package info.guardianproject.netcipher.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;

public abstract class StrongBuilderBase<C> {
    /** The address whose route is checked; nothing is sent to it. */
    private static final URI CHECK_URI = URI.create("http://check.torproject.org/");

    protected Proxy.Type proxyType;
    protected boolean validate;

    protected StrongBuilderBase(Context context) {
    }

    /** The kind of proxy the check looks for. */
    public StrongBuilderBase<C> withHttpProxy() {
        proxyType = Proxy.Type.HTTP;
        return this;
    }

    /** Check the connection before the client is handed out. */
    public StrongBuilderBase<C> withTorValidation() {
        validate = true;
        return this;
    }

    public void build(StrongBuilder.Callback<C> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String proxy = validate ? findProxy() : null;
        if (proxy != null) {
            main.post(() -> callback.onConnectionException(new IOException("Traffic goes through a proxy: " + proxy)));
        } else {
            C client = buildClient();
            main.post(() -> callback.onConnected(client));
        }
    }

    protected abstract C buildClient();

    private String findProxy() {
        String host = System.getProperty("http.proxyHost");
        if (host != null && !host.isEmpty() && (proxyType == null || proxyType == Proxy.Type.HTTP)) {
            return host + ":" + System.getProperty("http.proxyPort", "80");
        }
        ProxySelector selector = ProxySelector.getDefault();
        if (selector != null) {
            for (Proxy proxy : selector.select(CHECK_URI)) {
                if (proxy.type() != Proxy.Type.DIRECT && (proxyType == null || proxy.type() == proxyType)) {
                    return String.valueOf(proxy.address());
                }
            }
        }
        return null;
    }
}
