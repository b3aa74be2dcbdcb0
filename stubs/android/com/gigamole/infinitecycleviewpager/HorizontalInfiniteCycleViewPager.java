// Stand-in for the infinite-cycle view pager library (com.gigamole, not served here): a plain
// ViewPager that shows the adapter's pages without the endless cycling and its scaling effect.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
