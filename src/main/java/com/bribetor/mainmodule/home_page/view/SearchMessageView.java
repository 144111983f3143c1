/*
 * Lists message search results in its own layout through a MessageAdapter and opens a web page for
 * a tapped message. init must inflate first, then build the adapter, then attach the listener,
 * because initListener dereferences the adapter that initData creates.
 */
package com.bribetor.mainmodule.home_page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainViewMessageSearchBinding;
import com.bribetor.mainmodule.home_page.adapter.MessageAdapter;
import com.bribetor.mainmodule.home_page.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class SearchMessageView extends FrameLayout {

    private MainViewMessageSearchBinding mBinding;
    private List<MessageModel> list;
    private MessageAdapter adapter;

    public SearchMessageView(@NonNull Context context) {
        this(context, null);
    }

    public SearchMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_message_search,
                this, true);
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
        initListener();
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new MessageAdapter(list, context);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        // The page address is a fixed portal address followed by the tapped item's policy id. The
        // item is read from this view's list, the same list given to the adapter, and the second
        // string passed is empty.
        adapter.setOnItemClickListener((position, data) ->
                WebActivity.actionStart(getContext(),
                        "http://gov-portal.example/frontPage/#/listDetails?id=" + list.get(position).getPolicyId(), ""));
    }

    public void updateData(List<MessageModel> list) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (list == null) return;
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
