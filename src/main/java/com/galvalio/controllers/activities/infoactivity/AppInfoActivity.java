/*
 * Runs a three-page introduction carousel in which each page pairs a drawable, a title and a
 * description string. A row of indicator dots below the pager mirrors the selected page. onCreate
 * binds the views through ButterKnife and builds the IntroPagerAdapter from the three arrays. It
 * then registers the activity as its own page listener and only after that builds the dots, since
 * initDots sizes them from the adapter. The bound continue button calls onDemoContinue to move on
 * to the welcome screen.
 */
package com.galvalio.controllers.activities.infoactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.welcomeactivity.WelcomeScreenActivity;
import com.galvalio.controllers.adapters.IntroPagerAdapter;
import com.galvalio.utilities.util.UtilityMethod;

public class AppInfoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    RelativeLayout viewPagerIndicator;
    ViewPager intro_images;
    LinearLayout pager_indicator;
    Button btnContinue;
    private int dotCount;
    private ImageView[] dots;
    private IntroPagerAdapter adapter;


    /**
     * Entry i here, in titles and in the description array built in onCreate are handed together
     * to the adapter, so the three arrays line up by index.
     */
    private int[] imageResources = {
            R.drawable.buy,
            R.drawable.sell,
            R.drawable.spend
    };
    private String[] titles = {
            "BUY CRYPTO",
            "SELL CRYPTO",
            "SPEND CRYPTO"
    };
    /**
     * Creates one dot per adapter page (3 here), so the adapter must already be set. dots[0] is
     * read, so at least one page is assumed. The first dot starts selected to match
     * setCurrentItem(0).
     */
    private void initDots() {
        dotCount = adapter.getCount();
        dots = new ImageView[dotCount];
        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(16, 0, 16, 0);
            pager_indicator.addView(dots[i], params);
        }
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Highlights the indicator dot of the selected page
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }
        // position comes from the pager and runs from 0 to dotCount-1, the same range as dots.
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void onBackPressed() {
        this.finish();
        UtilityMethod.activityExitAnimation(AppInfoActivity.this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_info);
        // Fills the view fields through AppInfoActivity_ViewBinding and wires btn_continue to
        // onDemoContinue; every later line depends on these fields.
        ButterKnife.bind(this);
        String[] description = { getString(R.string.buy_desc),
                getString(R.string.sell_desc),
                getString(R.string.spend_desc)};
        adapter = new IntroPagerAdapter(this, imageResources, titles, description);
        intro_images.setAdapter(adapter);
        intro_images.setCurrentItem(0);
        intro_images.addOnPageChangeListener(this);
        initDots();
    }
    /**
     * Finishes after starting the welcome screen so that Back from there does not return to the
     * carousel.
     */
    public void onDemoContinue() {
        startActivity(new Intent(this, WelcomeScreenActivity.class));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        this.finish();
    }
}
