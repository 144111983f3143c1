/*
 * ItemDecoration that reserves a strip after each item and paints it as a filled rectangle.
 * getItemOffsets and onDraw must agree. The offset opens a strip below the child when orientation
 * equals LinearLayoutManager.HORIZONTAL, and to its right for any other value. onDraw fills
 * exactly that strip, starting just past the child's margin. Unlike HorizontalDivider, the last
 * item gets a divider too.
 */
package com.bribetor.baselib.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.R;

/**
 * A line of the given height and colour after every item: HORIZONTAL draws it below the item (rows of a
 * vertical list), VERTICAL to its right (columns). Without size and colour: divider_normal in app_divider_color.
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyRecyclerViewDivider(Context context, int orientation) {
        // The default thickness comes from a dimension resource in pixels. ContextCompat resolves
        // the colour resource.
        this(context, orientation, context.getResources().getDimensionPixelSize(R.dimen.divider_normal),
                ContextCompat.getColor(context, R.color.app_divider_color));
    }

    public MyRecyclerViewDivider(Context context, int orientation, int height, int color) {
        this.orientation = orientation;
        this.height = height;
        // The paint is set up once here and reused on every onDraw pass.
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.bottom = height;
        } else {
            outRect.right = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently laid out are drawn, not every adapter item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children of a RecyclerView carry RecyclerView.LayoutParams, which is what makes this
            // cast hold.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Example: child bottom 200, bottomMargin 8, height 2 fills y 208 to 210, the same
                // strip getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
            } else {
                // Example: child right 300, rightMargin 4, height 2 fills x 304 to 306 over the
                // child's full height.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + height, child.getBottom(), paint);
            }
        }
    }
}
