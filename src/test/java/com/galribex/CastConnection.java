/*
 * Lets the app's cast code run under Robolectric by shadowing the Cast framework's context,
 * session manager and sessions, all answering from static fields of this provider. A test calls
 * connect with a CastReceiver. connect builds a CastSession, gives its shadow a real
 * RemoteMediaClient wired to the receiver through ReceiverLink, and then notifies the session and
 * cast-state listeners that the app registered through the shadows. Because every shadow reads the
 * same session field, getCurrentSession, getCastState and isConnected change together once connect
 * sets it. reset, which Robolectric calls between tests, clears that state so each test starts
 * with no session and no listeners.
 */
package com.galribex;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzh;
import com.google.android.gms.cast.framework.media.internal.zzi;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import stubcast.CastReceiver;

/**
 * Connects the stand-in cast receiver (stubs: stubcast.CastReceiver) where the app asks the Cast
 * framework for its session. CastContext, its SessionManager and CastSession need Google Play
 * services' cast module, which does not run here: these Robolectric shadows stand for it. The
 * session's RemoteMediaClient is the framework's own; only the wire to the TV (Play services' cast
 * client, an internal interface of the framework) is replaced by ReceiverLink. Registered for every
 * test (META-INF/services): with no receiver connected the app sees a phone with no cast device.
 */
public final class CastConnection implements ShadowProvider {
    /**
     * The single CastContext built by getSharedInstance. It is null until the app first asks for
     * it, and reset clears it so each test builds its own from the manifest.
     */
    static CastContext shared;
    /**
     * The connected session, or null when there is none. Every shadow reads connection state from
     * here, so setting this field is what makes the app see a device.
     */
    static CastSession session;
    /**
     * Listeners added through either addSessionManagerListener overload, kept in the order they
     * were added. Duplicates are kept, and each remove drops only the first matching occurrence.
     */
    static final List<SessionManagerListener<Session>> sessionListeners = new ArrayList<>();
    /**
     * Cast-state listeners added through the CastContext shadow; only connect ever notifies them.
     */
    static final List<CastStateListener> stateListeners = new ArrayList<>();

    /** Starts a session on the receiver, as picking a device from the cast button does. */
    static CastSession connect(CastReceiver receiver) {
        // The media-control category of the default receiver application, used as the new
        // session's category.
        String category = CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
        // Options and both factory arguments are null because the ShadowCastSession constructor
        // ignores them.
        CastSession started = new CastSession(RuntimeEnvironment.getApplication(), category, "session-1", null, null, null);
        RemoteMediaClient client = new RemoteMediaClient(new com.google.android.gms.cast.internal.zzah(null));
        // ReceiverLink keeps a reference to this same client, so every answer the receiver gives
        // is delivered back to it.
        client.zza(new ReceiverLink(receiver, client));
        ((ShadowCastSession) Shadow.extract(started)).client = client;
        // Each loop iterates over a copy, so a listener that adds or removes listeners while it is
        // being called does not cause a ConcurrentModificationException.
        for (SessionManagerListener<Session> listener : new ArrayList<>(sessionListeners)) listener.onSessionStarting(started);
        // The session is made current between the two callbacks. Listeners therefore see no
        // current session in onSessionStarting, and a current session whose isConnected is true in
        // onSessionStarted.
        session = started;
        for (SessionManagerListener<Session> listener : new ArrayList<>(sessionListeners)) listener.onSessionStarted(started, "session-1");
        // Cast-state listeners hear CONNECTED last, after the session is current, so the state
        // they receive matches what getCastState now returns.
        for (CastStateListener listener : new ArrayList<>(stateListeners)) listener.onCastStateChanged(CastState.CONNECTED);
        return started;
    }

    @Override
    public void reset(ClassTracker classTracker) {
        shared = null;
        session = null;
        sessionListeners.clear();
        stateListeners.clear();
    }

