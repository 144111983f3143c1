/*
 * Turns each search word into a tag view for a FlowLayout, inflating one TextView per word with
 * the stored Context.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bribetor.mainmodule.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/** Search words as tags. */
public class FlowLayoutAdapter extends TagAdapter<String> {

    private final Context context;

    public FlowLayoutAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with the parent but with attachToRoot false gives the view its layout params
        // and leaves adding it to FlowLayout. The layout's root must be a TextView for the cast to
        // work.
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.main_item_search_tag, parent, false);
        tag.setText(s);
        return tag;
    }
}
