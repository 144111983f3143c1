/*
 * Shows flagship search results as rows of string-keyed maps in the shared search layout.
 * SearchFlagshipAdapter is bound to a list that the view owns and that updateData refills. During
 * construction the recycler is registered as the hosting activity's empty view, so the view must
 * be built from a BaseDataBindingActivity context, or the cast throws ClassCastException.
 */
package com.bribetor.mainmodule.home_page.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemFlagshipSearchBinding;
import com.bribetor.mainmodule.databinding.MainViewCommonSearchBinding;
import com.bribetor.mainmodule.home_page.adapter.SearchFlagshipAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//旗舰店
public class SearchFlagshipStoreView extends FrameLayout {
    private MainViewCommonSearchBinding mBinding;
    /**
     * Declared with the generic CommonAdapter type, so only the base-class methods are reachable
     * through this field, even though a SearchFlagshipAdapter is assigned to it.
     */
    private CommonAdapter<Map<String, Object>, MainItemFlagshipSearchBinding> adapter;
    private List<Map<String, Object>> list;

    public SearchFlagshipStoreView(@NonNull Context context) {
        this(context, null);
    }

    public SearchFlagshipStoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFlagshipStoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_common_search,
                this, true);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reads the dimension through the constructor's context rather than the view's own
                // resources, and applies the padding_big gap below every row.
                outRect.bottom = (int) context.getResources().getDimension(R.dimen.padding_big);
            }
        });
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new SearchFlagshipAdapter(context, list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Refills the list handed to the adapter in place. A null argument throws NullPointerException
     * from addAll after clear has already emptied the list.
     */
    public void updateData(List<Map<String, Object>> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