    @Override
    public String[] getProvidedPackageNames() {
        // The packages whose classes the shadows below replace; zzae lives in the internal cast
        // package, the rest in the framework package.
        return new String[]{"com.google.android.gms.cast.framework", "com.google.android.gms.internal.cast"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        // Pairs each framework class with its shadow by name. CastSession inherits isConnected
        // from Session, and that method is answered by ShadowSession.
        return Arrays.asList(
                new SimpleEntry<>(CastContext.class.getName(), ShadowCastContext.class.getName()),
                new SimpleEntry<>(SessionManager.class.getName(), ShadowSessionManager.class.getName()),
                new SimpleEntry<>(Session.class.getName(), ShadowSession.class.getName()),
                new SimpleEntry<>(CastSession.class.getName(), ShadowCastSession.class.getName()),
                new SimpleEntry<>(com.google.android.gms.internal.cast.zzae.class.getName(), ShadowCastModule.class.getName()));
    }

    /** The shared context, built from the app's OptionsProvider named in the manifest. */
    @Implements(value = CastContext.class, isInAndroidSdk = false)
    public static class ShadowCastContext {
        /**
         * Set by the shadowed constructor from the app's OptionsProvider; getMergedSelector reads
         * the receiver application id from these options.
         */
        private CastOptions options;
        private SessionManager sessionManager;

        @Implementation
        protected void __constructor__(Context context, CastOptions options, List<?> providers) {
            this.options = options;
            this.sessionManager = new SessionManager(null, context);
        }

        /**
         * Builds the context lazily and caches it in shared. It reads the OptionsProvider class
         * name from the application's manifest meta-data and creates the provider with its
         * no-argument constructor. It then calls the CastContext constructor through
         * ReflectionHelpers, so the shadowed __constructor__ above receives the app context, the
         * provider's options and its extra session providers. A missing package, class or
         * constructor is rethrown as IllegalStateException.
         */
        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            // Only the first call builds the context; every later call, whatever context it
            // passes, gets the same instance until reset.
            if (shared == null) {
                Context app = context.getApplicationContext();
                try {
                    String name = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                            .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
                    OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
                    shared = ReflectionHelpers.callConstructor(CastContext.class, from(Context.class, app),
                            from(CastOptions.class, provider.getCastOptions(app)), from(List.class, provider.getAdditionalSessionProviders(app)));
                } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return shared;
        }

        @Implementation
        protected CastOptions getCastOptions() {
            return options;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sessionManager;
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            // Holds one control category, derived from the receiver application id in the app's
            // options, so the cast button searches for that receiver alone.
            return new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId())).build();
        }

