/*
 * Drives a screen from an outer RecyclerView that always has exactly two rows: row 0 is a category
 * header, and row 1 hosts a nested RecyclerView whose content depends on BuildConfig.FLAVOR. The
 * untyped mList is cast per flavour: the LinXia flavour reads it as a list of string maps shown as
 * a two-column area grid, and any other flavour reads it as a list of WorkListModel shown as a
 * vertical task list. Taps in either nested list reach the ItemClickLis as itemClick(TYPE_LIST,
 * position). Clicks on the header images and on the search button all go to the one shared click
 * listener. The search field and the count view are captured only while row 1 binds through
 * normalList, so getEditText and setZsbNum depend on that bind having happened first.
 */
package com.norrovio.transaction.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaImageView;
import com.bribetor.baselib.widget.AlphaTextView;
import com.norrovio.transaction.BuildConfig;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionItemAreaBinding;
import com.norrovio.transaction.databinding.TransactionItemWorkChildBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkAdapter extends RecyclerView.Adapter<CommonViewHolder1> {
    private Context mContext;
    private View.OnClickListener mClickListener;
    private TextView.OnEditorActionListener mOnEditorActionListener;
    /**
     * Held as Object because its element type depends on the flavour; the casts in linxiaList and
     * normalList assume the matching element type.
     */
    private Object mList;
    private ItemClickLis mItemClickLis;
    /**
     * Built and added only on the first grid bind; later binds skip both steps, so repeated binds
     * do not stack extra offsets onto the same RecyclerView.
     */
    private RecyclerView.ItemDecoration decor;
    /**
     * Assigned in normalList; until row 1 has bound in a non-LinXia flavour it stays null.
     */
    private TextView zsbNum;
    private EditText editText;

    /**
     * Returns the search field captured during the last normalList bind, or null if that bind has
     * not run.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * View type for row 1. It is also the first argument of every itemClick call made from the
     * nested lists.
     */
    public static final int TYPE_LIST = 1;
    /**
     * View type for row 0, the category header.
     */
    private static final int TYPE_CATEGORY = 0;


    /**
     * A null list is replaced by an empty ArrayList, so the later casts and the size check in
     * normalList do not see null.
     */
    public WorkAdapter(Context context, Object list, View.OnClickListener listener, TextView.OnEditorActionListener onEditorActionListener, ItemClickLis lis) {
        mContext = context;
        mList = null == list ? new ArrayList() : list;
        mClickListener = listener;
        mOnEditorActionListener = onEditorActionListener;
        mItemClickLis = lis;
    }

    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row 0 inflates the category layout, and every other type inflates the work layout that
        // holds the nested list.
        if (viewType == TYPE_CATEGORY) {
            return CommonViewHolder1.create(mContext, R.layout.transaction_item_work_category, parent);
        } else {
            return CommonViewHolder1.create(mContext, R.layout.transaction_item_work, parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        // The type comes from getItemViewType, so position 0 binds the header and position 1 binds
        // the list.
        int viewType = getItemViewType(position);

        if (viewType == TYPE_CATEGORY) {
            initCategory(holder);
        } else if (TYPE_LIST == viewType) {
            initWorkList(holder);
        }
    }

    /**
     * Only wires clicks here; the shared listener tells the two image views apart itself.
     */
    private void initCategory(@NonNull CommonViewHolder1 holder) {
        AlphaImageView iv_theme = holder.getView(R.id.iv_theme);
        AlphaImageView iv_dept = holder.getView(R.id.iv_dept);

        iv_theme.setOnClickListener(mClickListener);
        iv_dept.setOnClickListener(mClickListener);
    }


    private void initWorkList(CommonViewHolder1 holder) {
        // Picks the two-column area grid when the flavour is LinXia, otherwise the
        // plain work list.
        if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
            linxiaList(holder);
        } else {
            normalList(holder);
        }
    }

    public void setZsbNum(String num) {
        // Sets the count text on the view captured in normalList. Calling it before that bind
        // would dereference null.
        zsbNum.setText(num);
    }

    /**
     * Shows the area list as a two-column grid.
     */
    private void linxiaList(CommonViewHolder1 holder) {
        RecyclerViewForEmpty recyclerView = holder.getView(R.id.recycler_view);
        // Two columns with single-span items: even positions fall in the left column and odd
        // positions in the right.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        if (null == decor) {
            decor = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Worked offsets with m = margin_biggest: position 0 gets left, bottom and top
                    // of m; position 1 gets left, right, bottom and top; position 3 gets left,
                    // right and bottom. The top margin appears only on the first grid row, and the
                    // right margin only on the right column.
                    outRect.bottom = (int) mContext.getResources().getDimension(R.dimen.margin_biggest);
                    outRect.left = (int) mContext.getResources().getDimension(R.dimen.margin_biggest);
                    if (position % 2 == 1) {
                        outRect.right = (int) mContext.getResources().getDimension(R.dimen.margin_biggest);
                    }

                    if (position == 0 || position == 1) {
                        outRect.top = (int) mContext.getResources().getDimension(R.dimen.margin_biggest);
                    }
                }
            };
            recyclerView.addItemDecoration(decor);
        }

        // An unchecked cast; it assumes that in this flavour the list holds maps keyed by
        // "areaName".
        List<Map<String, String>> areaList = (List) mList;
        CommonAdapter<Map<String, String>, TransactionItemAreaBinding> adapter = new CommonAdapter<Map<String, String>, TransactionItemAreaBinding>(mContext, areaList) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_area;
            }

            @Override
            public void setData(CommonViewHolder holder, List<Map<String, String>> list, int pos) {
                // A map without an "areaName" entry yields null from get, which is then passed as
                // the text.
                binding.textView.setText(list.get(pos).get("areaName"));
            }
        };
        // A new inner adapter is created and set on every bind of row 1, so it always reflects the
        // current mList.
        recyclerView.setAdapter(adapter);
        // The first argument is always TYPE_LIST, followed by the tapped item's position.
        adapter.setOnItemClickListener((itemHolder, position) -> {
            if (null != mItemClickLis) {
                mItemClickLis.itemClick(TYPE_LIST, position);
            }
        });
    }

    /**
     * Shows the work list, with a search bar in some regions.
     */
    private void normalList(CommonViewHolder1 holder) {
        // The rest of these views come from the work layout; zsbNum and editText are kept in
        // fields so callers can reach them later.
        LinearLayout llZsb = holder.getView(R.id.ll_zsb);
        RecyclerViewForEmpty recyclerView = holder.getView(R.id.recycler_view);
        zsbNum = holder.getView(R.id.zsb_num);
        LinearLayout llSearch = holder.getView(R.id.ll_search);
        View line = holder.getView(R.id.zsb_line);
        editText = holder.getView(R.id.zsb_et_search);
        AlphaTextView tvSearch = holder.getView(R.id.zsb_tv_search);
        // The search button always reports to the shared listener, even in flavours where its
        // container is hidden below.
        tvSearch.setOnClickListener(mClickListener);
        // The search bar and editor-action listener are used only for the PingLiang and BaiYin
        // flavours; elsewhere a divider line takes its place.
        if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang") || TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            llSearch.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
            editText.setOnEditorActionListener(mOnEditorActionListener);
        } else {
            llSearch.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }
        // A plain vertical list replaces whatever layout manager the nested RecyclerView had.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        //改变布局时使用，从而改变背景大小
        ViewGroup.LayoutParams layoutParams = llZsb.getLayoutParams();
        // Same list as mList, here cast to WorkListModel elements.
        List<WorkListModel> modelList = (List) mList;
        // An empty list makes the container 60% of the screen height and attaches a no-data view;
        // for example, a 2000 px tall display gives 1200 px. A non-empty list wraps its content
        // instead.
        if (modelList.size() <= 0) {
            layoutParams.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6f);
            View view = LayoutInflater.from(mContext).inflate(R.layout.transaction_view_nodata, null);
            recyclerView.setEmptyView(view);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Rows show only each model's task name, like PhoneHandleAdapter.
        CommonAdapter<WorkListModel, TransactionItemWorkChildBinding> adapter = new CommonAdapter<WorkListModel, TransactionItemWorkChildBinding>(mContext, (List) mList) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_work_child;
            }

            @Override
            public void setData(CommonViewHolder holder, List<WorkListModel> list, int i) {
                binding.tvTitle.setText(list.get(i).getTaskName());
            }

        };
        // The position passed on is the nested list's own item index, not the outer row index.
        adapter.setOnItemClickListener((itemHolder, position) -> {
            if (null != mItemClickLis) {
                mItemClickLis.itemClick(TYPE_LIST, position);
            }
        });
        recyclerView.setAdapter(adapter);

    }


    @Override
    public int getItemCount() {
        // Fixed at two whatever the data size: one header row and one row holding the nested list.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the category; any other position maps to TYPE_LIST.
        return position == 0 ? TYPE_CATEGORY : TYPE_LIST;
    }


}
