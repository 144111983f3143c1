/*
 * Binds a list of WorkListModel items into rows of the transaction_item_work_child layout, showing
 * each item's task name; row inflation and the inherited binding field come from CommonAdapter.
 */
package com.norrovio.transaction.adapter;

import android.content.Context;

import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionItemWorkChildBinding;

import java.util.List;

public class PhoneHandleAdapter extends CommonAdapter<WorkListModel, TransactionItemWorkChildBinding> {

    public PhoneHandleAdapter(Context context, List<WorkListModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.transaction_item_work_child;
    }

    @Override
    public void setData(CommonViewHolder holder, List<WorkListModel> list, int pos) {
        // Reads the row's model by position from the list passed in, so the list given to the
        // constructor is the one indexed here.
        binding.tvTitle.setText(list.get(pos).getTaskName());
    }

}
