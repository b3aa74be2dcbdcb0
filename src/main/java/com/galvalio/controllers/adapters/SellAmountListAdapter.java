/*
 * Lists sell amounts as rows. Each entry is a list of strings whose second item is a price and
 * whose third is an amount. onBindViewHolder shows both values and sets the row background's level
 * to the entry's share of the total. setData swaps the list and the total in place.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.Logger;

import java.util.List;

public class SellAmountListAdapter extends RecyclerView.Adapter<SellAmountListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private List<List<String>> amounts;

    private double total;

    public SellAmountListAdapter(AppCompatActivity context, List<List<String>> amounts, double total) {

        inflater = LayoutInflater.from(context);
        this.amounts = amounts;
        this.total = total;
    }

    /**
     * Does not notify the RecyclerView, so the caller must do that for rows to redraw with the new
     * data.
     */
    public void setData(List<List<String>> amounts, double total) {
        this.amounts = amounts;
        this.total = total;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_layout_sell_amount, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Drawable levels run from 0 to 10000, so price times amount over total is scaled into
            // that range. For example, price 2, amount 3 and total 60 give 6 * 10000 / 60 = 1000.
            // A total of zero yields infinity or NaN, which the int cast turns into
            // Integer.MAX_VALUE or 0.
            int level = (int) ((Double.valueOf(amounts.get(position).get(1)) * Double.valueOf(amounts.get(position).get(2))) * 10000 / total);


            holder.cvListItem.getBackground().setLevel(level);
            holder.tvSellamountValue.setText(amounts.get(position).get(2));
            if (Double.valueOf(amounts.get(position).get(1)) > 1)
                holder.tvValuePrice.setText(amounts.get(position).get(1));
            else
                holder.tvValuePrice.setText(amounts.get(position).get(1));

        } catch (IndexOutOfBoundsException e) {
            // Reached when an entry has fewer than three items. A non-numeric string instead
            // throws NumberFormatException, which this catch does not handle.
            Logger.logWarning("Error", e.getMessage());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvValuePrice;
        TextView tvSellamountValue;
        ConstraintLayout cvListItem;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
