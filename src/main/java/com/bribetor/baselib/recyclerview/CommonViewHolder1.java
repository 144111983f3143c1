/*
 * ViewHolder for layouts without data binding. create inflates the layout into a new holder, and
 * getView finds a child by id, cast to whatever view type the caller assigns it to.
 */
package com.bribetor.baselib.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A holder over a plain layout whose views are looked up by id. */
public class CommonViewHolder1 extends RecyclerView.ViewHolder {

    public CommonViewHolder1(@NonNull View itemView) {
        super(itemView);
    }

    public static CommonViewHolder1 create(Context context, @LayoutRes int layoutRes, ViewGroup parent) {
        // The parent supplies layout params only. The row is not attached, because RecyclerView
        // adds it.
        return new CommonViewHolder1(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        // The cast is unchecked: a wrong type fails with ClassCastException at the caller's
        // assignment, and an unknown id returns null.
        return (V) itemView.findViewById(id);
    }
}
