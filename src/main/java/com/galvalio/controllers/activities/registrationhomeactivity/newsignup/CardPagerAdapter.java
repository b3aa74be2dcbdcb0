/*
 * Feeds a ViewPager five fixed card tiers, green through black, each with its bulleted feature
 * lines. instantiateItem inflates a page and binds it through CardBinder.bindCard using the tier's
 * stored expanded flag. It also installs a click handler that flips that flag and rebinds the same
 * page view. Because the tiers array lives in the adapter, a page recreated after being destroyed
 * comes back in the state it was left in. getItemPosition makes notifyDataSetChanged rebuild every
 * page.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galvalio.R;

import java.util.Arrays;

public class CardPagerAdapter extends PagerAdapter {

  private Context context;
  private LayoutInflater inflater;

  /**
   * Every tier starts with expanded set to true, so bindCard first shows each card's iv view and
   * hides its feature list. The order here fixes the page order, from index 0 (green) to index 4
   * (black).
   */
  private final CardBinder.CardTier[] tiers = {
      new CardBinder.CardTier(true, R.drawable.ic_green,
          Arrays.asList("• Daily limit $500", "•  Referral Reward: Limit $1,000", "•  ZoomMe Global")),
      new CardBinder.CardTier(true, R.drawable.ic_white,
          Arrays.asList("• Daily limit $1,000", "•  Referral Reward: Limit $2,500",
              "•  Required ZOOM Holdings 10k",
              "•  Crypto Rewards 0.10%", "•  Trading Fee Discount 20%")),
      new CardBinder.CardTier(true, R.drawable.ic_gold,
          Arrays.asList("• Daily limit $2,500", "•  Referral Reward: Limit $5,000",
              "•  Air Drop Eligible",
              "•  Required ZOOM Holdings 25k", "•  Crypto Rewards 0.20%", "•  Free Physical Card", "•  Trading Fee Discount 20%")),
      new CardBinder.CardTier(true, R.drawable.ic_platinum,
          Arrays.asList("• Daily limit $5,000", "•  Referral Reward: Limit $20,000",
              "•  Free Wire Transfer", "•  Air Drop Eligible",
              "•  Required ZOOM Holdings 50k", "•  Crypto Rewards 0.35%", "•  Free Physical Card", "•  Trading Fee Discount 35%")),
      new CardBinder.CardTier(true, R.drawable.ic_black,
          Arrays.asList("• Daily limit $10,000", "•  Referral Reward: Limit $50,000",
              "•  Free Wire Transfer", "•  Air Drop Eligible",
              "•  Required ZOOM Holdings 100k", "•  Crypto Rewards 0.50%", "•  Free Physical Card",
              "•  Trading Fee Discount 50%"))
  };

  public CardPagerAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    // The page count is tied to the array, so the positions passed to instantiateItem run from 0
    // to 4.
    return tiers.length;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The page is inflated without attaching it so that it can be added to the container
    // explicitly below, which the pager needs before the page is shown.
    View view = this.inflater.inflate(R.layout.item, container, false);
    // Only the v1 child receives the tap; the rest of the page is not wired to this listener.
    View mainView = view.findViewById(R.id.v1);
    // New pages are bound with the expanded flag the tier has stored.
    CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
    container.addView(view);
    // tapping a card toggles its expanded state and rebinds it
    mainView.setOnClickListener(v -> {
      // Each case does the same work with the position captured from instantiateItem. A position
      // beyond 4 matches no case and the tap is ignored, which cannot happen while tiers holds
      // five entries.
      switch (position) {
        case 0:
          tiers[position].setExpanded(!tiers[position].isExpanded());
          // Both branches pass the freshly flipped flag. A tap on a card bound as expanded rebinds
          // it with false, which shows the feature list, and the next tap hides the list again.
          if (tiers[position].isExpanded()) {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          } else {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          }
          break;
        case 1:
          tiers[position].setExpanded(!tiers[position].isExpanded());
          if (tiers[position].isExpanded()) {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          } else {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          }
          break;
        case 2:
          tiers[position].setExpanded(!tiers[position].isExpanded());
          if (tiers[position].isExpanded()) {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          } else {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          }
          break;
        case 3:
          tiers[position].setExpanded(!tiers[position].isExpanded());
          if (tiers[position].isExpanded()) {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          } else {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          }
          break;
        case 4:
          tiers[position].setExpanded(!tiers[position].isExpanded());
          if (tiers[position].isExpanded()) {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          } else {
            CardBinder.bindCard(tiers[position].isExpanded(), context, tiers[position].getFeatures(), view, tiers[position]);
          }
          break;
      }
    });
    // The page view itself is the key object the pager later hands to isViewFromObject and
    // destroyItem.
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Matches because instantiateItem returns the page view as its key.
    return view.equals(object);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the page when it leaves the pager's kept range; its expanded state survives in
    // tiers.
    container.removeView((View) object);
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // POSITION_NONE tells the pager that no existing page is still valid, so notifyDataSetChanged
    // destroys and re-instantiates every live page, each rebound from its stored flag.
    return POSITION_NONE;
  }
}
