/*
 * One click listener class serves three buttons, and kind decides which static forwarder on the
 * fragment receives the click and the view. Any kind other than 0 or 1 goes to the debug handler.
 */
package im.crisp.client.internal.fragment;

import android.view.View;

/**
 * ChatContentFragment's button clicks by kind: 0 close, 1 cancel, 2 debug.
 */
final class ButtonClickListener implements View.OnClickListener {

    private final ChatContentFragment fragment;

    private final int kind;

    ButtonClickListener(ChatContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ChatContentFragment.onCloseClicked(fragment, view);
                break;
            case 1:
                ChatContentFragment.onCancelClicked(fragment, view);
                break;
            default:
                ChatContentFragment.onDebugClicked(fragment, view);
                break;
        }
    }
}
