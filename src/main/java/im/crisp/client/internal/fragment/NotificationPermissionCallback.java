/*
 * Adapts PermissionManager's result callback to ChatContentFragment: onPermissionResult hands the
 * stored fragment and the result map to the fragment's static handler.
 */
package im.crisp.client.internal.fragment;

import im.crisp.client.internal.util.PermissionManager;

import java.util.Map;

/**
 * Kind 1: the answer to ChatContentFragment's notification-permission request goes to
 * ChatContentFragment.onNotificationPermissionResult.
 */
final class NotificationPermissionCallback implements PermissionManager.PermissionCallback {

    private final ChatContentFragment fragment;

    private final int kind;

    NotificationPermissionCallback(ChatContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPermissionResult(Map<String, Boolean> result) {
        // Any other kind drops the result without calling the fragment.
        if (kind == 1) {
            ChatContentFragment.onNotificationPermissionResult(fragment, result);
        }
    }
}
