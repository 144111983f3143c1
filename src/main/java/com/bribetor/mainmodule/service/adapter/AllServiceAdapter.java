/*
 * Binds one row per service type: the type's name and a nested RecyclerView whose adapter, built
 * again on every bind, shows that type's services by name. Tapping a service opens
 * ServiceDetailActivity with its URL, name and id.
 */
package com.bribetor.mainmodule.service.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemAllServiceBinding;
import com.bribetor.mainmodule.databinding.MainItemAllServiceChildBinding;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.service.model.ServiceModel;
import com.bribetor.mainmodule.service.model.ServiceTypeModel;

import java.util.List;

/** One row a service type, its services in a grid; a service opens its detail. */
public class AllServiceAdapter extends CommonAdapter<ServiceTypeModel, MainItemAllServiceBinding> {

    public AllServiceAdapter(Context mContext, List<ServiceTypeModel> mList) {
        super(mContext, mList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_all_service;
    }

    @Override
    public void setData(CommonViewHolder holder, List<ServiceTypeModel> list, int position) {
        binding.tvTitle.setText(list.get(position).getServiceType());
        List<ServiceModel> apps = list.get(position).getApps();
        // Inside this anonymous subclass, binding, list and position resolve to the child
        // adapter's own inherited field and parameters, not the outer row's, because inherited and
        // local names take precedence over the enclosing class.
        CommonAdapter<ServiceModel, MainItemAllServiceChildBinding> child = new CommonAdapter<ServiceModel, MainItemAllServiceChildBinding>(mContext, apps) {
            @Override
            public int getLayoutRes() {
                return R.layout.main_item_all_service_child;
            }

            @Override
            public void setData(CommonViewHolder holder, List<ServiceModel> list, int position) {
                binding.tvName.setText(list.get(position).getAppName());
            }
        };
        child.setOnItemClickListener((h, pos) -> {
            // apps is this row's own list captured by the lambda, so pos indexes the service grid
            // of the row that was bound, not the outer list.
            ServiceModel app = apps.get(pos);
            ServiceDetailActivity.actionStart(mContext, app.getUrl(), app.getAppName(), app.getAppId());
        });
        binding.recyclerView.setAdapter(child);
    }
}