        @Implementation
        protected int getCastState() {
            // Only two states are ever reported: CONNECTED after connect, otherwise
            // NO_DEVICES_AVAILABLE, so without connect the app shows no cast device.
            return session != null ? CastState.CONNECTED : CastState.NO_DEVICES_AVAILABLE;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
            stateListeners.add(listener);
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
            stateListeners.remove(listener);
        }
    }

    /**
     * Both listener overloads share one list, so a listener registered for a particular session
     * type still hears every session that connect starts.
     */
    @Implements(value = SessionManager.class, isInAndroidSdk = false)
    public static class ShadowSessionManager {
        @Implementation
        protected Session getCurrentSession() {
            return session;
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return session;
        }

        @Implementation
        protected void addSessionManagerListener(SessionManagerListener<Session> listener) {
            sessionListeners.add(listener);
        }

        @SuppressWarnings("unchecked")
        @Implementation
        protected void addSessionManagerListener(SessionManagerListener<?> listener, Class<?> type) {
            // The type argument is ignored and the listener is stored as a Session listener;
            // connect only ever passes CastSession instances to it.
            sessionListeners.add((SessionManagerListener<Session>) listener);
        }

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener<Session> listener) {
            sessionListeners.remove(listener);
        }

        @Implementation
        protected void removeSessionManagerListener(SessionManagerListener<?> listener, Class<?> type) {
            sessionListeners.remove(listener);
        }
    }

    /**
     * A session counts as connected only while it is the provider's current session.
     */
    @Implements(value = Session.class, isInAndroidSdk = false)
    public static class ShadowSession {
        @RealObject
        Session real;

        @Implementation
        protected void __constructor__(Context context, String category, String sessionId) {
        }

        @Implementation
        protected boolean isConnected() {
            // Compares identity: a session that never went through connect, or one replaced by a
            // later connect, reports false.
            return real == session;
        }
    }

    @Implements(value = CastSession.class, isInAndroidSdk = false)
    public static class ShadowCastSession extends ShadowSession {
        /**
         * The media client set by connect; it is null for a CastSession created any other way.
         */
        RemoteMediaClient client;

        @Implementation
        protected void __constructor__(Context context, String category, String sessionId, CastOptions options,
                                       @ClassName("com.google.android.gms.internal.cast.zzq") Object castClientFactory,
                                       @ClassName("com.google.android.gms.cast.framework.media.internal.zzk") Object notifications) {
            ReflectionHelpers.setField(real, "zzkr", new HashSet<>()); // the session's Cast.Listeners
        }

        @Implementation
        protected RemoteMediaClient getRemoteMediaClient() {
            return client;
        }
    }

    /**
     * The entry of Play services' cast module that the cast screens reach (UIMediaController's
     * pictures, the expanded controls' background): a task that reads the title's picture.
     */
    @Implements(value = com.google.android.gms.internal.cast.zzae.class, isInAndroidSdk = false)
    public static class ShadowCastModule {
        /**
         * Ignores the task, progress, size and retry arguments. It returns a zzh whose zzb opens
         * the URI with java.net.URL and decodes the stream with BitmapFactory; an IOException
         * gives a null bitmap, and asBinder returns null.
         */
        @Implementation
        protected static zzh zza(Context context, AsyncTask<Uri, Long, Bitmap> task, zzi progress, int width, int height,
                                 boolean upscale, long maxBytes, int retries, int retryDelay, int timeout) {
            return new zzh() {
                @Override
                public Bitmap zzb(Uri uri) {
                    try (InputStream in = new URL(uri.toString()).openStream()) {
                        return BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        return null;
                    }
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            };
        }
    }

    /**
     * The wire to the TV: hands the media client's messages to the receiver and delivers its
     * answers on the main looper, as they arrive from a device. Nothing else goes over it here.
     */
    static final class ReceiverLink implements com.google.android.gms.internal.cast.zzo {
        private final CastReceiver receiver;
        private final RemoteMediaClient client;

        ReceiverLink(CastReceiver receiver, RemoteMediaClient client) {
            this.receiver = receiver;
            this.client = client;
        }

        @Override
        public PendingResult<Status> sendMessage(String namespace, String message) {
            String answer;
            try {
                answer = receiver.onMessage(message);
            } catch (JSONException e) {
                return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.ERROR, e.getMessage()));
            }
            // The answer goes back under the same namespace the message was sent on.
            new Handler(Looper.getMainLooper()).post(() -> client.onMessageReceived(null, namespace, answer));
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        /**
         * Every member other than sendMessage throws, so any use of the link beyond messages fails
         * the test at once instead of returning made-up values.
         */
        @Override public void connect() { throw new UnsupportedOperationException(); }
        @Override public void disconnect() { throw new UnsupportedOperationException(); }
        @Override public void requestStatus() { throw new UnsupportedOperationException(); }
        @Override public int getActiveInputState() { throw new UnsupportedOperationException(); }
        @Override public int getStandbyState() { throw new UnsupportedOperationException(); }
        @Override public ApplicationMetadata getApplicationMetadata() { throw new UnsupportedOperationException(); }
        @Override public String getApplicationStatus() { throw new UnsupportedOperationException(); }
        @Override public void setVolume(double volume) { throw new UnsupportedOperationException(); }
        @Override public double getVolume() { throw new UnsupportedOperationException(); }
        @Override public void setMute(boolean mute) { throw new UnsupportedOperationException(); }
        @Override public boolean isMute() { throw new UnsupportedOperationException(); }
        @Override public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) { throw new UnsupportedOperationException(); }
        @Override public void removeMessageReceivedCallbacks(String namespace) { throw new UnsupportedOperationException(); }
        @Override public PendingResult<Cast.ApplicationConnectionResult> zzf(String appId, String sessionId) { throw new UnsupportedOperationException(); }
        @Override public PendingResult<Cast.ApplicationConnectionResult> zzc(String appId, LaunchOptions options) { throw new UnsupportedOperationException(); }
        @Override public void zzn(String sessionId) { throw new UnsupportedOperationException(); }
    }
}
