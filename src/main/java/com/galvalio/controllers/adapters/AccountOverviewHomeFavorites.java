/*
 * Shows a list of favorite trading pairs in a RecyclerView, one row per inner list of strings.
 * onCreateViewHolder inflates the swipe row layout, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then reads fixed indexes of the row: index 0 holds a pair written
 * as base/quote, indexes 1 and 4 are two prices compared as a percentage change, and index 6 is
 * the shown price. Taps on the percentage view go to the shared click callback with the row
 * position. setItems swaps the backing list but leaves notifying the adapter to the caller.
 */
package com.galvalio.controllers.adapters;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.List;

public class AccountOverviewHomeFavorites extends RecyclerView.Adapter<AccountOverviewHomeFavorites.MyViewHolder> {


    private LayoutInflater inflater;

    private androidx.appcompat.app.AppCompatActivity context;

    private static String TAG = "AccountOverviewHomeFavorites";

    /**
     * Each inner list is one row of strings read by index; indexes 0, 1, 4 and 6 must be present.
     */
    private List<ArrayList<String>> items;

    private OnCellClickListener.OnItemClickCallback clickCallback;


    public AccountOverviewHomeFavorites(androidx.appcompat.app.AppCompatActivity context, List<ArrayList<String>> item, OnCellClickListener.OnItemClickCallback clickCallback) {
        // Logging the size dereferences item, so the list passed in must not be null.
        Log.i(TAG, "AccountOverviewHomeFavorites arrayList size " + item.size());
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = item;
        this.clickCallback = clickCallback;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        // Percentage change from index 1 to index 4: with "100" and "110" this gives (110 - 100) *
        // 100 / 100 = 10.0. Both strings must parse as doubles or Double.valueOf throws; a zero at
        // index 1 yields infinity or NaN instead of an exception.
        double percentDurationIncrease = ((Double.valueOf(items.get(position).get(4)) - Double.valueOf(items.get(position).get(1))) * 100 / Double.valueOf(items.get(position).get(1)));
        // Set item views based on your views and data model

        holder.ivGraphIcon.setVisibility(View.VISIBLE);
        // Rows are recycled, so the two views this adapter never fills are hidden again on every
        // bind.
        holder.tvVolumeCrypto.setVisibility(View.GONE);
        holder.tvFiatCrypto.setVisibility(View.GONE);
        String imageIcon = items.get(position).get(0).split("/")[0];
        // Any exception from the icon lookup is only printed, so a missing icon leaves the rest of
        // the row to be bound normally.
        try {
            String imageResource = "@drawable/" + imageIcon;
            context.getResources().getIdentifier(imageResource, "drawable", context.getApplicationContext().getPackageName());
            holder.ivGraphIcon.setImageResource(UtilityMethod.getFavoriteImages(imageIcon, holder.ivGraphIcon));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Index 0 must contain a slash: the part before it is shown large in white and the part
        // after it small in blue; without a slash the [1] access throws.
        holder.tvCryptoName.setText(Html.fromHtml("<big><font color='#FFFFFF'>" + items.get(position).get(0).split("/")[0] + "</font></big>" + "" + "/" + "<small><font color='#5685D1' >" + items.get(position).get(0).split("/")[1] + "</font></small>"));

        // Index 6 equal to NaN in any case is shown as a formatted zero price; any other value
        // must parse as a double.
        String price = items.get(position).get(6).equalsIgnoreCase("NAN")?String.format("$%s", UtilityMethod.formatData(Double.valueOf(0.0))):String.format("$%s", UtilityMethod.formatData(Double.valueOf(items.get(position).get(6))));

        // When formatData's text reads NaN, as for 0/0 from indexes 1 and 4, a formatted zero is
        // shown instead.
        String percentage = UtilityMethod.formatData(percentDurationIncrease).equalsIgnoreCase("NAN")?UtilityMethod.formatData(0.0):UtilityMethod.formatData(percentDurationIncrease);
        holder.tvCryptoVolume.setText(price + "(" +String.format("%s%%",percentage) + ")");


        // The position is captured at bind time, and the callback receives the tag "WATCH" with
        // it.
        holder.tvIncreasingMarket.setOnClickListener(new OnCellClickListener(position, clickCallback, "WATCH"));

    }

    /**
     * Only replaces the reference; a notify method must be called afterwards for the list to
     * redraw.
     */
    public void setItems(List<ArrayList<String>> item) {
        items = item;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.inflate_overview_item_layout_swipe, parent, false);

        // Return a new holder instance
        MyViewHolder viewHolder = new MyViewHolder(contactView);
        return viewHolder;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemoveButton;
        TextView tvCryptoName;
        TextView tvCryptoVolume;
        ImageView ivGraphIcon;
        TextView tvFiatCrypto;
        TextView tvVolumeCrypto;
        TextView tvIncreasingMarket;
        ConstraintLayout parent;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
