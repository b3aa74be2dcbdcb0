/*
 * Lists the user's wallets, one row per Wallet, showing its id, total balance, a dollar value and
 * an icon. onCreateViewHolder inflates the non-swipe overview row, and MyViewHolder binds its
 * views via ButterKnife. onBindViewHolder formats amounts with the wallet's own display precision
 * and wires the dollar button to the shared click callback tagged "WALLET".
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.utilities.util.OnCellClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class AccountWalletListHomeAdapter extends RecyclerView.Adapter<AccountWalletListHomeAdapter.MyViewHolder> {


    private LayoutInflater inflater;

    private List<Wallet> wallets;
    private OnCellClickListener.OnItemClickCallback clickCallback;


    public AccountWalletListHomeAdapter(androidx.appcompat.app.AppCompatActivity context, List<Wallet> wallet, OnCellClickListener.OnItemClickCallback clickCallback) {
        this.inflater = LayoutInflater.from(context);
        this.wallets = wallet;
        this.clickCallback = clickCallback;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Shows at least two fraction digits, up to the wallet's display units; if that limit is
        // below two, the minimum drops with it. With 8 units, 1234.5 shows as 1,234.50.
        DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.00#");
        decimalFormat.setMaximumFractionDigits(wallets.get(position).getDisplayUnitsQty());
        holder.tvCryptoName.setText(wallets.get(position).getId());
        double balance = wallets.get(position).getBalance().getTotalBalanceAmt();
        holder.tvCryptoValue.setText(decimalFormat.format(balance));
        // The USD wallet shows its estimated USD trade balance; every other wallet shows its
        // available fiat amount. Both use the same wallet precision and a leading dollar sign.
        if (wallets.get(position).getId().equalsIgnoreCase("USD")) {
            double availBalance = wallets.get(position).getTrade().getEstimatedUsdBalanceAmt();
            holder.tvIncreasing.setText("$" + decimalFormat.format(availBalance));
        } else {
            double availBalance = wallets.get(position).getBalance().getAvailableFiat();
            holder.tvIncreasing.setText("$" + decimalFormat.format(availBalance));
        }

        // The position is fixed at bind time, so the callback gets the index as of the last bind.
        holder.tvIncreasing.setOnClickListener(new OnCellClickListener(position, clickCallback, "WALLET"));
        // getImageIcon must return a drawable resource id.
        holder.ivCoinSrc.setImageResource(wallets.get(position).getImageIcon());


    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.inflate_overview_item_layout, parent, false);

        // Return a new holder instance
        MyViewHolder viewHolder = new MyViewHolder(contactView);
        return viewHolder;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvCryptoName;
        TextView tvCryptoValue;
        Button tvIncreasing;
        ConstraintLayout parent;
        ImageView ivCoinSrc;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
