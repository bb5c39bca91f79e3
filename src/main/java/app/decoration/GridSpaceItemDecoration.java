/*
 * Spaces grid items evenly: the horizontal gap is split across columns so every gap between
 * columns is the same, and each row after the first gets topSpacing above it.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount, topSpacing, spacing;

    public GridSpaceItemDecoration(int spanCount, int topSpacing, int spacing){
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With spanCount 3 and spacing 30, columns get left/right of 0/20, 10/10 and 20/0, so each
        // gap between neighbouring columns adds up to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
