/*
 * Pager adapter that serves fragments from two parallel lists, one of fragments and one of titles,
 * which addTab fills in step so that index i of each names the same tab. The page count and
 * fragment lookup read the fragment list. Page titles are null, because createTabView supplies an
 * inflated custom view showing the stored title.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvalio.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private androidx.appcompat.app.AppCompatActivity activity;
    public FragmentTabAdapter(FragmentManager fm, androidx.appcompat.app.AppCompatActivity activity) {
        super(fm);
        this.activity = activity;
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Fragment shown at the given page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Tabs use custom views instead of page titles
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Builds a fresh tab view on each call. The position must be below the number of added tabs,
     * or the list lookup throws.
     */
    public View createTabView(int position){
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View hView = mInflater.inflate(R.layout.single_tab_layout, null);

        TextView tvTitle = hView.findViewById(R.id.custom_text);

        tvTitle.setText(tabTitles.get(position));
        return hView;
    }

    /**
     * Appends to both lists together so indices stay aligned. Tabs added after the adapter is
     * attached need notifyDataSetChanged, since getCount reads the list size.
     */
    public void addTab(String title, Fragment fragment) {
        tabTitles.add(title);
        fragments.add(fragment);
    }
}
