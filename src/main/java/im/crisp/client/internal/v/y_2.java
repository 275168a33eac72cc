package im.crisp.client.internal.v;

import im.crisp.client.internal.util.PermissionManager;

import java.util.Map;

/**
 * Kind 1: the answer to g_2's notification-permission request goes to g_2.J.
 */
final class y_2 implements PermissionManager.PermissionCallback {

    private final g_2 fragment;

    private final int kind;

    y_2(g_2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPermissionResult(Map<String, Boolean> result) {
        if (kind == 1) {
            g_2.J(fragment, result);
        }
    }
}
