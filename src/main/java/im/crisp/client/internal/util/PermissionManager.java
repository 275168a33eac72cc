/*
 * Runs runtime permission requests for fragments through one shared instance. A fragment first
 * calls addRequest, which registers its result launcher. requestPermissionsFull then stores the
 * permissions and callback and either reports the current grant state at once, shows a rationale
 * dialog, or launches the system request. Delivered results pass through
 * PermissionRequest.onResult, which hands the map to the callback and clears the pending state.
 * processRequest re-reads the grant state for a request that is still pending.
 */
package im.crisp.client.internal.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.ArrayMap;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps at most one pending permission request per fragment. Each request holds its fragment only
 * weakly, so it never keeps it alive; its callback is held until the result is delivered.
 */
public final class PermissionManager {

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static PermissionManager instance;

    /**
     * A synchronized list still needs its own lock held while it is iterated, which is why every
     * loop over it sits in synchronized (requests).
     */
    private final List<PermissionRequest> requests = Collections.synchronizedList(new ArrayList<>());

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public static void handleDialogAction(
            @NonNull PermissionDialogAction action,
            @NonNull Activity activity,
            @NonNull PermissionRequest request,
            @NonNull String[] permissions,
            @NonNull DialogInterface dialog,
            int which
    ) {
        onDialogAction(action, activity, request, permissions, dialog, which);
    }

    /**
     * Matches by equals against each request's weakly held fragment and stops at the first match.
     * That match is the only one, because addRequest keeps one request per fragment. A request
     * whose fragment has been collected returns null from fragmentOf and never matches.
     */
    public void removeRequest(@NonNull Fragment fragment) {
        boolean removed = false;
        synchronized (requests) {
            Iterator<PermissionRequest> iterator = requests.iterator();
            while (!removed && iterator.hasNext()) {
                PermissionRequest request = iterator.next();
                if (fragment.equals(PermissionRequest.fragmentOf(request))) {
                    iterator.remove();
                    removed = true;
                }
            }
        }
    }

