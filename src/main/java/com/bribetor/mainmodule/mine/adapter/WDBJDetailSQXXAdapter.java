/*
 * Backs an expandable list that always has one group and one child. The group row is a toggle
 * header, and the child row shows fields of the first case record. The expand and collapse
 * callbacks set isExpand, which getGroupView reads to pick the header label and arrow, so the
 * header follows the last state change. When the data list is null or empty, the child row is the
 * bare inflated layout with no values set.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.mine.model.WdbjDetailModel;

import java.util.ArrayList;
import java.util.List;

public class WDBJDetailSQXXAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Holds 0 after an expand, and also before any callback since that is the int default. Holds 1
     * after a collapse. Any other value would leave the header text and arrow untouched.
     */
    private int isExpand;
    /**
     * These holders live in fields, but each getGroupView or getChildView call reassigns them
     * before use, so only the current call's holder is read.
     */
    private GroupViewHolder groupViewHolder;
    private ChildViewHolder childViewHolder;
    private List<WdbjDetailModel.BjInfosBean> data;

    public WDBJDetailSQXXAdapter(Context mContext, ArrayList<WdbjDetailModel.BjInfosBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        // Fixed counts: one header and one detail row, whatever the size of data.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null for both group and child, because the views take their values straight from
        // data.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are just the positions, and they stay stable because the counts never change.
        return true;
    }

    /**
     * 父类布局
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_activity_wdbj_detail_sqxx_parent, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.ivArrow = convertView.findViewById(R.id.option_icon);
            groupViewHolder.tvExpandStatus = convertView.findViewById(R.id.expand_status);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        /* 设置分组的数据*/
        switch (isExpand) {
            case 0:
                groupViewHolder.tvExpandStatus.setText("收起");
                groupViewHolder.ivArrow.setImageResource(R.drawable.main_arrow_up);
                break;
            case 1:
                groupViewHolder.tvExpandStatus.setText("展开");
                groupViewHolder.ivArrow.setImageResource(R.drawable.main_arrow_down);
            default:
                break;
        }

        return convertView;
    }

    /**
     * 父类收缩回调
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // After a collapse, the next header bind reads 1 and shows "展开" with the down arrow.
        isExpand = 1;
    }

    /**
     * 父类展开回调
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // After an expand, the next header bind reads 0 and shows "收起" with the up arrow.
        isExpand = 0;
    }

    /**
     * 子类布局
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Only the record at index 0 is shown; any further records in data are ignored.
        if (data != null && data.size() >= 1){
            // A fresh view is inflated on every call, so convertView is not reused for the child
            // row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_activity_wdbj_detail_sqxx_child, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvValue1 = convertView.findViewById(R.id.tv_value_1);
            childViewHolder.tvValue2 = convertView.findViewById(R.id.tv_value_2);
            childViewHolder.tvValue3 = convertView.findViewById(R.id.tv_value_3);
            childViewHolder.tvValue4 = convertView.findViewById(R.id.tv_value_4);
            childViewHolder.tvValue5 = convertView.findViewById(R.id.tv_value_5);
            childViewHolder.tvValue6 = convertView.findViewById(R.id.tv_value_6);
            childViewHolder.tvValue7 = convertView.findViewById(R.id.tv_value_7);
            childViewHolder.tvValue8 = convertView.findViewById(R.id.tv_value_8);
            childViewHolder.tvValue1.setText(data.get(0).getServName());
            childViewHolder.tvValue2.setText(data.get(0).getApplyItemName());
            childViewHolder.tvValue3.setText(data.get(0).getCaseNo());
            childViewHolder.tvValue4.setText(data.get(0).getCaseStartDate());
            childViewHolder.tvValue5.setText(data.get(0).getApplicant());
            childViewHolder.tvValue6.setText(data.get(0).getApplicantPaperType());
            childViewHolder.tvValue7.setText(data.get(0).getApplicantPaperNo());
            childViewHolder.tvValue8.setText(data.get(0).getApplicantPaperNo());
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_activity_wdbj_detail_sqxx_child, null);
        }

        return convertView;
    }

    /**
     * 设置子视图是否可选中*
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * 静态内部类，分组view缓存池
     */
    static class GroupViewHolder {
        AppCompatImageView ivArrow;
        TextView tvExpandStatus;
    }

    /**
     * 静态内部类，子视图缓存池
     */
    static class ChildViewHolder {
        TextView tvValue1;
        TextView tvValue2;
        TextView tvValue3;
        TextView tvValue4;
        TextView tvValue5;
        TextView tvValue6;
        TextView tvValue7;
        TextView tvValue8;
    }
}
