/*
 * Binds one membership card page from a CardTier. It fills the page's feature list through a
 * FeatureListAdapter, sets the tier icon, picks the card background from that icon, and switches
 * which of two child views is shown. CardTier holds the per-tier icon, the feature lines and a
 * mutable expanded flag, which callers flip and pass back in as expnd.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;

import java.util.List;

public class CardBinder {
  static void bindCard(boolean expnd, Context context, List<String> features, View view,
      CardTier cardTier) {
    ImageView imageView = view.findViewById(R.id.img_item);
    LinearLayout ll = view.findViewById(R.id.overview_wallets_rv);
    LinearLayout collapsedView = view.findViewById(R.id.iv);
    RecyclerView recyclerView = view.findViewById(R.id.rlv);
    FeatureListAdapter adapter = new FeatureListAdapter(context, features,cardTier.getImageRes());
    recyclerView.setAdapter(adapter);
    // Freezing postpones layout requests and blocks scrolling and touch on the feature list, so
    // the rows stay as first laid out.
    recyclerView.setLayoutFrozen(true);
    imageView.setImageResource(cardTier.getImageRes());
    // The icon resource doubles as the tier key: a tier built with R.drawable.ic_gold gets
    // card_gold, and any icon not listed here falls back to the green card.
    switch (cardTier.getImageRes()) {
      case R.drawable.ic_black:
        ll.setBackgroundResource(R.drawable.card_black);
        break;
      case R.drawable.ic_gold:
        ll.setBackgroundResource(R.drawable.card_gold);
        break;
      case R.drawable.ic_green:
        ll.setBackgroundResource(R.drawable.card_greens);
        break;
      case R.drawable.ic_platinum:
        ll.setBackgroundResource(R.drawable.card_platinum);
        break;
      case R.drawable.ic_white:
        ll.setBackgroundResource(R.drawable.card_white);
        break;
      default:
        ll.setBackgroundResource(R.drawable.card_greens);
    }

    // A false flag shows overview_wallets_rv with its refreshed feature list and hides iv. A true
    // flag does the reverse, so the list is hidden.
    if (!expnd) {
      ll.setVisibility(View.VISIBLE);
      recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
      collapsedView.setVisibility(View.GONE);
    } else {
      ll.setVisibility(View.GONE);
      collapsedView.setVisibility(View.VISIBLE);
    }
  }

  public static class CardTier {

    private int imageRes;
    private boolean expanded;
    /**
     * Kept as a raw List and returned by getFeatures as List<String> without a copy, so only
     * strings may be stored in it.
     */
    private List features;

    public CardTier(boolean expanded, int imageRes, List features) {
      this.imageRes = imageRes;
      this.expanded = expanded;
      this.features = features;
    }

    public void setExpanded(boolean expanded) {
      this.expanded = expanded;
    }

    public int getImageRes() {
      return imageRes;
    }


    public boolean isExpanded() {
      return expanded;
    }

    public List<String> getFeatures() {
      return features;
    }
  }
}
