/*
 * Plain ViewHolder that only wraps the row view. CommonAdapter reaches the row's binding through
 * its itemView.
 */
package com.bribetor.baselib.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
