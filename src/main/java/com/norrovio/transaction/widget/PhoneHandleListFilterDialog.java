/*
 * Right-side filter panel that loads the city's areas from the server, lets the user highlight
 * one, and reports its areaCode through FilterOption. The constructor inflates the view before
 * sizing the window. Inside getFilterView, initData must create the adapter before initListener
 * attaches the item click listener to it. The selected index is held twice: areaSelection serves
 * the confirm action and the adapter's selection drives highlighting, and each click or reset
 * updates both. Confirm and reset both dismiss and then report, passing an empty string when no
 * area applies.
 */
package com.norrovio.transaction.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.bribetor.baselib.BaseApplication;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionDialogPhoneHandleListFilterBinding;
import com.norrovio.transaction.databinding.TransactionItemPhoneHandleListFilterBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 咨询列表过滤Dialog
 */

public class PhoneHandleListFilterDialog extends Dialog {
    private MyAdapter areaAdapter;
    private TransactionDialogPhoneHandleListFilterBinding mBinding;
    private FilterOption filterOption;
    private List<Map<String, String>> areaList;
    /**
     * Index into areaList of the chosen area, or -1 when nothing is chosen.
     */
    private int areaSelection = -1;

    public PhoneHandleListFilterDialog(@NonNull Activity activity, FilterOption filterOption) {
        super(activity, R.style.TransactionDialog);
        this.filterOption = filterOption;
        setContentView(getFilterView(activity));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // The window takes 60% of the screen width at full height, pinned to the end edge; a 1080
        // px wide screen gives 648 px.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.6f);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.PopRightInOutAnim);
    }

    private View getFilterView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.transaction_dialog_phone_handle_list_filter, null, false);
        initView(context);
        // Must run before initListener, which dereferences the areaAdapter created here.
        initData(context);
        initListener();
        return mBinding.getRoot();
    }

    private void initView(Context context) {
        mBinding.rvDept.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.left = (int) context.getResources().getDimension(R.dimen.margin_big);
                outRect.top = (int) context.getResources().getDimension(R.dimen.margin_big);
                outRect.bottom = (int) context.getResources().getDimension(R.dimen.margin_big);
                // Every item gets left, top and bottom spacing, and only odd adapter positions (1,
                // 3, 5…) also get right spacing. A view reporting NO_POSITION (-1) gives -1 % 2 ==
                // -1 in Java, so it gets no right spacing.
                if (position % 2 == 1) {
                    outRect.right = (int) context.getResources().getDimension(R.dimen.margin_big);
                }

            }
        });
    }

    private void initListener() {
        mBinding.tvReset.setOnClickListener(view -> {
            this.dismiss();
            // Clears both copies of the selection, so reopening the same dialog shows nothing
            // highlighted.
            areaSelection = -1;
            areaAdapter.setSelection(areaSelection);
            areaAdapter.notifyDataSetChanged();
            if (filterOption != null) {
                filterOption.option("");
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            this.dismiss();
            if (filterOption != null) {
                // Guards against -1 and any index outside the loaded list; both cases report the
                // empty string.
                if (areaSelection >= 0 && areaSelection < areaList.size()) {
                    filterOption.option(areaList.get(areaSelection).get("areaCode"));
                } else {
                    filterOption.option("");
                }
            }
        });
        areaAdapter.setOnItemClickListener((holder, position) -> {
            areaAdapter.setSelection(position);
            areaAdapter.notifyDataSetChanged();
            // Kept in step with the adapter, so confirm reads the same index that is highlighted.
            areaSelection = position;
        });
    }

    private void initData(Context context) {
        areaList = new ArrayList<>();
        // Starts at -1, so no item is highlighted until the user taps one.
        areaAdapter = new MyAdapter(context, areaList, -1);
        mBinding.rvDept.setAdapter(areaAdapter);
        HttpRequest.getCityAreaList(new CallBackLis<JsonArray>() {
            @Override
            public void onSuccess(String code,JsonArray jsonArray) {
                List<Map<String ,String>> areas = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<Map<String ,String>>>() {}.getType());
                // Appends without clearing; the request runs once per dialog instance, from the
                // constructor.
                areaList.addAll(areas);
                areaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
                // The toast uses the application context rather than the dialog's window.
                Toast.makeText(BaseApplication.sApp,message,Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void showDialog() {
        // Prevents calling show() on a dialog that is already visible.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Receives an areaCode string, or "" when the filter is reset or nothing was chosen.
     */
    public interface FilterOption {
        void option(String option);
    }

    class MyAdapter extends CommonAdapter<Map<String, String>, TransactionItemPhoneHandleListFilterBinding> {
        /**
         * Adapter position drawn highlighted; -1 matches no row.
         */
        private int selection;

        void setSelection(int selection) {
            this.selection = selection;
        }

        MyAdapter(Context context, List<Map<String, String>> mData, int selection) {
            super(context, mData);
            this.selection = selection;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.transaction_item_phone_handle_list_filter;
        }

        @Override
        public void setData(CommonViewHolder holder, List<Map<String, String>> list, int position) {
            binding.textView.setText(list.get(position).get("areaName"));
            // The highlighted row gets the light red shape with red text and every other row gets
            // the gray shape with black text. Both branches set background and colour, so recycled
            // views carry no stale style.
            if (selection == position) {
                binding.textView.setBackgroundResource(R.drawable.transaction_shape_round_lightred);
                binding.textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
            } else {
                binding.textView.setBackgroundResource(R.drawable.transaction_shape_round_gray);
                binding.textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }

        }
    }

}
