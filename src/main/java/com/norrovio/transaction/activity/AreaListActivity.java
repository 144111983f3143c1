/*
 * Shows a list of areas loaded from the server and, on tap, opens WorkDeptActivity for that area.
 * actionStart puts userType into the intent, and initData reads it back to pick the title.
 * initData then builds the adapter over areaList and sends the one request, whose success parses
 * the JSON array into string maps and appends them. initListener registers the item click on that
 * adapter, so it has to run after initData has built it.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityAreaListBinding;
import com.norrovio.transaction.databinding.TransactionItemAreaBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaListActivity extends BaseDataBindingActivity<TransactionActivityAreaListBinding> {
    private CommonAdapter<Map<String,String>, TransactionItemAreaBinding> adapter;
    /**
     * Backs the adapter. Each map comes from one JSON object and is read for its areaName and
     * areaCode keys.
     */
    private List<Map<String,String>> areaList;
    /**
     * 0 picks the first title and is also the default when the intent carries no value; it is
     * passed on unchanged to WorkDeptActivity.
     */
    private int userType;

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_area_list;
    }

    @Override
    public void initView() {
        super.initView();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a left and bottom margin, and odd positions also get a right
                // one: position 0 gets left and bottom, position 1 gets left, right and bottom. A
                // view with no adapter position gives -1, and -1 % 2 is -1 in Java, so it gets no
                // right margin.
                int position = parent.getChildAdapterPosition(view);
                outRect.bottom = (int)_context.getResources().getDimension(R.dimen.margin_biggest);
                outRect.left = (int)_context.getResources().getDimension(R.dimen.margin_biggest);
                if (position % 2 == 1) {
                    outRect.right = (int)_context.getResources().getDimension(R.dimen.margin_biggest);
                }
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        userType = getIntent().getIntExtra("userType",0);
        if (userType == 0) {
            binding.naviBar.setTitle("个人办事");
        } else {
            binding.naviBar.setTitle("法人办事");
        }
        areaList = new ArrayList<>();
        adapter = new CommonAdapter<Map<String, String>, TransactionItemAreaBinding>(_context,areaList) {

            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_area;
            }

            @Override
            public void setData(CommonViewHolder holder, List<Map<String, String>> list, int position) {
                binding.textView.setText(list.get(position).get("areaName"));
            }
        };
        binding.recyclerView.setAdapter(adapter);

        requestData();

    }

    private void requestData() {
        showProgress();
        HttpRequest.getAreaList(new CallBackLis<JsonArray>() {
            @Override
            public void onSuccess(String requestCode, JsonArray jsonArray) {
                dismissProgress();
                // Ends any pull-to-refresh animation on both outcomes. Nothing in this class
                // clears areaList, so results are only ever added.
                binding.refreshLayout.finishRefresh();
                Gson gson = new Gson();
                // The TypeToken keeps the generic List<Map<String,String>> type at runtime, so
                // Gson builds string maps rather than its default object types.
                List<Map<String,String>> areas = gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<Map<String,String>>>(){}.getType());
                areaList.addAll(areas);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });

        // position indexes areaList, the same list the adapter shows. The area code and name
        // become the next screen's filter and heading.
        adapter.setOnItemClickListener((holder, position) -> {
            WorkDeptActivity.actionStart(_context,userType,
                    areaList.get(position).get("areaCode"),areaList.get(position).get("areaName"));
        });
    }

    /**
     * Sets only userType, which initData reads back with 0 as its default.
     */
    public static void actionStart(Context context,int userType) {
        Intent intent = new Intent(context,AreaListActivity.class);
        intent.putExtra("userType",userType);
        context.startActivity(intent);
    }
}
