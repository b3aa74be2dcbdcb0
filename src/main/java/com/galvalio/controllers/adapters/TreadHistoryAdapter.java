/*
 * Lists trade rows, each a list of strings in which index 1 is the price, 2 the volume, 3 a
 * date-time and 4 the side compared with "BUY". The constructor fixes the price's maximum fraction
 * digits. Each bind colors and formats the price, splits the date onto two lines and shows the
 * volume as styled HTML, and setRows swaps the list reference.
 */
package com.galvalio.controllers.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.UtilityMethod;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TreadHistoryAdapter extends RecyclerView.Adapter<TreadHistoryAdapter.MyViewHolder> {
    DecimalFormat formatter = new DecimalFormat("###,###.###");
    private AppCompatActivity context;
    private List<ArrayList<String>> rows;
    private LayoutInflater inflater;

    public TreadHistoryAdapter(AppCompatActivity context, int round, List<ArrayList<String>> rows) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rows = rows;
        // round sets the price's maximum fraction digits; with 2, for example, "1234.5678"
        // displays as "1,234.57".
        formatter.setMaximumFractionDigits(round);
    }

    @Override
    public TreadHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_treadhistory_layout, parent, false);
        return new TreadHistoryAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // Rows before the last get green for BUY (case ignored) and red otherwise, and the
            // last row is always red. A row with fewer than five entries throws inside the try and
            // only logs a warning.
            if (rows.size() - 1 > position) {
                if (rows.get(position).get(4).equalsIgnoreCase("BUY")) {
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.green_transparent));
                } else {
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.red));
            }
        } catch (Exception e) {
            Logger.logWarning("Error", e.getMessage());
        }
        try {
            if (rows.get(position).get(3) != null) {
                // The formatted date is split at its commas and rejoined with a line break after
                // the first part. If there are fewer than two parts, the call throws and the empty
                // catch leaves the date text unchanged.
                String strDate=UtilityMethod.getDateandTimeSpliteString(rows.get(position).get(3));
                holder.tvDate.setText(strDate.split(",")[0] + ",\n " + strDate.split(",")[1]);
            }
        } catch (Exception e) {
        }
        // The price goes through BigDecimal so the formatter sees the exact decimal string. A
        // non-numeric price is not caught and fails the bind.
        holder.tvPrice.setText(formatter.format(new BigDecimal(rows.get(position).get(1))));
        holder.tvAmount.setText(Html.fromHtml("<small><font color='#5685D1'>VOL: </font></small><big><font color='#FFFFFF'>" + rows.get(position).get(2) + "</font></big>"));
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must refresh the adapter for
     * the new rows to show.
     */
    public void setRows(List<ArrayList<String>> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvPrice;

        TextView tvAmount;

        TextView tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
