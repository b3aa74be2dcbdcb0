/*
 * Lists price and amount rows, each over a background whose level marks price times amount as a
 * share of maxTotal. Each row is a string list; index 1 goes to tvValuePrice and index 2 to
 * tvAmountValue. updateData swaps the list and the total without notifying, so the caller must
 * call a notify method for the list to redraw.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.Logger;

import java.util.List;

public class BuyAmountListAdapter extends RecyclerView.Adapter<BuyAmountListAdapter.MyViewHolder> {

    private List<List<String>> amounts;
    private LayoutInflater inflater;
    private double maxTotal;

    public BuyAmountListAdapter(AppCompatActivity context, List<List<String>> amounts, double maxTotal) {
        inflater = LayoutInflater.from(context);
        this.amounts = amounts;
        this.maxTotal = maxTotal;
    }

    public void updateData(List<List<String>> amounts, double maxTotal) {
        this.amounts = amounts;
        this.maxTotal = maxTotal;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.inflate_layout_buy_amount, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Example: index 1 "2.5", index 2 "4" and maxTotal 100 give 2.5 × 4 × 10000 / 100 = 1000.
        // A maxTotal of 0 makes the quotient infinite or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        try {
            // Background level shows this row's share of the total (0..10000)
            int temp = (int) (((Double.valueOf(amounts.get(position).get(1)) * Double.valueOf(amounts.get(position).get(2)) * 10000) / maxTotal));

            holder.cvListItem.getBackground().setLevel(temp);

            holder.tvAmountValue.setText(amounts.get(position).get(2));
            holder.tvValuePrice.setText(amounts.get(position).get(1));
        } catch (IndexOutOfBoundsException e) {
            // A row shorter than three entries ends here, and the recycled holder keeps its
            // previous text and level.
            Logger.logWarning("Error", e.getMessage());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cvListItem;
        TextView tvAmountValue;
        TextView tvValuePrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
