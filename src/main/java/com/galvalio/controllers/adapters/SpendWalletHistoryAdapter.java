/*
 * Fills a RecyclerView list of spend-wallet payment records, one row per element of the histories
 * array. Each bind first runs summarizeLedger, which totals the item's ledger entries into reward,
 * local-currency and other-currency amounts and stores them back on the bean. Then
 * updateDisplayUnits picks decimal places from the wallet whose id matches each currency code.
 * Finally onBindViewHolder formats the date, description, status and amounts with those settings.
 * The digit counts are shared adapter state that each bind rewrites, and the beans are changed in
 * place, so the caller's array holds the computed totals afterwards.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.spendwalletbean.LedgerEntry;
import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;
import com.galvalio.utilities.util.UtilityMethod;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SpendWalletHistoryAdapter extends RecyclerView.Adapter<SpendWalletHistoryAdapter.MyViewHolder> {
    /**
     * Wallets supply per-currency decimal places: when a wallet id matches a currency code, its
     * getDisplayUnitsQty() becomes the scale for amounts in that currency.
     */
    public List<Wallet> wallets = new ArrayList<>();
    DecimalFormat amountFormat = new DecimalFormat("###,###.###");
    DecimalFormat rateFormat = new DecimalFormat("###,###.###");
    /**
     * Decimal places for each kind of amount, starting at 2 (3 for rewards). They are not reset
     * per row, so a value set while binding one position carries into the next bind unless a
     * matching wallet overwrites it.
     */
    int cryptoDigits = 2, fiatDigits = 2, ledgerDigits = 2, localDigits = 2, rewardDigits = 3;
    private LayoutInflater inflater;
    private AppCompatActivity context;
    /**
     * Backing data: its length is the item count, and every bind of a position modifies that
     * position's bean.
     */
    private SpendwalletHistoryBean[] histories;

    public SpendWalletHistoryAdapter(AppCompatActivity context, SpendwalletHistoryBean[] histories, List<Wallet> wallets) {
        this.context = context;
        this.histories = histories;
        this.inflater = LayoutInflater.from(context);
        this.wallets = wallets;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null local currency becomes an empty string, so the calls that invoke equalsIgnoreCase
        // on it, here and in updateDisplayUnits, do not throw. An empty code then differs from any
        // nonempty currency code.
        if (histories[position].getLocalCurrencyCd() == null) {
            histories[position].setLocalCurrencyCd("");
        }

        // A null local amount becomes 0.0 so the later > 0 test can unbox it, and such rows show
        // no local-currency prefix.
        if (histories[position].getLocalPaymentAmt() == null) {
            histories[position].setLocalPaymentAmt(0.0);
        }

        // Order matters: summarizeLedger sets cryptoLedgerCD and ledgerCurrencyCD, and
        // updateDisplayUnits reads both to choose the digit counts.
        summarizeLedger(position);

        updateDisplayUnits(position);

        String strDate = UtilityMethod.getDateTimeSpendwallet(histories[position].getPaymentTs());
        holder.tvDate.setText(strDate);
        // Trims the description and collapses runs of whitespace, so "  Coffee   shop " becomes
        // "Coffee shop".
        String name = histories[position].getDescription().trim().replaceAll("\\s+", " ");
        holder.tvName.setText(name);


        // The status match ignores case, so "settled" also turns green; every other status is
        // shown in black.
        if (histories[position].getPaymentStatusEn().equalsIgnoreCase("SETTLED")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreenSignUp));
        } else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.tvStatus.setText(histories[position].getPaymentStatusEn());

        // When both ledger totals are nonzero, their absolute values are shown. For example,
        // crypto -0.00021 with cryptoDigits 4 and local -10.5 with fiatDigits 2 give "0.0002
        // <cryptoCD> , 10.50 <currencyCd>". The second figure is the local-currency ledger total,
        // scaled by fiatDigits and labelled with getCurrencyCd().
        if (histories[position].getCryptoLedgerSettledAmt() != 0 && histories[position].getUsdLedgerSettledAmt() != 0) {
            double paymentAmt = Math.abs(histories[position].getCryptoLedgerSettledAmt());
            double localTransactionAmt = Math.abs(histories[position].getUsdLedgerSettledAmt());
            amountFormat.setMaximumFractionDigits(cryptoDigits);
            rateFormat.setMaximumFractionDigits((fiatDigits + 1));
            String value = (new BigDecimal(paymentAmt).setScale(cryptoDigits, BigDecimal.ROUND_HALF_UP) + " " + histories[position].getCryptoLedgerCD() + " , " + new BigDecimal(localTransactionAmt).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd());
            holder.tvUSDentrAmt.setText(value);
        } else {
            // A zero crypto total shows the local ledger total with the first entry's currency
            // code at ledgerDigits. If both totals are zero this prints zero at that scale, e.g.
            // "0.00 EUR".
            if (histories[position].getCryptoLedgerSettledAmt() == 0) {
                amountFormat.setMaximumFractionDigits(ledgerDigits);
                double paymentAmt = Math.abs(histories[position].getUsdLedgerSettledAmt());
                String value = new BigDecimal(paymentAmt).setScale(ledgerDigits, BigDecimal.ROUND_HALF_UP) + " " + histories[position].getLedgerCurrencyCD();

                holder.tvUSDentrAmt.setText(value);

            } else {
                // Only the crypto total is nonzero here, so its absolute value is shown with
                // cryptoDigits and cryptoLedgerCD.
                amountFormat.setMaximumFractionDigits(cryptoDigits);
                double paymentAmt = Math.abs(histories[position].getCryptoLedgerSettledAmt());
                String value = new BigDecimal(paymentAmt).setScale(cryptoDigits, BigDecimal.ROUND_HALF_UP) + " " + histories[position].getCryptoLedgerCD();
                holder.tvUSDentrAmt.setText(value);
            }
        }

        // A zero reward clears the text and hides the gift icon. A positive reward shows the
        // amount at rewardDigits (set in summarizeLedger), e.g. 0.01234 at 3 digits shows "0.012
        // <rewardCD>".
        if (histories[position].getSpendRewardLedgerAmt() == 0) {
            holder.tvCryptoentrAmt.setText("");
            holder.icGiftImg.setVisibility(View.GONE);
        } else if (histories[position].getSpendRewardLedgerAmt() > 0) {
            amountFormat.setMaximumFractionDigits(rewardDigits);
            double rewardchargedAmt = histories[position].getSpendRewardLedgerAmt();
            String loyaltychargedAmount = new BigDecimal(rewardchargedAmt).setScale(rewardDigits, RoundingMode.HALF_UP) + " " + histories[position].getSpendRewardLedgerCD();
            holder.tvCryptoentrAmt.setText(loyaltychargedAmount);

            holder.icGiftImg.setVisibility(View.VISIBLE);
            holder.icGiftImg.setImageResource(R.drawable.imgpsh_fullsize_anim);
        }

        // When the codes match (ignoring case), the row shows the settled amount if one above zero
        // was recorded, otherwise the payment amount, both at fiatDigits in currencyCd.
        if (histories[position].getLocalCurrencyCd().equalsIgnoreCase(histories[position].getCurrencyCd())) {
            if (histories[position].isSettledAmtPresent()) {
                amountFormat.setMaximumFractionDigits(fiatDigits);
                holder.tvUSDAmount.setText(new BigDecimal(histories[position].getSettledAmt()).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd());
            } else {
                amountFormat.setMaximumFractionDigits(fiatDigits);
                holder.tvUSDAmount.setText(new BigDecimal(histories[position].getPaymentAmt()).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd());
            }

        } else {
            // A different local currency with a positive local amount is prefixed in parentheses.
            // For example, local 12.5 EUR and settled 13.4 USD at two digits give " (12.50 EUR)
            // 13.40 USD".
            if (histories[position].getLocalPaymentAmt() > 0) {
                amountFormat.setMaximumFractionDigits(localDigits);
                String localCurreny = " (" + new BigDecimal(histories[position].getLocalPaymentAmt()).setScale(localDigits, RoundingMode.HALF_UP) + " " + histories[position].getLocalCurrencyCd() + ") ";

                if (histories[position].isSettledAmtPresent()) {
                    rateFormat.setMaximumFractionDigits(fiatDigits);
                    String usdcurreny = localCurreny + " " + new BigDecimal(histories[position].getSettledAmt()).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd();
                    holder.tvUSDAmount.setText(usdcurreny);
                } else {
                    rateFormat.setMaximumFractionDigits(fiatDigits);
                    String usdcurreny = localCurreny + " " + new BigDecimal(histories[position].getPaymentAmt()).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd();
                    holder.tvUSDAmount.setText(usdcurreny);
                }
            } else {
                // With no positive local amount, the output is the same as in the
                // matching-currency case.
                if (histories[position].isSettledAmtPresent()) {
                    rateFormat.setMaximumFractionDigits(fiatDigits);
                    holder.tvUSDAmount.setText(new BigDecimal(histories[position].getSettledAmt()).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd());
                } else {
                    rateFormat.setMaximumFractionDigits(fiatDigits);
                    holder.tvUSDAmount.setText(new BigDecimal(histories[position].getPaymentAmt()).setScale(fiatDigits, RoundingMode.HALF_UP) + " " + histories[position].getCurrencyCd());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the array held by reference, so changes to that array show on the
        // next rebind.
        return histories.length;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row views itself.
        View view = inflater.inflate(R.layout.spend_wallet_history, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the seven row views; ButterKnife.bind in the constructor fills them through the
     * matching view-binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvName;
        TextView tvUSDAmount;
        TextView tvUSDentrAmt;
        TextView tvCryptoentrAmt;
        TextView tvStatus;
        ImageView icGiftImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Totals the ledger entries of one item into reward, local-currency and crypto amounts.
    private void summarizeLedger(int position) {
        // The totals are zeroed first because onBindViewHolder runs again for the same position.
        // Without this reset, the sums would grow with every bind.
        histories[position].setSpendRewardLedgerAmt(0.0);
        histories[position].setUsdLedgerSettledAmt(0.0);
        histories[position].setCryptoLedgerSettledAmt(0.0);

        // A null settled amount is treated as 0.0. settledAmtPresent is only ever set to true
        // here, never back to false.
        if (histories[position].getSettledAmt() == null) {
            histories[position].setSettledAmt(0.0);
        }
        if (histories[position].getSettledAmt() > 0) {
            histories[position].setSettledAmtPresent(true);
        }

        String ledgerCurrencyType;
        double ledgerAmount;
        List<LedgerEntry> ledgerEntryList = histories[position].getLedgerEntries();
        // Precondition: there is at least one ledger entry, since an empty list makes get(0)
        // throw. The first entry's currency, amount, type and comment become the row's ledger
        // defaults, and its currency is the code the zero-crypto branch displays.
        histories[position].setLedgerCurrencyCD(ledgerEntryList.get(0).getLedgerCurrencyCd());
        histories[position].setEntryAmt(ledgerEntryList.get(0).getEntryAmt());
        histories[position].setEntryType(ledgerEntryList.get(0).getEntryType());
        histories[position].setEntryComment(ledgerEntryList.get(0).getEntryComment());

        // Each entry goes to one bucket: a SPEND_REWARD entry (case ignored) adds to the reward
        // total, an entry in the local currency adds to the local total, and any other currency
        // adds to the crypto total, whose code comes from the last such entry. For example, with
        // local currency EUR, the entries (EUR -10, PAYMENT), (ABC -0.0002, PAYMENT) and (ABC
        // 0.00001, SPEND_REWARD) give local -10, crypto -0.0002 in ABC, and reward 0.00001 in ABC.
        for (LedgerEntry ledgerEntry : ledgerEntryList) {
            ledgerAmount = ledgerEntry.getEntryAmt();
            ledgerCurrencyType = ledgerEntry.getLedgerCurrencyCd();

            if (ledgerEntry.getEntryType().equalsIgnoreCase("SPEND_REWARD")) {
                histories[position].setSpendRewardLedgerCD(ledgerCurrencyType);
                histories[position].setSpendRewardLedgerAmt(histories[position].getSpendRewardLedgerAmt() + ledgerAmount);
                // The reward digits come from the last wallet whose id contains the reward code.
                // This is a substring match, unlike the exact matches in updateDisplayUnits.
                for (int i = 0; i < wallets.size(); i++) {
                    if (wallets.get(i).getId().contains(ledgerCurrencyType)) {
                        rewardDigits = wallets.get(i).getDisplayUnitsQty();
                    }
                }

            } else {
                if (ledgerCurrencyType.equalsIgnoreCase(histories[position].getLocalCurrencyCd())) {
                    histories[position].setUsdLedgerSettledAmt(histories[position].getUsdLedgerSettledAmt() + ledgerAmount);
                } else {
                    histories[position].setCryptoLedgerCD(ledgerCurrencyType);
                    histories[position].setCryptoLedgerSettledAmt(histories[position].getCryptoLedgerSettledAmt() + ledgerAmount);
                }
            }
        }
    }

    /**
     * Scans every wallet and sets each digit count from the last wallet whose id equals that code,
     * ignoring case. With no match, the field keeps its previous value, and one wallet can set
     * several counts when codes coincide.
     */
    private void updateDisplayUnits(int position) {
        for (int i = 0; i < wallets.size(); i++) {
            if (histories[position].getCryptoLedgerCD().equalsIgnoreCase(wallets.get(i).getId())) {
                cryptoDigits = wallets.get(i).getDisplayUnitsQty();
            }
            if (histories[position].getCurrencyCd().equalsIgnoreCase(wallets.get(i).getId())) {
                fiatDigits = wallets.get(i).getDisplayUnitsQty();
            }
            if (histories[position].getLedgerCurrencyCD().equalsIgnoreCase(wallets.get(i).getId())) {
                ledgerDigits = wallets.get(i).getDisplayUnitsQty();
            }
            if (histories[position].getLocalCurrencyCd().equalsIgnoreCase(wallets.get(i).getId())) {
                localDigits = wallets.get(i).getDisplayUnitsQty();
            }
        }
    }
}
