/*
 * Holds one ChatContentFragment overlay step as a Runnable. The constructor fixes the fragment and
 * a kind, and run picks the static ChatContentFragment method for that kind and passes it the
 * fragment. The feedback, media and channels placeholders each have a show kind, an immediate-hide
 * kind and a delayed-hide kind. The task keeps no state of its own, so each run repeats the same
 * step.
 */
package im.crisp.client.internal.fragment;

/**
 * ChatContentFragment's posted steps of showing and hiding its overlays, and the gallery's
 * dismissal, by kind.
 */
final class OverlayTask implements Runnable {

    private final ChatContentFragment fragment;

    private final int kind;

    OverlayTask(ChatContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ChatContentFragment.hideFeedbackPlaceholderNow(fragment);
                break;
            case 1:
                ChatContentFragment.hideMediaPlaceholderNow(fragment);
                break;
            case 2:
                ChatContentFragment.hideMediaPlaceholderDelayed(fragment);
                break;
            case 3:
                ChatContentFragment.showFeedbackPlaceholderNow(fragment);
                break;
            case 4:
                ChatContentFragment.showMediaPlaceholderNow(fragment);
                break;
            case 5:
                ChatContentFragment.hideChannelsPlaceholderDelayed(fragment);
                break;
            case 6:
                ChatContentFragment.hideChannelsPlaceholderNow(fragment);
                break;
            case 7:
                ChatContentFragment.hideFeedbackPlaceholderDelayed(fragment);
                break;
            case 8:
                ChatContentFragment.showChannelsPlaceholderNow(fragment);
                break;
            // Kind 9 and every number outside 0 to 8 dismiss the gallery.
            default:
                ChatContentFragment.dismissGalleryIfShown(fragment);
                break;
        }
    }
}
