/*
 * Builds the content area of the chat screen and switches what it shows. onCreateView binds the
 * views, adds the header, helpdesk and chat children on a fresh create, and starts in the loading
 * view. Routing methods hide one of the helpdesk and chat children, show the other and, once the
 * transaction commits, update that child and the header. The channels, media and feedback overlays
 * each pair a container with at most one child fragment; that child is added or removed in a
 * transaction whose commit, or a theme-timed delay, triggers an OverlayTask. Public static
 * forwarders let helper classes reach the private members.
 */
package im.crisp.client.internal.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.dialog.DebugDialog;
import im.crisp.client.internal.dialog.GalleryDialog;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.session.SessionManager;
import im.crisp.client.internal.store.CrispStore;
import im.crisp.client.internal.util.AppUtils;
import im.crisp.client.internal.util.FragmentUtils;
import im.crisp.client.internal.util.PermissionManager;
import im.crisp.client.internal.util.ThemeUtils;

import java.util.List;
import java.util.Map;

/**
 * Hosts the header, helpdesk and chat child fragments and the channels, media and feedback
 * overlays. It also switches among the loading, loaded and failed views. Child fragments are found
 * by the tags below, so each tag must stay unique within the child FragmentManager.
 */
public final class ChatContentFragment extends Fragment {

    /**
     * These three tags are given to the children in addInitialFragments and looked up on every
     * route, so the children are found again after recreation without being held in fields.
     */
    private static final String HEADER_TAG = "im.crisp.client.header";

    private static final String CHAT_TAG = "im.crisp.client.chat";

    private static final String HELPDESK_TAG = "im.crisp.client.helpdesk";

    /**
     * Used only for the dialog that showGallery opens; the overlay children are found by container
     * id instead, because they are added with a null tag.
     */
    private static final String GALLERY_TAG = "im.crisp.client.gallery";

    /**
     * Holds what ThemeUtils.getThemeColor returned at the first sync; later syncs compare against
     * it to decide whether to recreate the activity.
     */
    private int themeMode = 0;

    /**
     * Exactly one of the three state groups is VISIBLE at a time, because showLoadingState,
     * showLoadedState and showRetryState each set all three.
     */
    private ViewGroup loadingView;

    private ViewGroup loadedView;

    private ViewGroup failedView;

    /**
     * closeButton and cancelButton both get their listeners in bindClickListeners and both end in
     * closeActivity.
     */
    private View closeButton;

    private View retryButton;

    private View cancelButton;

    /**
     * Each overlay container's id is also the id used to look up its child, so the show methods
     * can see whether a child is already there before adding one.
     */
    private FrameLayout channelsPlaceholder;

    private FrameLayout mediaPlaceholder;

    private FrameLayout feedbackPlaceholder;

    /**
     * Created with the fragment and reused across pauses, so removeListener in onPause receives
     * the same object that addListener got in onResume.
     */
    private final SessionManager.Listener eventListener = new ContentSessionListener(this);

    /**
     * Does nothing unless CrispNotificationClient.a() holds. A stored token goes to SessionManager
     * at once. With none, the work is handed to CrispNotificationClient.a with a PushTokenCallback
     * instead.
     */
    private void syncPushToken() {
        if (CrispNotificationClient.a()) {
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            Context context = requireContext();
            CrispStore settings = CrispStore.getInstance(context);
            // getSettings may return null; the client step is then skipped, but the token handling
            // below still runs.
            SettingsEvent settingsEvent = settings.getSettings();
            if (settingsEvent != null) {
                CrispNotificationClient.c(context, settingsEvent.k(), settingsEvent.j());
            }
            String token = settings.getPushToken();
            if (token != null) {
                SessionManager.getInstance().sendPushToken(context, token);
            } else {
                CrispNotificationClient.a(new PushTokenCallback(0, context));
            }
        }
    }

