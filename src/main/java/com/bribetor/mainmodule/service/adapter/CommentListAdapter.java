/*
 * Binds each comment row: commenter name, creation time, star score and comment text, read from
 * the CommentModel at that position.
 */
package com.bribetor.mainmodule.service.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemCommentListBinding;
import com.bribetor.mainmodule.service.model.CommentModel;

import java.util.List;

public class CommentListAdapter extends CommonAdapter<CommentModel, MainItemCommentListBinding> {

    public CommentListAdapter(Context mContext, List<CommentModel> mList) {
        super(mContext, mList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_comment_list;
    }

    @Override
    public void setData(CommonViewHolder holder, List<CommentModel> list, int position) {
        CommentModel comment = list.get(position);
        binding.tvName.setText(comment.getUserName());
        binding.tvTime.setText(comment.getCreateTime());
        // The score goes to the custom rating bar's setStar as the model holds it, with no
        // rounding or range check here.
        binding.ratingBar.setStar(comment.getScore());
        binding.tvContent.setText(comment.getContent());
    }
}
