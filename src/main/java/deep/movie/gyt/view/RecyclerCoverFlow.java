/*
 * Builds a cover flow from three parts: a CoverFlowLayoutManger for scaling and selection, a
 * LinearSnapHelper that settles the nearest item at the centre, and an item decoration that pads
 * the first and last items. The item-selected listener is passed straight through to the layout
 * manager.
 */
package deep.movie.gyt.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A cover flow: a CoverFlowLayoutManger row that snaps an item to the centre, with room for the
 * first and last items to reach it.
 */
public class RecyclerCoverFlow extends RecyclerView {

    private final CoverFlowLayoutManger layoutManager;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Half the space left beside one item: a 1080 px list with 600 px items gives 240
                // px, which lets the first item sit centred. The item's LayoutParams width is
                // used, so items need a fixed pixel width. Math.max keeps the padding at 0 when an
                // item is wider than the list.
                int side = Math.max(0, (parent.getWidth() - view.getLayoutParams().width) / 2);
                int position = parent.getChildAdapterPosition(view);
                outRect.left = position == 0 ? side : 0;
                // A single item gets both the left and the right padding.
                outRect.right = position == state.getItemCount() - 1 ? side : 0;
            }
        });
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected onSelected) {
        layoutManager.setOnSelectedListener(onSelected);
    }
}
