/*
 * Lists wallets in a RecyclerView with a checkbox on each row for choosing one coin. Each bind
 * formats the wallet's balance and USD value with a per-wallet number of decimals. It checks the
 * box only on the row whose id matches the id given at construction. Checkbox clicks go through
 * OnCellClickListener to the shared callback with the row position and wallet id. The adapter
 * itself never changes which id is selected.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.utilities.util.OnCellClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class ConfigureCoinAdapter extends RecyclerView.Adapter<ConfigureCoinAdapter.MyViewHolder> {


    private List<Wallet> wallets;
    private OnCellClickListener.OnItemClickCallback itemClickCallback;
    /**
     * Compared case-insensitively with each wallet id. It is fixed at construction and never
     * updated in this class.
     */
    private String selectedCoinId;

    private LayoutInflater inflater;

    public ConfigureCoinAdapter(AppCompatActivity activity, List<Wallet> wallets, String selectedCoinId, OnCellClickListener.OnItemClickCallback itemClickCallback) {
        this.wallets = wallets;
        inflater = (LayoutInflater.from(activity));
        this.itemClickCallback = itemClickCallback;
        this.selectedCoinId = selectedCoinId;
    }

    @Override

    public void onBindViewHolder(ConfigureCoinAdapter.MyViewHolder myViewHolder, final int i) {

        // A new format is made per row because the decimal count depends on the wallet. The eight
        // '#' fraction digits are replaced by getDisplayUnitsQty, so with 2 a value of 1234.5678
        // shows as 1,234.57, and trailing zeros are dropped.
        DecimalFormat format = new DecimalFormat("#,###,###.########");
        format.setMaximumFractionDigits(wallets.get(i).getDisplayUnitsQty());

        myViewHolder.ivIcon.setImageResource(wallets.get(i).getImageIcon());
        myViewHolder.tvUnitName.setText(wallets.get(i).getId());
        // A USD wallet shows its available amount in both columns, while other wallets show the
        // total balance and its estimated USD value. The balance text has no currency sign, but
        // the second column is prefixed with "$".
        if (wallets.get(i).getId().equalsIgnoreCase("USD")) {
            myViewHolder.tvBalance.setText("" + format.format(wallets.get(i).getBalance().getAvailable()));
            myViewHolder.tvUSDAmount.setText("$" + format.format(wallets.get(i).getBalance().getAvailable()));
        } else {
            myViewHolder.tvBalance.setText("" + format.format(wallets.get(i).getBalance().getTotalBalanceAmt()));
            myViewHolder.tvUSDAmount.setText("$" + format.format(wallets.get(i).getBalance().getEstimatedUsdBalanceAmt()));
        }

        // Setting false explicitly clears a check left over on a recycled holder.
        if (selectedCoinId.equalsIgnoreCase(wallets.get(i).getId())) {
            myViewHolder.tvCheckbox.setChecked(true);
        } else {
            myViewHolder.tvCheckbox.setChecked(false);
        }

        // The listener is replaced on each bind so that it carries this row's position and wallet
        // id.
        myViewHolder.tvCheckbox.setOnClickListener(new OnCellClickListener(i, itemClickCallback, wallets.get(i).getId()));
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.inflate_configure_coin__item_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;

        TextView tvUnitName;

        TextView tvBalance;

        TextView tvUSDAmount;

        CheckBox tvCheckbox;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