    // Remembers the theme color on first call and recreates the activity once it has changed.
    private void syncThemeColor() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Activity activity = requireActivity();
        // Only a ChatActivity host takes part; under any other activity this method does nothing.
        if (activity instanceof im.crisp.client.external.ChatActivity) {
            // Zero means no color has been recorded yet. If getThemeColor returns 0, the next call
            // records again instead of comparing, so no recreate happens.
            if (themeMode == 0) {
                themeMode = ThemeUtils.getThemeColor(activity);
                ((ChatActivity) activity).d();
            } else if (ThemeUtils.getThemeColor(activity) != themeMode) {
                // Recreating brings this fragment back with a saved state, so addInitialFragments
                // is skipped on that pass.
                activity.recreate();
            }
        }
    }

    /**
     * Called from onCreateView after the views are bound. The retry button is not set here,
     * because its listener carries the callback of the current failure.
     */
    private void bindClickListeners() {
        closeButton.setOnClickListener(new ButtonClickListener(this, 0));
        cancelButton.setOnClickListener(new ButtonClickListener(this, 1));
    }

    /**
     * Only a GalleryDialog found under GALLERY_TAG is dismissed. A fragment of another type under
     * that tag is left alone.
     */
    private void dismissGalleryIfShown() {
        // Both isUsable and isStateSaved gate the dismiss; when either check fails, an attached
        // gallery stays open.
        if (FragmentUtils.isUsable(this)) {
            FragmentManager fm = getChildFragmentManager();
            if (fm.isStateSaved()) {
                return;
            }
            // findFragmentByTag returns null when no gallery is attached, and the instanceof test
            // is then false.
            Fragment fragment = fm.findFragmentByTag(GALLERY_TAG);
            if (fragment instanceof GalleryDialog) {
                ((GalleryDialog) fragment).dismiss();
            }
        }
    }

    /**
     * When a channels fragment is attached, it is removed in a transaction and OverlayTask runs after
     * the commit. With none attached, the container is hidden at once. The media and feedback hide
     * methods follow the same pattern.
     */
    private void hideChannelsPlaceholder() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        // The child is looked up by container id, because overlay children are added with a null
        // tag.
        Fragment fragment = fm.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);
        if (fragment != null) {
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.j(fragment);
            // The container is not hidden in this branch; what happens to it is left to
            // OverlayTask kind 5, which runs after the commit.
            transaction.runOnCommit(new OverlayTask(this, 5));
            // f(false) is a plain commit; the isStateSaved check above keeps it from throwing
            // after state has been saved.
            transaction.f(false);
        } else {
            channelsPlaceholder.setVisibility(View.GONE);
        }
    }

    /**
     * The delay follows the theme's motionDurationShort4 and is 200 ms when the attribute is
     * missing. The value is read before the TypedArray is recycled.
     */
    private void hideFeedbackPlaceholderDelayed() {
        TypedArray array = feedbackPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.welvato.client.R.attr.motionDurationShort4});
        // getInt reads the attribute as a whole number of milliseconds; for example, a theme value
        // of 250 posts the task 250 ms later.
        int duration = array.getInt(0, 200);
        // The array is recycled right after the single read and must not be used afterwards.
        array.recycle();
        // The posted task holds a reference to this fragment until it runs.
        feedbackPlaceholder.postDelayed(new OverlayTask(this, 0), duration);
    }

    /**
     * This method and the other ...Now methods only change container visibility and leave any
     * attached child fragment in place.
     */
    private void hideChannelsPlaceholderNow() {
        channelsPlaceholder.setVisibility(View.GONE);
    }

    private void hideMediaPlaceholderNow() {
        mediaPlaceholder.setVisibility(View.GONE);
    }

    private void hideMediaPlaceholder() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        Fragment fragment = fm.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);
        if (fragment != null) {
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.j(fragment);
            // Media removal is followed by kind 2, channels removal by kind 5 and feedback removal
            // by kind 7.
            transaction.runOnCommit(new OverlayTask(this, 2));
            transaction.f(false);
        } else {
            mediaPlaceholder.setVisibility(View.GONE);
        }
    }

    private void hideFeedbackPlaceholderNow() {
        feedbackPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Runs only on a fresh create. After recreation the child FragmentManager restores these
     * fragments itself, and adding them again would put two fragments under each tag.
     */
    private void addInitialFragments() {
        FragmentManager fm = getChildFragmentManager();
        // All three adds and the hide sit in one transaction, so they take effect together when
        // the commit is executed.
        BackStackRecord transaction = new BackStackRecord(fm);
        // The helpdesk and chat children share the content container, so which one shows is
        // decided by hide and show rather than by separate containers.
        transaction.doAddOp(R.id.crisp_sdk_fragment_header_placeholder, new k(), HEADER_TAG, 1);
        m_2 helpdeskFragment = new m_2();
        transaction.doAddOp(R.id.crisp_sdk_fragment_content_placeholder, helpdeskFragment, HELPDESK_TAG, 1);
        // The helpdesk starts hidden in the same transaction, so the chat child is the one shown
        // first.
        transaction.i(helpdeskFragment);
        b_2 chatFragment = new b_2();
        transaction.doAddOp(R.id.crisp_sdk_fragment_content_placeholder, chatFragment, CHAT_TAG, 1);
        // A plain commit with no isStateSaved check; onCreateView is its only caller, on a fresh
        // create.
        transaction.g();
    }

    private void showFeedbackPlaceholderNow() {
        feedbackPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Attachment of a child fragment decides the toggle, not container visibility. A hidden
     * container whose fragment is still attached counts as shown.
     */
    private boolean isFeedbackShown() {
        FragmentManager fm = getChildFragmentManager();
        return fm.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder) != null;
    }

    private boolean isMediaShown() {
        FragmentManager fm = getChildFragmentManager();
        return fm.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder) != null;
    }

    /**
     * The retry listener is cleared so that a callback left from an earlier failure cannot run
     * once the failed view is gone.
     */
    private void showLoadedState() {
        // Sets all three groups on every call, so calling it twice, or from either the loading or
        // the failed state, leads to the same result.
        loadedView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    /**
     * An attached fragment is reused and only its container is made visible, so repeated calls
     * never stack a second feedback fragment.
     */
    private void showFeedbackFragment() {
        // Once state is saved nothing is added, and the overlay stays closed until a later call.
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        Fragment fragment = fm.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);
        if (fragment == null) {
            BackStackRecord transaction = new BackStackRecord(fm);
            // Added with a null tag, so later lookups go through the container id.
            i_2 feedbackFragment = new i_2();
            transaction.doAddOp(R.id.crisp_sdk_fragment_feedback_placeholder, feedbackFragment, null, 1);
            // OverlayTask kind 3 runs after the add commits; this branch does not make the
            // container visible itself.
            transaction.runOnCommit(new OverlayTask(this, 3));
            transaction.f(false);
        } else {
            // The child is already attached, so only the container is shown again, and the same
            // fragment instance reappears.
            feedbackPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as the feedback overlay: at most one media fragment is added to its container.
     */
    private void showMediaFragment() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        Fragment fragment = fm.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);
        if (fragment == null) {
            BackStackRecord transaction = new BackStackRecord(fm);
            o_2 mediaFragment = new o_2();
            transaction.doAddOp(R.id.crisp_sdk_fragment_media_placeholder, mediaFragment, null, 1);
            // Kind 4 follows the media add, just as kind 3 follows the feedback add and kind 8 the
            // channels add.
            transaction.runOnCommit(new OverlayTask(this, 4));
            transaction.f(false);
        } else {
            mediaPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also drops the retry callback, as showLoadedState does.
     */
    private void showLoadingState() {
        loadingView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
    }

    /**
     * Same as the feedback delay, but using motionDurationShort3 with a 150 ms fallback.
     */
    private void hideChannelsPlaceholderDelayed() {
        TypedArray array = channelsPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.welvato.client.R.attr.motionDurationShort3});
        int duration = array.getInt(0, 150);
        array.recycle();
        // Posts OverlayTask kind 6; the feedback and media delays post kinds 0 and 1 instead.
        channelsPlaceholder.postDelayed(new OverlayTask(this, 6), duration);
    }

    private void hideFeedbackPlaceholder() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        Fragment fragment = fm.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);
        if (fragment != null) {
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.j(fragment);
            transaction.runOnCommit(new OverlayTask(this, 7));
            transaction.f(false);
        } else {
            // With no child attached there is nothing to remove, so the container is hidden at
            // once and no OverlayTask runs.
            feedbackPlaceholder.setVisibility(View.GONE);
        }
    }

    private void showChannelsPlaceholderNow() {
        channelsPlaceholder.setVisibility(View.VISIBLE);
    }

    private void showMediaPlaceholderNow() {
        mediaPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Reads motionDurationShort4 with a 200 ms fallback, like the feedback delay, and posts on the
     * media container.
     */
    private void hideMediaPlaceholderDelayed() {
        TypedArray array = mediaPlaceholder.getContext().getTheme()
                .obtainStyledAttributes(new int[]{com.welvato.client.R.attr.motionDurationShort4});
        int duration = array.getInt(0, 200);
        array.recycle();
        mediaPlaceholder.postDelayed(new OverlayTask(this, 1), duration);
    }

    /**
     * A null token is ignored, so nothing is sent.
     */
    private static void sendPushToken(Context context, String token) {
        if (token != null) {
            CrispNotificationClient.sendTokenToCrisp(context, token);
        }
    }

    /**
     * getActivity() returns null once the fragment is detached, so the close and cancel buttons
     * then do nothing.
     */
    private void closeActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * A chat route with a title and a url and no reload; applyRoute takes its title-and-url branch
     * only when both are non-null.
     */
    public void a(String title, String url) {
        routeToPage(false, title, url);
    }

    /**
     * A helpdesk route with no item: true reloads the helpdesk child, and false only switches
     * which child shows and updates the header.
     */
    public void b(boolean shouldReload) {
        routeHelpdeskMessage(shouldReload, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with removeRequest(this) in onDetach, so the manager holds this fragment only while it is
        // attached.
        PermissionManager.getInstance().addRequest(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.crisp_sdk_fragment_content, container, false);
        // The layout must define every one of these ids, since the stored views are used later
        // without null checks.
        loadingView = rootView.findViewById(R.id.crisp_sdk_content_loading);
        closeButton = rootView.findViewById(R.id.crisp_sdk_skeleton_close_button);
        loadedView = rootView.findViewById(R.id.crisp_sdk_content_loaded);
        failedView = rootView.findViewById(R.id.crisp_sdk_content_failed);
        retryButton = rootView.findViewById(R.id.crisp_sdk_error_button_retry);
        cancelButton = rootView.findViewById(R.id.crisp_sdk_error_button_cancel);
        channelsPlaceholder = rootView.findViewById(R.id.crisp_sdk_fragment_channels_placeholder);
        mediaPlaceholder = rootView.findViewById(R.id.crisp_sdk_fragment_media_placeholder);
        feedbackPlaceholder = rootView.findViewById(R.id.crisp_sdk_fragment_feedback_placeholder);
        View debugButton = rootView.findViewById(R.id.crisp_sdk_fab_debug);
        // The debug button is always hidden here, even though a listener is still set on it.
        debugButton.setVisibility(View.GONE);
        debugButton.setOnClickListener(new ButtonClickListener(this, 2));
        // A non-null bundle means the child fragments come back with the restored state.
        if (savedInstanceState == null) {
            addInitialFragments();
        }
        // Runs after the child fragments are queued. On the first call it only records the theme
        // color.
        syncThemeColor();
        // Runs after the lookups above, because it needs closeButton and cancelButton to be set.
        bindClickListeners();
        // The view stays in loading until a joined session leads to showLoadedState, or an error
        // to showRetryState.
        showLoadingState();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Removes the request before super.onDetach, mirroring the addRequest that runs after
        // super.onAttach.
        PermissionManager.getInstance().removeRequest(this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        SessionManager instance = SessionManager.getInstance();
        // The listener is removed before super.onPause and added after super.onResume, so
        // callbacks arrive only while the fragment is resumed.
        instance.removeListener(eventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionManager instance = SessionManager.getInstance();
        instance.addListener(eventListener);
    }

    public void v() {
        routeToPage(false, null, "https://assets.crisp.chat/game/");
    }

    /**
     * Close and cancel lead to the same outcome: the host activity finishes if there still is one.
     */
    private void onCloseClicked(View view) {
        closeActivity();
    }

    private void onCancelClicked(View view) {
        closeActivity();
    }

    private void onDebugClicked(View view) {
        if (FragmentUtils.isUsable(this)) {
            // Shown on the parent fragment manager with a null tag, unlike the gallery, which uses
            // the child manager and GALLERY_TAG.
            DebugDialog.newInstance().show(getParentFragmentManager(), null);
        }
    }

    /**
     * A chat route with no title or url: true reloads the chat child, and false lets applyRoute
     * pick the header state from the chat child's own checks.
     */
    public void a(boolean shouldReloadChat) {
        routeToPage(shouldReloadChat, null, null);
    }

    /**
     * Shows the chat, then updates it and the header once the transaction commits. If the chat or
     * header fragment is missing or of another type, the operations queued so far are still
     * committed and applyRoute never runs.
     */
    private void routeToPage(boolean shouldReloadChat, String title, String url) {
        // Both checks return before any transaction is begun, so nothing is queued when the
        // fragment is unusable or its state is saved.
        if (!FragmentUtils.isUsable(this)) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        // Begun only after the saved-state check, so the plain commits below run only while state
        // is not saved.
        BackStackRecord transaction = new BackStackRecord(fm);
        Fragment helpdeskFragment = fm.findFragmentByTag(HELPDESK_TAG);
        // The helpdesk child is hidden whenever it exists, whatever its type; only the chat and
        // header children must have their expected types for the route to finish.
        if (helpdeskFragment != null) {
            transaction.i(helpdeskFragment);
        }
        Fragment chatFragment = fm.findFragmentByTag(CHAT_TAG);
        if (!(chatFragment instanceof b_2)) {
            transaction.f(false);
            return;
        }
        transaction.k(chatFragment);
        Fragment headerFragment = fm.findFragmentByTag(HEADER_TAG);
        if (!(headerFragment instanceof k)) {
            transaction.f(false);
            return;
        }
        b_2 chatRef = (b_2) chatFragment;
        k headerRef = (k) headerFragment;
        // The casts are done before the callback, so applyRoute can rely on both types without
        // checking again.
        transaction.runOnCommit(() -> applyRoute(shouldReloadChat, chatRef, headerRef, title, url));
        // The callback queued above runs once this commit has been applied, so applyRoute works on
        // children whose visibility has already changed.
        transaction.f(false);
    }

    /**
     * The header fragment is passed on unchecked because applyHelpdeskRoute tests its type.
     */
    private void routeHelpdeskMessage(boolean shouldReload, im.crisp.client.internal.j.c_2.a_2 item) {
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        BackStackRecord transaction = new BackStackRecord(fm);
        Fragment chatFragment = fm.findFragmentByTag(CHAT_TAG);
        if (chatFragment != null) {
            // The mirror of routeToPage: here the chat child is hidden and the helpdesk child is
            // shown.
            transaction.i(chatFragment);
        }
        Fragment helpdeskFragment = fm.findFragmentByTag(HELPDESK_TAG);
        if (!(helpdeskFragment instanceof m_2)) {
            transaction.f(false);
            return;
        }
        transaction.k(helpdeskFragment);
        Fragment headerFragment = fm.findFragmentByTag(HEADER_TAG);
        m_2 helpdeskRef = (m_2) helpdeskFragment;
        // The helpdesk child is cast before the task is queued, so the task always receives that
        // type; the header may still be null.
        transaction.runOnCommit(new HelpdeskRouteTask(shouldReload, helpdeskRef, item, headerFragment));
        transaction.f(false);
    }

    /**
     * Opens the helpdesk on the given item without reloading; a null item only switches children
     * and sets the header.
     */
    public void a(im.crisp.client.internal.j.c_2.a_2 item) {
        routeHelpdeskMessage(false, item);
    }

    /**
     * The callback is held only by the retry button's listener. The loading and loaded states drop
     * it.
     */
    private void showRetryState(Runnable retryCallback) {
        // A new listener replaces any earlier one, so only the callback of the latest failure can
        // run.
        retryButton.setOnClickListener(new RetryClickListener(this, retryCallback, 1));
        failedView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    private void showChannelsPlaceholder(List<im.crisp.client.internal.c.a_2.a_3> channels) {
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        Fragment existing = fm.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);
        // An existing channels child is kept as it is, so a new list is not applied until that
        // child has been removed; only the container is shown again.
        if (existing == null) {
            BackStackRecord transaction = new BackStackRecord(fm);
            // The list goes to the new child's constructor, and OverlayTask kind 8 follows the
            // commit.
            a_2 fragment = new a_2(channels);
            transaction.doAddOp(R.id.crisp_sdk_fragment_channels_placeholder, fragment, null, 1);
            transaction.runOnCommit(new OverlayTask(this, 8));
            transaction.f(false);
        } else {
            channelsPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A reload takes precedence over an item. With no reload and a null item, the helpdesk content
     * is left as is and only the header mode is set.
     */
    private static void applyHelpdeskRoute(boolean shouldReload, Fragment helpdeskFragment,
            im.crisp.client.internal.j.c_2.a_2 item, Fragment headerFragment) {
        if (shouldReload) {
            ((m_2) helpdeskFragment).b();
        } else if (item != null) {
            ((m_2) helpdeskFragment).a(item);
        }
        // The instanceof check also rejects null, so a missing header is skipped without failing.
        if (headerFragment instanceof k) {
            ((k) headerFragment).b(k.b_2.HELPDESK);
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never see the
     * prompt.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 the method returns without reading the context or the permission
            // manager.
            Context context = requireContext();
            PermissionManager manager = PermissionManager.getInstance();
            // The permission is named by its string, the same value as
            // Manifest.permission.POST_NOTIFICATIONS.
            String[] permissions = new String[]{"android.permission.POST_NOTIFICATIONS"};
            // The title is formatted with the app's name, and the rationale and both button labels
            // come from string resources of the same context.
            String title = context.getString(R.string.crisp_sdk_permission_notification_title, AppUtils.getAppName(context));
            String rationale = context.getString(R.string.crisp_sdk_permission_notification_why);
            int color = ThemeUtils.ThemeColor.getThemeColor().getRegular(context);
            String positiveText = context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok);
            String negativeText = context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks);
            manager.requestPermissionsFull(this, permissions, title, rationale, color, positiveText, negativeText,
                    PermissionManager.PermissionDialogAction.LAUNCH_PERMISSION, new NotificationPermissionCallback(this, 1));
        }
    }

    /**
     * Branch order sets precedence: reload, then title with url, then url alone, then neither. A
     * title without a url falls through to the last branch. In the url-only branch the url itself
     * is not forwarded; only its presence counts. For example, v() passes a null title and a url,
     * so chat e() and header c() run.
     */
    private static void applyRoute(boolean shouldReloadChat, Fragment chatFragment, Fragment headerFragment, String title, String url) {
        b_2 chatRef;
        k headerRef;
        if (shouldReloadChat) {
            chatRef = (b_2) chatFragment;
            headerRef = (k) headerFragment;
            chatRef.d();
            headerRef.b(k.b_2.CHAT);
        } else if (title != null && url != null) {
            chatRef = (b_2) chatFragment;
            headerRef = (k) headerFragment;
            chatRef.a(url);
            headerRef.a(title);
        } else if (url != null) {
            chatRef = (b_2) chatFragment;
            headerRef = (k) headerFragment;
            chatRef.e();
            headerRef.c();
        } else {
            // With neither a reload nor a url, the chat child's c() is tested before its b(), so
            // when both hold, the header's e() runs; when neither holds, the header is set to
            // CHAT.
            b_2 chat = (b_2) chatFragment;
            if (chat.c()) {
                ((k) headerFragment).e();
            } else if (chat.b()) {
                ((k) headerFragment).c();
            } else {
                ((k) headerFragment).b(k.b_2.CHAT);
            }
        }
    }

    /**
     * The tag check keeps a second gallery from opening while one is already attached.
     */
    private void showGallery(im.crisp.client.internal.d.f_2 mediaItems) {
        // isUsable is checked before the child fragment manager is touched.
        if (!FragmentUtils.isUsable(this)) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved() || fm.findFragmentByTag(GALLERY_TAG) != null) {
            return;
        }
        // newInstance receives the media items; the dialog is created only after both guards have
        // passed.
        GalleryDialog fragment = GalleryDialog.newInstance(mediaItems);
        // show commits its own transaction that adds the dialog under GALLERY_TAG, which the tag
        // check above then finds on later calls.
        fragment.show(fm, GALLERY_TAG);
    }

    /**
     * The loading view replaces the failed one right after the callback runs, and the retry
     * listener is cleared in the same step.
     */
    private void retryAndShowLoading(Runnable retryCallback, View view) {
        // If the callback throws, showLoadingState never runs, and the failed view keeps its retry
        // listener.
        retryCallback.run();
        showLoadingState();
    }

    /**
     * Both branches check isStateSaved again, so a toggle after state has been saved does nothing.
     */
    private void toggleMediaPlaceholder() {
        if (isMediaShown()) {
            hideMediaPlaceholder();
        } else {
            showMediaFragment();
        }
    }

    /**
     * The same toggle for feedback: OverlayTask kind 3 follows its add and kind 7 its removal.
     */
    private void toggleFeedbackPlaceholder() {
        if (isFeedbackShown()) {
            hideFeedbackPlaceholder();
        } else {
            showFeedbackFragment();
        }
    }

    /**
     * The payload is not read. Whatever the user chose,
     * SessionManager.onNotificationPermissionAnswered() runs, and the push token is synced only if
     * FragmentUtils.isUsable holds for this fragment.
     */
    private void onNotificationPermissionResult(Map payload) {
        SessionManager instance = SessionManager.getInstance();
        // The answer is reported before the isUsable check, so SessionManager hears it even when
        // the fragment can no longer be used.
        instance.onNotificationPermissionAnswered();
        if (FragmentUtils.isUsable(this)) {
            syncPushToken();
        }
    }

    // Static forwarders to the private members.

    public static void retryAndShowLoading(ChatContentFragment fragment, Runnable runnable, View view) {
        fragment.retryAndShowLoading(runnable, view);
    }

    public static void hideFeedbackPlaceholderDelayed(ChatContentFragment fragment) {
        fragment.hideFeedbackPlaceholderDelayed();
    }

    public static void onNotificationPermissionResult(ChatContentFragment fragment, Map map) {
        fragment.onNotificationPermissionResult(map);
    }

    public static void onDebugClicked(ChatContentFragment fragment, View view) {
        fragment.onDebugClicked(view);
    }

    public static void hideChannelsPlaceholderNow(ChatContentFragment fragment) {
        fragment.hideChannelsPlaceholderNow();
    }

    public static void showChannelsPlaceholderNow(ChatContentFragment fragment) {
        fragment.showChannelsPlaceholderNow();
    }

    /**
     * Takes a Context rather than the fragment, so it needs no fragment instance; a null token
     * sends nothing.
     */
    public static void onPushTokenFetched(Context context, String token) {
        sendPushToken(context, token);
    }

    public static void showFeedbackPlaceholderNow(ChatContentFragment fragment) {
        fragment.showFeedbackPlaceholderNow();
    }

    public static void onHelpdeskRouteCommitted(boolean shouldReload, m_2 helpdeskFragment, im.crisp.client.internal.j.c_2.a_2 item,
            Fragment headerFragment) {
        applyHelpdeskRoute(shouldReload, helpdeskFragment, item, headerFragment);
    }

    public static void hideMediaPlaceholderNow(ChatContentFragment fragment) {
        fragment.hideMediaPlaceholderNow();
    }

    public static void showMediaPlaceholderNow(ChatContentFragment fragment) {
        fragment.showMediaPlaceholderNow();
    }

    public static void onCloseClicked(ChatContentFragment fragment, View view) {
        fragment.onCloseClicked(view);
    }

    public static void hideMediaPlaceholderDelayed(ChatContentFragment fragment) {
        fragment.hideMediaPlaceholderDelayed();
    }

    public static void hideFeedbackPlaceholderNow(ChatContentFragment fragment) {
        fragment.hideFeedbackPlaceholderNow();
    }

    public static void onCancelClicked(ChatContentFragment fragment, View view) {
        fragment.onCancelClicked(view);
    }

    public static void hideChannelsPlaceholderDelayed(ChatContentFragment fragment) {
        fragment.hideChannelsPlaceholderDelayed();
    }

    public static void syncPushToken(ChatContentFragment fragment) {
        fragment.syncPushToken();
    }

    public static void syncThemeColor(ChatContentFragment fragment) {
        fragment.syncThemeColor();
    }

    public static void requestNotificationPermission(ChatContentFragment fragment) {
        fragment.requestNotificationPermission();
    }

    public static void showGallery(ChatContentFragment fragment, im.crisp.client.internal.d.f_2 mediaItems) {
        fragment.showGallery(mediaItems);
    }

    public static void showRetryState(ChatContentFragment fragment, Runnable retryCallback) {
        fragment.showRetryState(retryCallback);
    }

    /**
     * The raw List is passed into the typed private method, so its element types are not checked
     * at this point.
     */
    public static void showChannelsPlaceholder(ChatContentFragment fragment, List channels) {
        fragment.showChannelsPlaceholder(channels);
    }

    public static void dismissGalleryIfShown(ChatContentFragment fragment) {
        fragment.dismissGalleryIfShown();
    }

    public static void hideChannelsPlaceholder(ChatContentFragment fragment) {
        fragment.hideChannelsPlaceholder();
    }

    public static void hideFeedbackPlaceholder(ChatContentFragment fragment) {
        fragment.hideFeedbackPlaceholder();
    }

    public static void hideMediaPlaceholder(ChatContentFragment fragment) {
        fragment.hideMediaPlaceholder();
    }

    public static void showLoadedState(ChatContentFragment fragment) {
        fragment.showLoadedState();
    }

    public static void toggleFeedbackPlaceholder(ChatContentFragment fragment) {
        fragment.toggleFeedbackPlaceholder();
    }

    public static void toggleMediaPlaceholder(ChatContentFragment fragment) {
        fragment.toggleMediaPlaceholder();
    }

}
