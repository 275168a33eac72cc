/*
 * Connects SessionManager callbacks to ChatContentFragment. Callbacks that carry work build a task
 * from this listener and a number, or from the host for OverlayTask, and hand it to
 * ThreadUtils.postToMain. The rest return at once. The private handlers do the fragment work, most
 * of them guarded by FragmentUtils.isUsable on the shared host field. The static forwarders a to q
 * let other classes in the package reach those private handlers. onError filters by exception type
 * before posting, and e acts on the host's activity directly instead of posting.
 */
package im.crisp.client.internal.fragment;

import android.app.Activity;

import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.Crisp;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.exception.RetryableException;
import im.crisp.client.internal.network.events.inbound.SessionJoinedEvent;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.session.SessionManager;
import im.crisp.client.internal.util.FragmentUtils;
import im.crisp.client.internal.util.ThreadUtils;

import java.util.List;

/**
 * The listener that ChatContentFragment adds in onResume and removes in onPause. Most callbacks
 * pass their work to ThreadUtils.postToMain rather than acting on the fragment directly. Callbacks
 * with empty bodies ignore their event.
 */
class ContentSessionListener implements SessionManager.Listener {

    /**
     * Every handler acts on this fragment. The field is final and set once by the constructor, so
     * a listener stays bound to one fragment for its whole life.
     */
    final ChatContentFragment host;

    public ContentSessionListener(ChatContentFragment host) {
        this.host = host;
    }

    // Static forwarders to the private members.

    public static void a(ContentSessionListener listener) {
        // The forwarders are static and take the listener as a parameter because the handlers are
        // private. They add no check of their own, so the isUsable test inside each handler is the
        // only guard. openChat has no forwarder and is reached only through the lambda posted by
        // a(String, String).
        listener.openGame();
    }

    public static void b(ContentSessionListener listener, SessionJoinedEvent event) {
        listener.handleSessionJoined(event);
    }

    public static void c(ContentSessionListener listener, RetryableException error) {
        listener.showRetry(error);
    }

    public static void d(ContentSessionListener listener) {
        listener.toggleFeedback();
    }

    public static void e(ContentSessionListener listener) {
        listener.syncTheme();
    }

    public static void f(ContentSessionListener listener, List list) {
        listener.showChannels(list);
    }

    public static void g(ContentSessionListener listener) {
        listener.reloadChat();
    }

    public static void h(ContentSessionListener listener, im.crisp.client.internal.d.f_2 mediaItems) {
        listener.showGallery(mediaItems);
    }

    public static void i(ContentSessionListener listener) {
        listener.toggleMedia();
    }

    public static void j(ContentSessionListener listener) {
        listener.requestNotificationPermission();
    }

    public static void l(ContentSessionListener listener) {
        listener.hideChannels();
    }

    public static void m(ContentSessionListener listener, im.crisp.client.internal.j.c_2.a_2 item) {
        listener.openHelpdeskItem(item);
    }

    public static void n(ContentSessionListener listener) {
        listener.reloadHelpdesk();
    }

    public static void o(ContentSessionListener listener) {
        listener.refreshChat();
    }

    public static void p(ContentSessionListener listener) {
        listener.closeMedia();
    }

    public static void q(ContentSessionListener listener) {
        listener.hideMedia();
    }

    /**
     * Each private handler checks FragmentUtils.isUsable(host) before acting on the host. showRetry
     * and showGallery skip that check here, and showGallery checks it inside ChatContentFragment
     * instead.
     */
    private void hideMedia() {
        if (FragmentUtils.isUsable(host)) {
            // When the host is not usable, the call is dropped rather than retried later, so a
            // hide that arrives at that moment is lost.
            ChatContentFragment.hideMediaPlaceholder(host);
        }
    }

