/*
 * Forwards a rationale dialog's positive-button click to PermissionManager.handleDialogAction. It
 * passes the action, activity, pending request and permission list that were fixed when the dialog
 * was built.
 */
package im.crisp.client.internal.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final PermissionManager.PermissionDialogAction action;
    public final Activity activity;
    public final PermissionManager.PermissionRequest request;
    public final String[] permissions;

    /**
     * Takes a FragmentActivity but stores it as a plain Activity, which is all handleDialogAction
     * needs.
     */
    public PermissionClickListener(PermissionManager.PermissionDialogAction action, FragmentActivity activity, PermissionManager.PermissionRequest request, String[] permissions) {
        this.action = action;
        this.activity = activity;
        this.request = request;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionManager.handleDialogAction(this.action, this.activity, this.request, this.permissions, dialog, which);
    }
}
