/*
 * Pages through a list of image URLs in a ViewPager, loading each page's ImageView with Glide and
 * reporting taps by position to an optional listener. init installs the adapter and restarts the
 * turn runnable. turn moves to the next page every 4 seconds and wraps from the last page back to
 * the first.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/** A banner: its images one after another, turning every few seconds; a tap reports the image's position. */
public class SlideshowView extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With zero or one page it skips the move but still reschedules itself.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps around: with 3 pages, item 2 + 1 = 3, and 3 % 3 = 0 goes back to the first
                // page.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, 4000);
        }
    };

    public SlideshowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<String> imageUrls) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(imageUrls.get(position)).into(image);
                // position is captured for each page, so every image reports its own index even
                // after it is re-created.
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Removing turn first keeps repeated init calls from stacking several turn loops.
        removeCallbacks(turn);
        postDelayed(turn, 4000);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
