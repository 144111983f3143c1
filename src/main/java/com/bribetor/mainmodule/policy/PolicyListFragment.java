/*
 * Shows the policy list in a RecyclerView and opens a web page for the tapped item. initData
 * creates the adapter over a list it owns and requests the policies, then appends the result and
 * notifies the adapter. initListener attaches the click handler to that same adapter.
 */
package com.bribetor.mainmodule.policy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainViewMessageSearchBinding;
import com.bribetor.mainmodule.home_page.adapter.MessageAdapter;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.home_page.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/** The news (policy) list, newest first; an item opens its page. */
@Route(path = "/policy/fragment")
public class PolicyListFragment extends BaseDataBindingFragment<MainViewMessageSearchBinding> {

    private final List<MessageModel> list = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.main_view_message_search;
    }

    @Override
    public void initData() {
        // The adapter is created here, not in initListener, so initData has to run first or
        // initListener finds it null.
        adapter = new MessageAdapter(list, _activity);
        binding.recyclerView.setAdapter(adapter);
        HttpRequest.getPolicyList(new CallBackLis<List<MessageModel>>() {
            @Override
            public void onSuccess(String code, List<MessageModel> result) {
                list.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        // The tapped item's policyId is appended as the id query value of the fixed detail page
        // address, so for id 42 the address ends in id=42.
        adapter.setOnItemClickListener((position, data) -> WebActivity.actionStart(_activity,
                "http://gov-portal.example/frontPage/#/listDetails?id=" + list.get(position).getPolicyId(), ""));
    }
}