    /**
     * Looks at the permissions the app's manifest requests, not at whether they are granted; an
     * unknown package name gives false.
     */
    public boolean isPermissionDeclared(@NonNull Context context, @NonNull String permission) {
        try {
            PackageInfo packageInfo =
                    context
                            .getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = packageInfo.requestedPermissions;
            return Arrays.asList(requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }

    /**
     * Removing before adding keeps one request per fragment. Each call builds a new
     * PermissionRequest and so registers a new result launcher, which must happen early in the
     * fragment's life, as registerForActivityResult requires.
     */
    public void addRequest(@NonNull Fragment fragment) {
        removeRequest(fragment);

        synchronized (requests) {
            requests.add(new PermissionRequest(fragment));
        }
    }

    /**
     * Returns null when the fragment was never added or has been removed; callers then do nothing.
     */
    private PermissionRequest findRequest(@NonNull Fragment fragment) {
        PermissionRequest result = null;
        synchronized (requests) {
            Iterator<PermissionRequest> iterator = requests.iterator();
            while (result == null && iterator.hasNext()) {
                PermissionRequest request = iterator.next();
                if (fragment.equals(PermissionRequest.fragmentOf(request))) {
                    result = request;
                }
            }
        }
        return result;
    }

    /**
     * Acts only while a request is pending, that is, after requestPermissionsFull stored the
     * permissions and callback and before a result cleared them. It reports each permission's
     * current grant state without asking the user; delivery clears the request, so a repeat call
     * does nothing.
     */
    public void processRequest(@NonNull Fragment fragment) {
        PermissionRequest request = findRequest(fragment);
        if (request != null) {
            String[] permissions = PermissionRequest.getPermissions(request);
            PermissionCallback callback = PermissionRequest.getCallback(request);
            if (permissions != null && callback != null) {
                FragmentActivity activity = fragment.requireActivity();
                ArrayMap<String, Boolean> result = new ArrayMap<>(permissions.length);
                for (String permission : permissions) {
                    result.put(permission, hasPermission(activity, permission));
                }
                PermissionRequest.deliverResults(request, result);
            }
        }
    }

    public void requestPermissions(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            @NonNull PermissionCallback callback
    ) {
        // With no title or message, a permission that needs a rationale leads to the current
        // grants being delivered instead of a dialog.
        requestPermissionsWithText(fragment, permissions, null, null, 0, callback);
    }

    /**
     * Uses the default button labels from resources and the settings action for the rationale
     * dialog.
     */
    public void requestPermissionsWithText(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            @Nullable String title,
            @Nullable String message,
            @ColorInt int colorButton,
            @NonNull PermissionCallback callback
    ) {
        requestPermissionsFull(fragment, permissions, title, message, colorButton, null, null, null, callback);
    }

    public void requestPermissionsWithTexts(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            @Nullable String title,
            @Nullable String message,
            @ColorInt int colorButton,
            @Nullable String textButton,
            @Nullable String textIgnore,
            @NonNull PermissionCallback callback
    ) {
        requestPermissionsFull(fragment, permissions, title, message, colorButton, textButton, textIgnore, null, callback);
    }

    public void requestPermissionsWithAction(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            @Nullable String title,
            @Nullable String message,
            @ColorInt int colorButton,
            @NonNull PermissionDialogAction action,
            @NonNull PermissionCallback callback
    ) {
        requestPermissionsFull(fragment, permissions, title, message, colorButton, null, null, action, callback);
    }

    /**
     * Does nothing, and never calls the callback, when addRequest wasn't called for this fragment.
     * Otherwise it checks in order for an immediate result, a rationale dialog, or the system
     * request.
     */
    public void requestPermissionsFull(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            @Nullable String title,
            @Nullable String message,
            @ColorInt int colorButton,
            @Nullable String textButton,
            @Nullable String textIgnore,
            @Nullable PermissionDialogAction _action,
            @NonNull PermissionCallback callback
    ) {
        PermissionRequest request = findRequest(fragment);
        if (request != null) {
            // Stored first because every delivery below goes through onResult, which reads the
            // callback and then clears both fields.
            PermissionRequest.setPermissions(request, permissions);
            PermissionRequest.setCallback(request, callback);
            FragmentActivity activity = fragment.requireActivity();
            ArrayMap<String, Boolean> result = new ArrayMap<>(permissions.length);
            // Example: CAMERA granted and RECORD_AUDIO denied give result {CAMERA=true,
            // RECORD_AUDIO=false} with hasAllPermissions false, so the flow goes on to the
            // rationale check.
            boolean hasAllPermissions = true;
            for (String permission : permissions) {
                boolean hasPermission = hasPermission(activity, permission);
                result.put(permission, hasPermission);
                if (hasAllPermissions && !hasPermission) {
                    hasAllPermissions = false;
                }
            }
            // Nothing left to ask for: the callback gets the all-true map straight away.
            if (hasAllPermissions) {
                PermissionRequest.deliverResults(request, result);
            } else {
                // The first permission that needs a rationale decides the outcome and returns, so
                // the system request isn't launched in that case.
                for (String permission : permissions) {
                    // A rationale is due: explain with a dialog instead of asking again
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        // With neither a title nor a message there is nothing to show, so the
                        // caller gets the map computed above, with false for each denied
                        // permission.
                        if (title != null || message != null) {
                            // Labels given by the caller take precedence; otherwise they come from
                            // string resources looked up by name.
                            String labelSettings =
                                    textButton == null
                                            ? activity.getString(
                                            ResourceUtils.getStringId(activity, "crisp_permission_button_settings")
                                    )
                                            : textButton;
                            String labelIgnore =
                                    textIgnore == null
                                            ? activity.getString(
                                            ResourceUtils.getStringId(activity, "crisp_permission_button_ignore")
                                    )
                                            : textIgnore;
                            // A null action means the positive button opens the app's settings
                            // screen.
                            PermissionDialogAction action =
                                    _action == null ? PermissionDialogAction.START_SETTINGS : _action;
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                            dialogBuilder.setTitle(title);
                            dialogBuilder.setMessage(message);
                            PermissionClickListener okListener =
                                    new PermissionClickListener(action, activity, request, permissions);
                            dialogBuilder.setPositiveButton(labelSettings, okListener);
                            // Ignoring delivers the grant map computed before the dialog opened.
                            DialogInterface.OnClickListener ignoreListener =
                                    (dialog, which) -> deliverDialogResult(request, result, dialog, which);
                            dialogBuilder.setNegativeButton(labelIgnore, ignoreListener);
                            // Back presses can't dismiss the dialog, so it closes only through one
                            // of its two buttons.
                            dialogBuilder.setCancelable(false);
                            AlertDialog dialog = dialogBuilder.create();
                            // getButton returns the buttons only once the dialog has been shown,
                            // so the colours are applied after show().
                            dialog.show();
                            Button buttonOK = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            buttonOK.setTextColor(colorButton);
                            ButtonUtils.applyColor(buttonOK, colorButton);
                            Button buttonIgnore = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            buttonIgnore.setTextColor(colorButton);
                            ButtonUtils.applyColor(buttonIgnore, colorButton);
                        } else {
                            PermissionRequest.deliverResults(request, result);
                        }
                        return;
                    }
                }
                // No denied permission needs a rationale, so the system is asked for the whole
                // list. The answer arrives through the launcher callback registered in
                // PermissionRequest, which calls onResult.
                ActivityResultLauncher<String[]> launcher = PermissionRequest.getLauncher(request);
                launcher.launch(permissions);
            }
        }
    }

    /**
     * START_SETTINGS opens the app details screen and delivers nothing, so the request stays
     * pending until processRequest or a later result clears it. LAUNCH_PERMISSION sends the system
     * request again through the stored launcher.
     */
    private static void onDialogAction(
            @NonNull PermissionDialogAction action,
            @NonNull Activity activity,
            @NonNull PermissionRequest request,
            @NonNull String[] permissions,
            @NonNull DialogInterface dialog,
            int which
    ) {
        if (action == PermissionDialogAction.START_SETTINGS) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI names this app for the details settings screen.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } else {
            ActivityResultLauncher<String[]> launcher = PermissionRequest.getLauncher(request);
            launcher.launch(permissions);
        }
    }

