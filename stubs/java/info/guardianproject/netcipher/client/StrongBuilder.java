// Stand-in for NetCipher's okhttp3 module (info.guardianproject.netcipher.client), which no
// registry serves: the callback StrongBuilderBase.build reports to.
package info.guardianproject.netcipher.client;

public interface StrongBuilder {
    interface Callback<C> {
        /** The client, built after the connection check passed. */
        void onConnected(C client);

        /** The connection check failed, e.g. because traffic goes through a proxy. */
        void onConnectionException(Exception e);

        void onTimeout();

        void onInvalid();
    }
}
