/*
 * ItemDecoration that only adds empty space below rows and draws nothing.
 */
package com.bribetor.baselib.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of the given height below every row but the last. */
public class HorizontalDivider extends RecyclerView.ItemDecoration {

    private final int height;

    public HorizontalDivider(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the bottom gap and position 4 does not. With 0 items
        // the bound is -1, so no view gets the gap.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }
}
