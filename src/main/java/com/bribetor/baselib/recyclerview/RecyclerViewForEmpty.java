/*
 * RecyclerView that toggles a separate empty view. It keeps one AdapterDataObserver registered on
 * whichever adapter it holds. When data changes, the adapter is swapped or the empty view is
 * replaced, it re-checks whether the adapter has rows. It then sets the empty view VISIBLE or
 * GONE. The RecyclerView's own visibility is never changed.
 */
package com.bribetor.baselib.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that shows its empty view in its place while its adapter has no rows. */
public class RecyclerViewForEmpty extends RecyclerView {

    /**
     * Stays null until setEmptyView runs; until then checkIfEmpty does nothing.
     */
    private View emptyView;

    /**
     * Only these three events are handled, because item changes and moves cannot change the row
     * count.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    /**
     * Only the XML-inflation constructor is provided.
     */
    public RecyclerViewForEmpty(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Padding of 60 is in raw pixels, not dp.
     */
    public static TextView noDataView(Context context) {
        TextView view = new TextView(context);
        view.setText("暂无数据");
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 60, 0, 60);
        return view;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is taken off the old adapter first, so that adapter's changes stop toggling
        // this view. RecyclerView's Observable throws IllegalStateException when the same observer
        // is registered twice.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Rechecks at once, since the new adapter may already be empty or the adapter may be null.
        checkIfEmpty();
    }

    public void setEmptyView(View view) {
        // The previous empty view is detached from whatever parent it had.
        if (emptyView != null && emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyView = view;
        // view must be non-null. A view with no parent is inserted right after this RecyclerView
        // in the same parent, and its placement then depends on that parent's layout.
        if (view.getParent() == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.addView(view, parent.indexOfChild(this) + 1);
        }
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            // A missing adapter counts as empty.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}
