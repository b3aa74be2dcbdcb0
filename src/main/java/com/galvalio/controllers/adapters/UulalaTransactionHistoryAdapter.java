/*
 * Renders card transaction history in a RecyclerView, one row per bean. Each row shows a date, a
 * description with merchant, a settlement status and an amount line. onCreateViewHolder inflates
 * the row, and the holder's ButterKnife binding fills its fields. onBindViewHolder reads the bean
 * at the position and rounds amounts to two decimals half-up. When the local currency differs from
 * the issuing one, the local amount is shown beside it. Any exception while binding is caught, so
 * one bad record leaves a blank amount rather than stopping the list.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.uulalacardbeans.HistoryTransBean;
import com.galvalio.utilities.util.UtilityMethod;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class UulalaTransactionHistoryAdapter extends RecyclerView.Adapter<UulalaTransactionHistoryAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private List<HistoryTransBean> transactions;
    private AppCompatActivity activity;
    private DecimalFormat decimalFormatter2 = new DecimalFormat("###,###.###");
    private DecimalFormat priceFormatter = new DecimalFormat("###,###.###");

    public UulalaTransactionHistoryAdapter(AppCompatActivity activity, List<HistoryTransBean> transactions) {
        this.activity = activity;
        this.transactions = transactions;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Null currency codes are replaced with "" on the bean itself, so the equalsIgnoreCase
            // calls below cannot throw and later binds of the same bean see the empty string.
            if (transactions.get(position).getLocalTranCurrCode() == null)
                transactions.get(position).setLocalTranCurrCode("");

            if (transactions.get(position).getIssuingCurrCode() == null)
                transactions.get(position).setIssuingCurrCode("");

            holder.tvDate.setText(UtilityMethod.getTransDate(transactions.get(position).getTranDate()));
            String value = "";
            // The merchant is trimmed and runs of two or more whitespace characters become one
            // space. So description "Purchase" with merchant "  Main   St " gives "Purchase Main
            // St".
            if (transactions.get(position).getMerchant() != null) {
                value = transactions.get(position).getDescription() + " " + transactions.get(position).getMerchant().trim().replaceAll("\\s{2,}", " ");
            } else {
                value = transactions.get(position).getDescription();
            }
            holder.tvName.setText(value);
            // A present settle amount marks the row SETTLED in green, otherwise AUTHORIZED in
            // black. Both branches set visibility and color because a recycled holder keeps the
            // previous row's state.
            if (transactions.get(position).getSettleAmount() != null) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.green_transparent));
                holder.tvStatus.setText("SETTLED");
            } else {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("AUTHORIZED");
                holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.black));
            }


            // Foreign-currency case: the local code is non-empty and differs from the issuing code
            // ignoring case, for example local "EUR" against issuing "USD".
            if (!transactions.get(position).getLocalTranCurrCode().equalsIgnoreCase("") && !transactions.get(position).getLocalTranCurrCode().equalsIgnoreCase(transactions.get(position).getIssuingCurrCode())) {
                // A nonzero settle amount is preferred; a missing or zero one falls back to the
                // absolute transaction amount. The result reads like " (10.00 EUR) 11.25 USD".
                if (transactions.get(position).getSettleAmount() != null && transactions.get(position).getSettleAmount().doubleValue() != 0) {
                    double amountdouble = transactions.get(position).getSettleAmount().doubleValue();
                    // BigDecimal.valueOf starts from the double's shortest decimal text, so 12.345
                    // rounds HALF_UP to 12.35.
                    String entAmount = "" + BigDecimal.valueOf(amountdouble).setScale(2, BigDecimal.ROUND_HALF_UP);

                    amountdouble = transactions.get(position).getLocalAmount().doubleValue();
                    String localAmount = "" + BigDecimal.valueOf(amountdouble).setScale(2, BigDecimal.ROUND_HALF_UP);

                    holder.tvUSDAmount.setText(" (" + localAmount + " " + transactions.get(position).getLocalTranCurrCode() + ")" + " " + entAmount + " " + transactions.get(position).getIssuingCurrCode());

                } else {
                    // Unboxing getAmt throws NullPointerException when it is null, which the catch
                    // below turns into an empty amount.
                    double amountdouble = transactions.get(position).getAmt();
                    if (amountdouble != 0)
                        amountdouble = Math.abs(transactions.get(position).getAmt().doubleValue());
                    String entAmount = "" + BigDecimal.valueOf(amountdouble).setScale(2, BigDecimal.ROUND_HALF_UP);


                    amountdouble = transactions.get(position).getLocalAmount().doubleValue();
                    String localAmount = "" + BigDecimal.valueOf(amountdouble).setScale(2, BigDecimal.ROUND_HALF_UP);

                    holder.tvUSDAmount.setText(" (" + localAmount + " " + transactions.get(position).getLocalTranCurrCode() + ")" + " " + entAmount + " " + transactions.get(position).getIssuingCurrCode());
                }

            } else {
                // Same-currency case shows only the issuing currency. A settle amount is used
                // whenever present, even zero, otherwise the absolute amount, so -25.5 shows as
                // "25.50 USD".
                if (transactions.get(position).getSettleAmount() == null) {
                    double amountdouble = transactions.get(position).getAmt();
                    if (amountdouble != 0)
                        amountdouble = Math.abs(transactions.get(position).getAmt().doubleValue());
                    String entAmount = "" + BigDecimal.valueOf(amountdouble).setScale(2, BigDecimal.ROUND_HALF_UP);
                    holder.tvUSDAmount.setText(entAmount + " " + transactions.get(position).getIssuingCurrCode());

                } else {
                    double amountdouble = transactions.get(position).getSettleAmount().doubleValue();
                    String entAmount = "" + BigDecimal.valueOf(amountdouble).setScale(2, BigDecimal.ROUND_HALF_UP);
                    holder.tvUSDAmount.setText(entAmount + " " + transactions.get(position).getIssuingCurrCode());
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            holder.tvUSDAmount.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_spend_history, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvName;
        TextView tvUSDAmount;
        TextView tvUSDentrAmt;
        TextView tvCryptoentrAmt;
        TextView tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