    private void syncTheme() {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.syncThemeColor(host);
        }
    }

    private void closeMedia() {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.hideMediaPlaceholder(host);
        }
    }

    private void openGame() {
        if (FragmentUtils.isUsable(host)) {
            host.v();
        }
    }

    private void reloadHelpdesk() {
        if (FragmentUtils.isUsable(host)) {
            host.b(true);
        }
    }

    private void toggleFeedback() {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.toggleFeedbackPlaceholder(host);
        }
    }

    private void toggleMedia() {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.toggleMediaPlaceholder(host);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only RetryableException errors reach the retry view. Any other Throwable is dropped without
        // changing the screen.
        if (e instanceof RetryableException) {
            // The cast cannot fail because the instanceof test has just passed. A null e fails
            // that test, so it is dropped like any other non-retryable error.
            ThreadUtils.postToMain(new ListenerValueTask(this, 5, (RetryableException) e));
        }
    }

    private void requestNotificationPermission() {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.requestNotificationPermission(host);
        }
    }

    private void hideChannels() {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.hideChannelsPlaceholder(host);
        }
    }

    /**
     * reloadChat and refreshChat make the same call, as do hideMedia and closeMedia.
     */
    private void reloadChat() {
        if (FragmentUtils.isUsable(host)) {
            host.a(true);
        }
    }

    private void refreshChat() {
        if (FragmentUtils.isUsable(host)) {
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
        // The callback only builds and posts the task, then returns. It reads no fragment state
        // itself, so it does not depend on the host being usable when it is called.
        ThreadUtils.postToMain(new ListenerTask(this, 4));
    }

    @Override
    public void i() {
        ThreadUtils.postToMain(new ListenerTask(this, 6));
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
        ThreadUtils.postToMain(new ListenerTask(this, 10));
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
        // The posted work is built on the host fragment itself, not on this listener.
        ThreadUtils.postToMain(new OverlayTask(host, 9));
    }

    private void showChannels(List list) {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.showChannelsPlaceholder(host, list);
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
        ThreadUtils.postToMain(new ListenerTask(this, 0));
    }

    @Override
    public void e() {
        // The activity is finished only when it is a ChatActivity, and Crisp.c runs before finish.
        Activity activity = host.getActivity();
        // getActivity can return null once the fragment is detached. instanceof is false for null,
        // so a detached host makes this callback do nothing.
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
        ThreadUtils.postToMain(new ListenerTask(this, 1));
    }

    /**
     * The loaded view comes first. The feedback overlay is hidden only when event.q().m() holds,
     * and push token sync runs last, after the session has joined.
     */
    private void handleSessionJoined(SessionJoinedEvent event) {
        if (FragmentUtils.isUsable(host)) {
            ChatContentFragment.showLoadedState(host);
            // The overlay decision reads the event passed in, not any stored state, so each joined
            // event decides afresh.
            if (event.q().m()) {
                ChatContentFragment.hideFeedbackPlaceholder(host);
            }
            // Push token sync runs whether or not the overlay was hidden, but never when the host
            // failed the usability check.
            ChatContentFragment.syncPushToken(host);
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
        ThreadUtils.postToMain(new ListenerTask(this, 7));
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
        // The boolean is ignored, so true and false post the same task, just as a(boolean) does
        // with its own argument.
        ThreadUtils.postToMain(new ListenerTask(this, 9));
    }

    private void showRetry(Throwable e) {
        // The cast holds because onError forwards only RetryableException errors here. getRetry()
        // supplies the callback that the retry button will run.
        ChatContentFragment.showRetryState(host, ((RetryableException) e).getRetry());
    }

    private void openHelpdeskItem(im.crisp.client.internal.j.c_2.a_2 item) {
        if (FragmentUtils.isUsable(host)) {
            host.a(item);
        }
    }

    @Override
    public void a(SettingsEvent settings) {
        // Only the fact that settings arrived is posted; the SettingsEvent itself is not passed
        // on.
        ThreadUtils.postToMain(new ListenerTask(this, 3));
    }

    @Override
    public void a(SessionJoinedEvent event) {
        // The event object is captured here and handed to the task, so later work uses this event
        // rather than fetching it again.
        ThreadUtils.postToMain(new ListenerValueTask(this, 6, event));
    }

    @Override
    public void b(List<im.crisp.client.internal.c.a_2.a_3> list) {
        // The list reference is passed to the task as given. Nothing here copies or checks it, so
        // an empty or null list goes through unchanged.
        ThreadUtils.postToMain(new ListenerValueTask(this, 4, list));
    }

    private void openChat(String title, String url) {
        if (FragmentUtils.isUsable(host)) {
            // Both strings reach the host as received; this class never checks them for empty or
            // null values.
            host.a(title, url);
        }
    }

    @Override
    public void a(boolean value) {
        ThreadUtils.postToMain(new ListenerTask(this, 5));
    }

    @Override
    public void a(im.crisp.client.internal.h0.a_2 item) {
        // The item argument is not passed on, so every call posts the same task.
        ThreadUtils.postToMain(new ListenerTask(this, 2));
    }

    private void showGallery(im.crisp.client.internal.d.f_2 mediaItems) {
        ChatContentFragment.showGallery(host, mediaItems);
    }

    @Override
    public void a(im.crisp.client.internal.d.a_2 item) {
        ThreadUtils.postToMain(new ListenerTask(this, 8));
    }

    @Override
    public void a(im.crisp.client.internal.j.c_2.a_2 item) {
        // Unlike most item callbacks here, this one hands its item reference to the task along
        // with the listener.
        ThreadUtils.postToMain(new ListenerValueTask(this, 7, item));
    }

    @Override
    public void a(String title, String url) {
        // Title and url are forwarded unchanged. openChat checks FragmentUtils.isUsable before
        // routing.
        ThreadUtils.postToMain(() -> openChat(title, url));
    }

    @Override
    public void a(im.crisp.client.internal.d.f_2 mediaItems) {
        ThreadUtils.postToMain(new ListenerValueTask(this, 3, mediaItems));
    }
}
