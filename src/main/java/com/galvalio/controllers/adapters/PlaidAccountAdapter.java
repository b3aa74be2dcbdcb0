/*
 * Shows bank accounts as rows with name, masked number, balance, type and a check box, where at
 * most one row is checked. The list passed in is kept by reference and read again on each bind.
 * Each row view carries its holder as tag, so a click listener set through setOnItemClickListener
 * can get the holder back from the clicked view.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.savebankdetails.Account;
import com.galvalio.utilities.util.UtilityMethod;

import java.text.DecimalFormat;
import java.util.List;

public class PlaidAccountAdapter extends RecyclerView.Adapter<PlaidAccountAdapter.MyViewHolder> {

    private List<Account> accounts;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    private String title;
    /**
     * Index of the checked row; the start value -1 matches no position, so no box is checked until
     * setSelectedPosition is called.
     */
    private int selectedPosition=-1;

    public PlaidAccountAdapter(AppCompatActivity c, List<Account> list) {
        accounts = list;
        inflater = LayoutInflater.from(c);
        this.title=title;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the row that was checked before is unchecked and the new one is
        // checked in the same pass.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.inflate_plaid_account_list,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The pattern groups digits by three and keeps up to eight decimals with no padding: a
        // balance of 1234567.5 shows as $1,234,567.5.
        DecimalFormat df = new DecimalFormat("#,###,###.########");

        holder.tvName.setText(accounts.get(position).getAccountName());
        holder.tvBalance.setText("$"+df.format(accounts.get(position).getAccountBalance()));
        holder.tvType.setText(accounts.get(position).getAccountType());

        String accountNumber=accounts.get(position).getAccountNumber();
        try {
            // The masked range runs from index 0 to four before the end; for a ten-character
            // number that is 0 to 6. A null number fails on length() and, like any other failure
            // here, leaves the field blank.
            holder.tvAccountNumber.setText(UtilityMethod.maskString(accountNumber,0,accountNumber.length()-4, 'X'));
        } catch (Exception e) {
            holder.tvAccountNumber.setText("");
            e.printStackTrace();
        }

        // Both branches set the box, since a recycled holder may still show another row's state.
        if(position==selectedPosition) {
            holder.tvCheckbox.setChecked(true);
        }else{
            holder.tvCheckbox.setChecked(false);

        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvAccountNumber;
        TextView tvBalance;
        TextView tvType;
        CheckBox tvCheckbox;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            v.setTag(this);
            // The listener is read once, when the holder is built, so setOnItemClickListener must
            // be called before the list creates its rows; later calls don't reach holders that
            // already exist.
            v.setOnClickListener(clickListener);
        }
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
