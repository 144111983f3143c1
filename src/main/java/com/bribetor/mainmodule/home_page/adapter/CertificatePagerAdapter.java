/*
 * Pages the card-pack images for HomePageAdapter's certificate row. Each page is inflated on
 * demand and shows the drawable that HomePageAdapter picks for its certificate. A tap on a page is
 * reported back through that adapter's click listener, with the CERTIFICATE type and the page
 * index.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.R;

import java.util.List;

class CertificatePagerAdapter extends PagerAdapter {
    /**
     * A raw list; each element is cast to MainConstants.Certificate when its page is built.
     */
    final List certificates;

    CertificatePagerAdapter(HomePageAdapter homePageAdapter, List certificates) {
        super();
        this.homePageAdapter = homePageAdapter;
        this.certificates = certificates;
    }

    final HomePageAdapter homePageAdapter;

    @Override
    public int getCount() {
        return certificates.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(homePageAdapter.context, R.layout.main_item_home_certi, null);
        ImageView imageView = view.findViewById(R.id.image_view);
        // getImageResource returns an Integer that is unboxed here, so every element must be one
        // of the four certificates it maps.
        imageView.setImageResource(homePageAdapter.getImageResource((MainConstants.Certificate) certificates.get(position)));
        view.setOnClickListener(v -> {
            if (homePageAdapter.itemClickLis != null) {
                homePageAdapter.itemClickLis.itemClick(HomePageAdapter.CERTIFICATE, position);
            }
        });

        // The page view is added to the container and also returned as the page's key. For that
        // reason isViewFromObject compares by identity, and destroyItem can cast the key back to a
        // View.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
