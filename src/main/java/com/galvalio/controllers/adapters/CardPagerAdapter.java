/*
 * Builds one pager page per card. Each page is inflated, styled from the card's level text, and
 * given a front image decoded from Base64 text in the card's image string. Two click handlers are
 * attached to each page. A list of booleans indexed by position records whether each page shows
 * its front. Tapping the detail text runs a pair of animator sets to swap front and back, and
 * flips that entry. The options button passes the position, id and level to the listener given at
 * construction. Pages are added to and removed from the container directly, and each page view is
 * its own key object.
 */
package com.galvalio.controllers.adapters;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galvalio.R;
import com.galvalio.beans.uulalacardbeans.CardBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cards styled by their level and flips between front and back on tap.
 */
public class CardPagerAdapter extends PagerAdapter {

    private List<CardBeans> cards = new ArrayList<>();
    /**
     * Holds one entry per page position: true while the front image is shown after a tap. It grows
     * lazily in instantiateItem, so its size can lag behind the card count.
     */
    private List<Boolean> flipStates = new ArrayList<>();
    private Context context;
    /**
     * Overwritten by loadAnimators for every page. Each page keeps its own pair in local finals,
     * so these fields only hold the most recently loaded pair.
     */
    private AnimatorSet inAnimator;
    private AnimatorSet outAnimator;
    private boolean flipped;
    private OnCardOptionsListener cardOptionsListener;

    /**
     * Keeps the caller's list itself rather than a copy. The empty list set at the field is
     * replaced here, and getCount reads whatever this list holds.
     */
    public CardPagerAdapter(Context context, List<CardBeans> cards, OnCardOptionsListener cardOptionsListener) {
        this.context = context;
        this.cards = cards;
        this.cardOptionsListener = cardOptionsListener;
    }

    /**
     * Inflates a fresh pair of animator sets on each call. Pages therefore never share instances,
     * and retargeting on one page's tap cannot move another page's views.
     */
    private void loadAnimators() {
        outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_animation);
        inAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_animation);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and attached to the container only at the end of this method.
        View layout = inflater.inflate(R.layout.inflate_uulala_pager_adpter, null);

        TextView tvDetail = layout.findViewById(R.id.tvDetail);
        ImageView ivCard = layout.findViewById(R.id.ivcard);
        ImageView ivCardBack = layout.findViewById(R.id.ivcardback);
        final ImageButton ibOptions = layout.findViewById(R.id.ibOptions);

        // Styling runs before the z-order and animation setup. It also makes the back image
        // visible whatever the level is.
        applyLevelStyle(ibOptions, tvDetail, ivCardBack, cards.get(position).getLevel());

        // Stacks the back image lowest, the front image above it and the options button on top, so
        // the button stays clickable over both images.
        ivCardBack.bringToFront();
        ivCard.bringToFront();
        ibOptions.bringToFront();

        loadAnimators();
        final AnimatorSet pageOutAnimator = outAnimator;
        final AnimatorSet pageInAnimator = inAnimator;
        // The first animation runs "out" on the front and "in" on the back, so a new page opens on
        // its back side. This matches the front being set GONE and the "show" text below.
        pageOutAnimator.setTarget(ivCard);
        pageInAnimator.setTarget(ivCardBack);
        pageOutAnimator.start();
        pageInAnimator.start();

        // One flip state per page position, reset for a freshly built page
        while (flipStates.size() <= position) {
            // Pads with false up to the position. For example, position 3 on an empty list adds
            // four entries, for indices 0 to 3.
            flipStates.add(false);
        }
        flipStates.set(position, false);

        ivCard.setVisibility(View.GONE);
        tvDetail.setText("Tap to show card details ");

        String[] arr_str = cards.get(position).getImageUrl().split(",",
                 cards.get(position).getImageUrl().length());
        // With no comma the front image is left empty. Otherwise the text after the first comma,
        // up to any second comma, is decoded as Base64. For example, "header,payload" decodes
        // "payload".
        if (arr_str.length > 1) {
            byte[] decodedString = Base64.decode(arr_str[1], Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivCard.setImageBitmap(decodedByte);
        }

        ibOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the id and level from the list when the click happens, using the position
                // captured when the page was built.
                cardOptionsListener.onCardOptionsClick(position, cards.get(position).getId(), cards.get(position).getLevel());
            }
        });

        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decides from the stored state for this position rather than from the view's
                // visibility.
                if (!flipStates.get(position)) {

                    // Swaps the targets so the back animates out and the front animates in. The
                    // front is made visible so the animation can be seen.
                    pageOutAnimator.setTarget(ivCardBack);
                    pageInAnimator.setTarget(ivCard);
                    pageOutAnimator.start();
                    pageInAnimator.start();

                    flipped = true;
                    tvDetail.setText("Tap to hide card details ");
                    ivCard.setVisibility(View.VISIBLE);
                    flipStates.set(position, true);

                } else {
                    // Restores the initial targets, so the front animates out and the back
                    // animates in again.
                    pageOutAnimator.setTarget(ivCard);
                    pageInAnimator.setTarget(ivCardBack);
                    pageOutAnimator.start();
                    pageInAnimator.start();
                    flipped = false;
                    flipStates.set(position, false);
                    tvDetail.setText("Tap to show card details ");
                }
            }

        });


        // The same view is added and returned. isViewFromObject relies on that identity.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Compares by reference, because each page's key object is its root view.
        return o == view;
    }

    /**
     * Receives the page position, the card's id and the card's level text when a page's options
     * button is pressed.
     */
    public interface OnCardOptionsListener {
        void onCardOptionsClick(int pos, int id, String level);
    }

    /**
     * Compares the level case-insensitively against five names. The checks are separate ifs, but
     * the names are distinct, so at most one branch runs. An unmatched level keeps the layout's
     * default colours and backgrounds. A null level throws NullPointerException at the first
     * comparison.
     */
    public void applyLevelStyle(ImageButton button, TextView tvDetail, ImageView ivCardBack, String level){
        ivCardBack.setVisibility(View.VISIBLE);
        if (level.equalsIgnoreCase("Select")) {
            tvDetail.setTextColor(context.getResources().getColor(R.color.colorGreenIncrease));
            ivCardBack.setBackgroundResource(R.drawable.greencardimg);
            button.setBackgroundResource(R.drawable.greencardgearplain);
        }

        if (level.equalsIgnoreCase("Platinum")) {
            tvDetail.setTextColor(context.getResources().getColor(R.color.colorDarkGrey));
            ivCardBack.setBackgroundResource(R.drawable.platinumcardmaskimg);
            button.setBackgroundResource(R.drawable.platinumcardgearplain);
        }

        if (level.equalsIgnoreCase("Gold")) {
            tvDetail.setTextColor(context.getResources().getColor(R.color.colorYellow));
            ivCardBack.setBackgroundResource(R.drawable.goldcardmaskimg);
            button.setBackgroundResource(R.drawable.goldcardgearplane);
        }

        if (level.equalsIgnoreCase("Preferred")) {
            tvDetail.setTextColor(context.getResources().getColor(R.color.colorWhite));
            ivCardBack.setBackgroundResource(R.drawable.whitecardmask);
            button.setBackgroundResource(R.drawable.whitecardgearplain);
        }

        if (level.equalsIgnoreCase("Black")) {
            tvDetail.setTextColor(context.getResources().getColor(R.color.colorWhite));
            ivCardBack.setBackgroundResource(R.drawable.blackcardmaskimg);
            button.setBackgroundResource(R.drawable.blackcardgearplane);
        }
    }

}
