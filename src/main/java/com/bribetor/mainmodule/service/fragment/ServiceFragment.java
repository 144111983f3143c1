/*
 * Loads every service, grouped by type, into the tab's list when the fragment's data is
 * initialised. initData shows a progress indicator and asks the server for all services. On
 * success it sets a new AllServiceAdapter over the returned groups. On failure it shows the
 * server's message. Progress is dismissed on both paths.
 */
package com.bribetor.mainmodule.service.fragment;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainFragmentServiceBinding;
import com.bribetor.mainmodule.service.adapter.AllServiceAdapter;
import com.bribetor.mainmodule.service.http.HttpRequest;
import com.bribetor.mainmodule.service.model.ServiceTypeModel;

import java.util.List;

/** The service tab: all services, by service type. */
public class ServiceFragment extends BaseDataBindingFragment<MainFragmentServiceBinding> {

    /**
     * Returns a fresh fragment on each call; nothing is cached or passed in.
     */
    public static ServiceFragment getInstance() {
        return new ServiceFragment();
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_fragment_service;
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        // The request is asynchronous, so the list stays empty until onSuccess sets its adapter.
        HttpRequest.allService(new CallBackLis<List<ServiceTypeModel>>() {
            @Override
            public void onSuccess(String code, List<ServiceTypeModel> result) {
                dismissProgress();
                // A new adapter is built on each load, with the activity as its context and the
                // groups in server order.
                binding.recyclerView.setAdapter(new AllServiceAdapter(_activity, result));
            }

            @Override
            public void onFailure(String code, String msg) {
                // Nothing is set on failure, so the list keeps whatever adapter it had before, or
                // none.
                dismissProgress();
                toast(msg);
            }
        });
    }
}
