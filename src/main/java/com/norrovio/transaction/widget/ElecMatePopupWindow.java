/*
 * Shows an end-aligned popup listing the names of the logged-in user's electronic attachments, and
 * dims a host RelativeLayout while it is open. The constructor builds the list adapter, sizes the
 * window and immediately starts the network request. The request's success callback refills the
 * shared list in place. show() adds a translucent overlay view to the host layout and the dismiss
 * listener removes it again, so each show should be paired with a dismissal.
 */
package com.norrovio.transaction.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionItemElecMatePopBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 业务咨询-办件电子附件悬浮窗
 */

public class ElecMatePopupWindow extends PopupWindow {
    /**
     * Backing list shared with the adapter; it is cleared and refilled rather than replaced, so
     * the adapter keeps seeing the same instance.
     */
    private final List<Map<String, String>> list;
    private final CommonAdapter<Map<String, String>, TransactionItemElecMatePopBinding> adapter;
    private BaseDataBindingActivity mActivity;
    private View bgView;
    private RelativeLayout rlContent;

    public ElecMatePopupWindow(BaseDataBindingActivity mActivity, int widthPixels, RelativeLayout rlContent) {
        View contentView = View.inflate(mActivity, R.layout.transaction_pop_elec_mate, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        list = new ArrayList<>();
        adapter = new CommonAdapter<Map<String, String>, TransactionItemElecMatePopBinding>(mActivity, list) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_elec_mate_pop;
            }

            @Override
            public void setData(CommonViewHolder holder, List<Map<String, String>> list, int position) {
                // Each row shows only the FILE_NAME entry of its map.
                binding.tvName.setText(list.get(position).get("FILE_NAME"));
            }
        };
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
        // Width is 80% of the given pixel width, e.g. 1080 px gives 864 px.
        setWidth((int) (widthPixels * 0.8));
        // The height is read once here, so the host layout must already be laid out; before layout
        // getHeight() returns 0.
        setHeight(rlContent.getHeight());
        setFocusable(true);
        setAnimationStyle(R.style.PopRightInOutAnim);
        setBackgroundDrawable(new ColorDrawable());//设置背景色填充
        // Set before rlContent is assigned, but the lambda only reads the field on dismissal,
        // after the constructor has finished.
        setOnDismissListener(() -> {
            this.rlContent.removeView(bgView);
        });
        this.rlContent = rlContent;
        this.mActivity = mActivity;
        //请求更新数据
        requestData();
    }

    public void show(View view){
        //在view下方靠右弹出，并在内容区域上加一层半透明遮罩
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The showAsDropDown overload with a gravity argument exists only from API 19, hence
            // the check; Gravity.END aligns the popup's end edge with the anchor's.
            this.showAsDropDown(view, 0, 0, Gravity.END);
            bgView = new View(mActivity);
            // ARGB black with alpha 0x55, a translucent layer drawn over the host content.
            bgView.setBackgroundColor(0x55000000);
            rlContent.addView(bgView);
        }
    }

    /**
     * The electronic attachments of the logged-in user's cases; a guest has none.
     */
    private void requestData() {
        // Guests, or a missing cached user, skip the request and leave the list empty.
        if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
            return;
        }
        HttpRequest.getElecMateList(LoginCacheUtils.getUserInfo().getLoginName(), new CallBackLis<JsonArray>() {
            @Override
            public void onSuccess(String code, JsonArray jsonArray) {
                List<Map<String, String>> files = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<Map<String, String>>>() {
                }.getType());
                list.clear();
                list.addAll(files);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failure only shows the server message; the list keeps whatever it already
                // held.
                mActivity.toast(msg);
            }
        });
    }

    public void disms(){
        // Guarded so that repeated calls do nothing once the window is already gone.
        if (isShowing()){
            dismiss();
        }
    }
}
