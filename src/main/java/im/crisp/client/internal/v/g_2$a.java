package im.crisp.client.internal.v;

import android.app.Activity;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;

import java.util.List;

/**
 * The listener that g_2 adds in onResume and removes in onPause. Most callbacks pass their work to
 * l_2.d rather than acting on the fragment directly. Callbacks with empty bodies ignore their
 * event.
 */
class g_2$a implements im.crisp.client.internal.h.b_2.v0_2 {

    final g_2 host;

    public g_2$a(g_2 host) {
        this.host = host;
    }

    // Static forwarders to the private members.

    public static void a(g_2$a listener) {
        listener.openGame();
    }

    public static void b(g_2$a listener, SessionJoinedEvent event) {
        listener.handleSessionJoined(event);
    }

    public static void c(g_2$a listener, im.crisp.client.internal.f.b_2 error) {
        listener.showRetry(error);
    }

    public static void d(g_2$a listener) {
        listener.toggleFeedback();
    }

    public static void e(g_2$a listener) {
        listener.syncTheme();
    }

    public static void f(g_2$a listener, List list) {
        listener.showChannels(list);
    }

    public static void g(g_2$a listener) {
        listener.reloadChat();
    }

    public static void h(g_2$a listener, im.crisp.client.internal.d.f_2 mediaItems) {
        listener.showGallery(mediaItems);
    }

    public static void i(g_2$a listener) {
        listener.toggleMedia();
    }

    public static void j(g_2$a listener) {
        listener.requestNotificationPermission();
    }

    public static void l(g_2$a listener) {
        listener.hideChannels();
    }

    public static void m(g_2$a listener, im.crisp.client.internal.j.c_2.a_2 item) {
        listener.openHelpdeskItem(item);
    }

    public static void n(g_2$a listener) {
        listener.reloadHelpdesk();
    }

    public static void o(g_2$a listener) {
        listener.refreshChat();
    }

    public static void p(g_2$a listener) {
        listener.closeMedia();
    }

    public static void q(g_2$a listener) {
        listener.hideMedia();
    }

    /**
     * Each private handler checks e_2.a(host) before acting on the host. showRetry and showGallery
     * skip that check here, and showGallery checks it inside g_2 instead.
     */
    private void hideMedia() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.h0(host);
        }
    }

    private void syncTheme() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.Z(host);
        }
    }

    private void closeMedia() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.h0(host);
        }
    }

    private void openGame() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            host.v();
        }
    }

    private void reloadHelpdesk() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            host.b(true);
        }
    }

    private void toggleFeedback() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.j0(host);
        }
    }

    private void toggleMedia() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.k0(host);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only b_2 errors reach the retry view. Any other Throwable is dropped without changing
        // the screen.
        if (e instanceof im.crisp.client.internal.f.b_2) {
            im.crisp.client.internal.l0.l_2.d(new d0_2(this, 5, (im.crisp.client.internal.f.b_2) e));
        }
    }

    private void requestNotificationPermission() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.a0(host);
        }
    }

    private void hideChannels() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.f0(host);
        }
    }

    /**
     * reloadChat and refreshChat make the same call, as do hideMedia and closeMedia.
     */
    private void reloadChat() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            host.a(true);
        }
    }

    private void refreshChat() {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            host.a(true);
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(ChatMessage message) {
    }

    @Override
    public void d(ChatMessage message) {
    }

    @Override
    public void e(ChatMessage message) {
    }

    @Override
    public void f() {
    }

    @Override
    public void g(ChatMessage message) {
    }

    @Override
    public void h() {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 4));
    }

    @Override
    public void i() {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 6));
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 10));
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
        // The posted work is built on the host fragment itself, not on this listener.
        im.crisp.client.internal.l0.l_2.d(new f0_2(host, 9));
    }

    private void showChannels(List list) {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.d0(host, list);
        }
    }

    @Override
    public void a(ChatMessage message) {
    }

    @Override
    public void b(ChatMessage message) {
    }

    @Override
    public void d() {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 0));
    }

    @Override
    public void e() {
        // The activity is finished only when it is a ChatActivity, and Crisp.c runs before finish.
        Activity activity = host.getActivity();
        if (activity instanceof ChatActivity) {
            Crisp.c(activity);
            activity.finish();
        }
    }

    @Override
    public void f(ChatMessage message) {
    }

    @Override
    public void g() {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 1));
    }

    /**
     * The loaded view comes first. The feedback overlay is hidden only when event.q().m() holds,
     * and push token sync runs last, after the session has joined.
     */
    private void handleSessionJoined(SessionJoinedEvent event) {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            g_2.i0(host);
            if (event.q().m()) {
                g_2.g0(host);
            }
            g_2.Y(host);
        }
    }

    @Override
    public void a(im.crisp.client.internal.data.c_2.a_2 item) {
    }

    @Override
    public void a(im.crisp.client.internal.j.a_2 item) {
    }

    @Override
    public void c() {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 7));
    }

    @Override
    public void a(im.crisp.client.internal.j.c_2 item) {
    }

    @Override
    public void a(im.crisp.client.internal.j.d_2 item) {
    }

    @Override
    public void a(im.crisp.client.internal.j.e_2 item) {
    }

    @Override
    public void a(List<Long> list) {
    }

    @Override
    public void b(boolean value) {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 9));
    }

    private void showRetry(Throwable e) {
        // The cast holds because onError forwards only b_2 errors here. a() supplies the callback
        // that the retry button will run.
        g_2.c0(host, ((im.crisp.client.internal.f.b_2) e).a());
    }

    private void openHelpdeskItem(im.crisp.client.internal.j.c_2.a_2 item) {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            host.a(item);
        }
    }

    @Override
    public void a(SettingsEvent settings) {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 3));
    }

    @Override
    public void a(SessionJoinedEvent event) {
        im.crisp.client.internal.l0.l_2.d(new d0_2(this, 6, event));
    }

    @Override
    public void b(List<im.crisp.client.internal.c.a_2.a_3> list) {
        im.crisp.client.internal.l0.l_2.d(new d0_2(this, 4, list));
    }

    private void openChat(String title, String url) {
        if (im.crisp.client.internal.l0.e_2.a(host)) {
            host.a(title, url);
        }
    }

    @Override
    public void a(boolean value) {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 5));
    }

    @Override
    public void a(im.crisp.client.internal.h0.a_2 item) {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 2));
    }

    private void showGallery(im.crisp.client.internal.d.f_2 mediaItems) {
        g_2.b0(host, mediaItems);
    }

    @Override
    public void a(im.crisp.client.internal.d.a_2 item) {
        im.crisp.client.internal.l0.l_2.d(new j0_2(this, 8));
    }

    @Override
    public void a(im.crisp.client.internal.j.c_2.a_2 item) {
        im.crisp.client.internal.l0.l_2.d(new d0_2(this, 7, item));
    }

    @Override
    public void a(String title, String url) {
        // Title and url are forwarded unchanged. openChat checks e_2.a before routing.
        im.crisp.client.internal.l0.l_2.d(() -> openChat(title, url));
    }

    @Override
    public void a(im.crisp.client.internal.d.f_2 mediaItems) {
        im.crisp.client.internal.l0.l_2.d(new d0_2(this, 3, mediaItems));
    }
}
