// Stand-in for NetCipher's okhttp3 module (info.guardianproject.netcipher.client), which no
// registry serves: builds a plain OkHttpClient once the connection check of StrongBuilderBase
// has passed.
package info.guardianproject.netcipher.client;

import android.content.Context;

import okhttp3.OkHttpClient;

public class StrongOkHttpClientBuilder extends StrongBuilderBase<OkHttpClient> {
    public StrongOkHttpClientBuilder(Context context) {
        super(context);
    }

    @Override
    protected OkHttpClient buildClient() {
        return new OkHttpClient();
    }
}