    private static void deliverDialogResult(
            @NonNull PermissionRequest request,
            @NonNull ArrayMap<String, Boolean> result,
            @NonNull DialogInterface dialog,
            int which
    ) {
        PermissionRequest.deliverResults(request, result);
    }

    /**
     * True only when the platform reports PERMISSION_GRANTED for this context.
     */
    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Receives each permission name mapped to whether it is granted.
     */
    public interface PermissionCallback {

        void onPermissionResult(@NonNull Map<String, Boolean> result);
    }

    /**
     * Chooses what the rationale dialog's positive button does, as handled in onDialogAction.
     */
    public enum PermissionDialogAction {
        START_SETTINGS,
        LAUNCH_PERMISSION
    }

    /**
     * The fragment is a weak reference. The callback is held until the result is delivered, so a
     * callback that nothing else references still hears the result.
     */
    public static final class PermissionRequest {

        private final WeakReference<Fragment> fragmentRef;

        /**
         * Registered once in the constructor and reused for every launch of this request.
         */
        private final ActivityResultLauncher<String[]> launcher;

        /**
         * A strong reference despite the field name; null when no request is pending.
         */
        private PermissionCallback callbackRef;

        /**
         * Null until requestPermissionsFull stores a list, and again after each delivery.
         */
        private String[] permissions;

        /**
         * Registers the launcher with the fragment at construction. Its result goes straight to
         * onResult, cast to the map that the multiple-permissions contract produces.
         */
        private PermissionRequest(Fragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.launcher =
                    fragment.registerForActivityResult(
                            new ActivityResultContracts.RequestMultiplePermissions(),
                            result -> onResult((Map<String, Boolean>) result)
                    );
        }

        @Nullable
        private Fragment getFragment() {
            return fragmentRef.get();
        }

        private ActivityResultLauncher<String[]> getLauncher() {
            return launcher;
        }

        private PermissionCallback getCallbackRef() {
            return callbackRef;
        }

        private String[] getPermissionList() {
            return permissions;
        }

        private void setPermissionList(String[] permissions) {
            this.permissions = permissions;
        }

        private void setCallbackRef(PermissionCallback callback) {
            this.callbackRef = callback;
        }

        /**
         * Calls the callback, if one is set, and then clears both fields, so each stored request
         * is answered once. With no callback the result is dropped, but the state is still
         * cleared.
         */
        private void onResult(Map<String, Boolean> result) {
            PermissionCallback callback = getCallbackRef();
            if (callback != null) {
                callback.onPermissionResult(result);
            }
            setPermissionList(null);
            setCallbackRef(null);
        }

        @Nullable
        public static Fragment fragmentOf(@NonNull PermissionRequest request) {
            return request.getFragment();
        }

        @NonNull
        public static ActivityResultLauncher<String[]> getLauncher(@NonNull PermissionRequest request) {
            return request.getLauncher();
        }

        @Nullable
        public static PermissionCallback getCallback(@NonNull PermissionRequest request) {
            return request.getCallbackRef();
        }

        @Nullable
        public static String[] getPermissions(@NonNull PermissionRequest request) {
            return request.getPermissionList();
        }

        public static void setCallback(
                @NonNull PermissionRequest request,
                PermissionCallback callback
        ) {
            request.setCallbackRef(callback);
        }

        public static void setPermissions(
                @NonNull PermissionRequest request,
                String[] permissions
        ) {
            request.setPermissionList(permissions);
        }

        public static void deliverResults(
                @NonNull PermissionRequest request,
                Map<String, Boolean> result
        ) {
            request.onResult(result);
        }
    }
}
