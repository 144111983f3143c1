/*
 * Shows grouped search results as one row per category, each row holding a title and a nested
 * RecyclerView. The data list is positional: element i is itself a list for the category that
 * getItemViewType gives position i. The matching init method wraps that list in the nested adapter
 * for its category. onBindViewHolder stores the row's title and list views in fields before
 * dispatching, and the init methods read those fields, so they must run only right after that
 * assignment. Nested taps go to the ItemClickLis with the category constant and the inner index.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.adapter.WorkListAdapter;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.mainmodule.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAllAdapter extends RecyclerView.Adapter<CommonViewHolder1> {
    public static final int TYPE_APP = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_MESSAGE = 2;
    public static final int TYPE_FLAGSHIP = 3;
    /**
     * Never null, because the constructor replaces null with an empty list.
     */
    private List<Object> data;
    private Context context;
    private ItemClickLis itemClickLis;
    /**
     * Views of the row currently being bound, shared with the init methods and overwritten on each
     * bind.
     */
    private TextView textView;
    private RecyclerView recyclerView;

    public SearchAllAdapter(Context context, List<Object> data, ItemClickLis itemClickLis) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
        this.itemClickLis = itemClickLis;
    }

    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Messages use their own row layout; every other category uses main_item_all_search.
        return viewType == TYPE_MESSAGE ?
                CommonViewHolder1.create(context, R.layout.main_item_message_search, parent) :
                CommonViewHolder1.create(context, R.layout.main_item_all_search, parent);

    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        textView = holder.getView(R.id.tv_title);
        recyclerView = holder.getView(R.id.recycler_view);
        int viewType = getItemViewType(position);
        // Matches getItemCount, which returns 0 for an empty list.
        if (data.size() <= 0) {
            return;
        }
        switch (viewType) {
            case TYPE_APP:
                initApp(position);
                break;
            case TYPE_WORK:
                initWork(position);
                break;
            case TYPE_MESSAGE:
                initMessage(position);
                break;
            case TYPE_FLAGSHIP:
                initFlagship(position);
                break;
        }
    }

    private void initApp(int position) {
        textView.setText("应用");
        // The row is bound again on every search; its divider is added once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
        }
        com.bribetor.mainmodule.service.adapter.HotServiceAdapter adapter =
                new com.bribetor.mainmodule.service.adapter.HotServiceAdapter(context, (List) data.get(position));
        recyclerView.setAdapter(adapter);


        // position1 is the index inside this nested list, not the row position.
        adapter.setOnItemClickListener((view, position1) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(TYPE_APP, position1);
            }
        });
    }

    private void initWork(int position) {
        textView.setText("办事");
        // Unlike the app row, the work row adds no divider.
        WorkListAdapter adapter = new WorkListAdapter(context, (List) data.get(position));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener((view, position1) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(TYPE_WORK, position1);
            }
        });
    }

    private void initMessage(int position) {
        textView.setText("资讯");
        MessageAdapter messageAdapter = new MessageAdapter((List) data.get(position), context);
        recyclerView.setAdapter(messageAdapter);


        // MessageAdapter's listener gives the index first, and that index is forwarded as
        // TYPE_MESSAGE.
        messageAdapter.setOnItemClickListener((position1, text) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(TYPE_MESSAGE, position1);
            }
        });
    }

    private void initFlagship(int position) {
        textView.setText("旗舰店");
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
        SearchFlagshipAdapter adapter = new SearchFlagshipAdapter(context, (List) data.get(position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Any non-empty data gives exactly three rows: app, work and message at positions 0 to 2, so a
     * list of five elements still shows three rows. Data must then hold at least three elements,
     * since each row reads data.get(position).
     */
    @Override
    public int getItemCount() {
        int size = data.size();
        if (size > 0) {
            size = 3;
        }
        return size;
    }

    /**
     * Each position maps directly to its category constant; positions outside 1 to 3 fall back to
     * TYPE_APP.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_APP;
        switch (position) {
            case 0:
            default:
                viewType = TYPE_APP;
                break;
            case 1:
                viewType = TYPE_WORK;
                break;
            case 2:
                viewType = TYPE_MESSAGE;
                break;
            case 3:
                viewType = TYPE_FLAGSHIP;
                break;
        }
        return viewType;
    }

}
