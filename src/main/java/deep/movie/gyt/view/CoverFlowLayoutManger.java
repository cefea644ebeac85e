/*
 * Extends a horizontal LinearLayoutManager so that, after each layout and each horizontal scroll,
 * every attached child is scaled by its distance from the centre. The scale falls to 70% at half
 * the width away or farther. When scrolling goes idle, the child whose centre is nearest the
 * middle is found, and its adapter position goes to the OnSelected listener, if one is set.
 */
package deep.movie.gyt.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row whose items shrink the farther they are from the centre; when a scroll
 * settles, the listener gets the position of the item nearest the centre.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    public interface OnSelected {
        void onItemSelected(int position);
    }

    private OnSelected onSelected;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnSelectedListener(OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Scaling after layout covers the first display, not only scrolls.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales after the superclass has moved the children, so each size matches the child's new
        // place.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View center = findCenterChild();
        // Reports only in the idle state, so a fling reports once, where it stops, and not while
        // dragging or settling.
        if (state == RecyclerView.SCROLL_STATE_IDLE && center != null && onSelected != null) {
            onSelected.onItemSelected(getPosition(center));
        }
    }

    private int distanceFromCenter(View child) {
        // Decorated bounds include the item decoration's offsets, so the padding added around the
        // first and last items shifts their centres.
        return Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2);
    }

    private View findCenterChild() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Strict less-than keeps the earlier child on a tie. With no children, null is
            // returned and nothing is reported.
            if (center == null || distanceFromCenter(child) < distanceFromCenter(center)) {
                center = child;
            }
        }
        return center;
    }

    private void scaleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The scale is linear, from 1 at the centre to 0.7 at half the width away. E.g. width
            // 1000 and a child centred 250 px off gives 1 - 0.3 * 0.5 = 0.85. Math.max(1, ...)
            // avoids dividing by zero before the view has a width.
            float scale = 1f - 0.3f * Math.min(1f, distanceFromCenter(child) / (float) Math.max(1, getWidth() / 2));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
