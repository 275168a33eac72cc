package im.crisp.client.internal.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.util.LayoutUtils;

/**
 * A custom RecyclerView.ItemDecoration that adds vertical or horizontal spacing
 * between items in a RecyclerView. The decoration supports both orientations
 * and handles RTL (Right-to-Left) layouts for horizontal orientation.
 *
 * The spacing is converted from device-independent pixels (DP) to actual pixels.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The orientation of the RecyclerView (RecyclerView.VERTICAL or
     * RecyclerView.HORIZONTAL).
     */
    private final int orientation;
    /**
     * The spacing value in pixels that will be applied between items.
     */
    private final int spacing;

    /**
     * Constructs a new ItemSpacingDecoration with the specified parameters.
     *
     * @param context     The context used for DP to pixel conversion
     * @param orientation The RecyclerView's orientation (RecyclerView.VERTICAL
     *                    or RecyclerView.HORIZONTAL)
     * @param spacing     The spacing value in device-independent pixels (DP)
     */
    public ItemSpacingDecoration(final Context context, final int orientation, final int spacing) {
        this.orientation = orientation;
        // Converted once here, so every offset below is in pixels. With a stored spacing of 16px,
        // two neighbours end up 32px apart, because each gives its own side.
        this.spacing = LayoutUtils.dpToPx(context, spacing);
    }

    /**
     * This method is called for each item view in the RecyclerView to determine
     * the offsets that should be applied to the item's position.
     *
     * @param outRect The rect to receive the output offsets
     * @param view    The child view whose offset should be determined
     * @param parent  The RecyclerView that contains the view
     * @param state   The current state of RecyclerView
     */
    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        boolean isFirst = position == 0;
        // With a single item, isFirst and isLast are both true, so that item gets no offset on any
        // side.
        boolean isLast = position == itemCount - 1;
        boolean isRtl = LayoutUtils.isRtl(view.getContext());

        if (orientation == RecyclerView.VERTICAL) {
            // Only the main axis gets spacing. The cross-axis sides are set to zero.
            outRect.left = 0;
            outRect.right = 0;
            // Only outer edges stay unpadded. Each interior gap gets spacing from both items: the
            // upper item's bottom plus the lower item's top, so twice the stored value.
            outRect.top = isFirst ? 0 : spacing;
            outRect.bottom = isLast ? 0 : spacing;
        } else {
            outRect.top = 0;
            outRect.bottom = 0;

            // In RTL the first item sits at the right edge, so left and right swap roles compared
            // with the LTR branch.
            if (isRtl) {
                outRect.right = isFirst ? 0 : spacing;
                outRect.left = isLast ? 0 : spacing;
            } else {
                outRect.left = isFirst ? 0 : spacing;
                outRect.right = isLast ? 0 : spacing;
            }
        }
    }
}
