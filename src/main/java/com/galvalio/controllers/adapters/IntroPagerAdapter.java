/*
 * Supplies intro pages to a ViewPager; each page shows the image, heading and description at the
 * same index of three parallel arrays. instantiateItem inflates a page, adds it to the container
 * and returns the page's root view as its key. isViewFromObject and destroyItem both rely on that
 * key being the root view.
 */
package com.galvalio.controllers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galvalio.R;

public class IntroPagerAdapter extends PagerAdapter {
    private int[] imageResIds;
    private String[] headings;
    private String[] descriptions;
    private Context context;

    public IntroPagerAdapter(Context context, int[] imageResIds, String[] headings, String[] descriptions) {
        this.context = context;
        this.descriptions = descriptions;
        this.headings = headings;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        // The count comes from the image array alone, so headings and descriptions need at least
        // as many entries or instantiateItem throws ArrayIndexOutOfBoundsException.
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View container, @NonNull Object object) {
        // The cast assumes the root of pager_item is a LinearLayout; any other root throws
        // ClassCastException here and in destroyItem.
        return (container == (LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.pager_item, container, false);
        ImageView pagerImage = view.findViewById(R.id.img_pager_item);
        TextView tvHeading = view.findViewById(R.id.tv_heading);
        TextView tvDescription = view.findViewById(R.id.tv_desc);
        pagerImage.setImageResource(imageResIds[position]);
        tvHeading.setText(headings[position]);
        tvDescription.setText(descriptions[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
