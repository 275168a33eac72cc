// Stand-in for the Crisp chat SDK's session manager (im.crisp.client.internal.session.SessionManager),
// which is not served. It loads the website settings through SettingsRestClient; loaded settings
// join a session (the chat server's part, which is not contacted: the session id is made here) and
// failures reach the listeners as an error whose action loads again.
package im.crisp.client.internal.session;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import im.crisp.client.external.Crisp;
import im.crisp.client.external.Logger;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.exception.RetryableException;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.settings.CrispSettings;
import im.crisp.client.internal.settings.SettingsRestClient;
import im.crisp.client.internal.store.CrispStore;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class SessionManager {

    /**
     * The chat screen's view of the session.
     */
    public interface Listener {
        void onError(Throwable e);

        void a();

        void b();

        void c();

        void d();

        void e();

        void f();

        void g();

        void h();

        void i();

        void j();

        void k();

        void l();

        void m();

        void a(ChatMessage message);

        void b(ChatMessage message);

        void c(ChatMessage message);

        void d(ChatMessage message);

        void e(ChatMessage message);

        void f(ChatMessage message);

        void g(ChatMessage message);

        void a(im.crisp.client.internal.data.c_2.a_2 item);

        void a(im.crisp.client.internal.j.a_2 item);

        void a(im.crisp.client.internal.j.c_2 item);

        void a(im.crisp.client.internal.j.d_2 item);

        void a(im.crisp.client.internal.j.e_2 item);

        void a(List<Long> list);

        /**
         * Asks the screen for the permission to notify of replies.
         */
        void a(boolean value);

        void b(boolean value);

        void a(SettingsEvent settings);

        void a(SessionJoinedEvent event);

        void b(List<im.crisp.client.internal.c.a_2.a_3> list);

        void a(im.crisp.client.internal.h0.a_2 item);

        void a(im.crisp.client.internal.d.a_2 item);

        void a(im.crisp.client.internal.j.c_2.a_2 item);

        void a(String title, String url);

        void a(im.crisp.client.internal.d.f_2 mediaItems);
    }

    private static final String TAG = "Crisp";

    private static final SessionManager INSTANCE = new SessionManager();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private final List<Consumer<String>> sessionListeners = new CopyOnWriteArrayList<>();

    /**
     * The joined session and the website id it was joined for; null before, and while loading.
     */
    private SessionJoinedEvent session;

    private String sessionWebsiteId;

    private boolean loading;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new listener sees the session if one is joined for the configured website, else the
     * settings load.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
        SessionJoinedEvent joined;
        synchronized (this) {
            joined = CrispSettings.getInstance().getWebsiteId().equals(sessionWebsiteId) ? session : null;
        }
        if (joined != null) {
            listener.a(joined);
        } else {
            load();
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Each joined session's id goes to the consumer.
     */
    public void addSessionIdListener(Consumer<String> sessionListener) {
        sessionListeners.add(sessionListener);
    }

    /**
     * Registers the push token with the session.
     */
    public void sendPushToken(Context context, String token) {
        CrispStore.getInstance(context).setPushToken(token);
        Crisp.log(Logger.Level.DEBUG, TAG, "Push token registered");
    }

    /**
     * The notification permission has been answered.
     */
    public void onNotificationPermissionAnswered() {
        Context context = Crisp.getContext();
        boolean granted = context != null
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        Crisp.log(Logger.Level.INFO, TAG, "Notifications " + (granted ? "allowed" : "refused"));
    }

    private void load() {
        String websiteId;
        synchronized (this) {
            if (loading) {
                return;
            }
            loading = true;
            session = null;
            websiteId = CrispSettings.getInstance().getWebsiteId();
        }
        SettingsRestClient.loadSettingsWithCallback(new SettingsRestClient.SettingsCallback() {
            @Override
            public void onError(Throwable throwable) {
                synchronized (SessionManager.this) {
                    loading = false;
                }
                Crisp.log(Logger.Level.INFO, TAG, "Settings not loaded: " + throwable);
                RetryableException error = new RetryableException(throwable, SessionManager.this::load);
                for (Listener listener : listeners) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSettings(SettingsEvent settingsEvent) {
                SessionJoinedEvent joined = new SessionJoinedEvent("session_" + UUID.randomUUID());
                synchronized (SessionManager.this) {
                    loading = false;
                    session = joined;
                    sessionWebsiteId = websiteId;
                }
                CrispStore.getInstance(Crisp.getContext()).setSettings(settingsEvent);
                for (Listener listener : listeners) {
                    listener.a(settingsEvent);
                    listener.a(joined);
                    listener.a(true);
                }
                for (Consumer<String> sessionListener : sessionListeners) {
                    sessionListener.accept(joined.getSessionId());
                }
            }
        });
    }
}
