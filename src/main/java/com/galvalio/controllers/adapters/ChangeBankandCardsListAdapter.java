/*
 * Shows linked banks and cards in a RecyclerView, one row per entry of the supplied list.
 * onCreateViewHolder inflates a row, and the holder's constructor binds its views.
 * onBindViewHolder fills in the name, the masked account number, a US or international label and
 * an approval warning, wires the edit, delete and warning buttons, and plays a grow-in animation.
 * Edit and delete clicks reach the shared item-click callback through OnCellClickListener. The
 * list is kept by reference, so the caller's changes to it only appear after the adapter is
 * notified.
 */
package com.galvalio.controllers.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class ChangeBankandCardsListAdapter extends RecyclerView.Adapter<ChangeBankandCardsListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private AppCompatActivity activity;
    private List<BankListResponseNew> banks;
    private OnCellClickListener.OnItemClickCallback itemClickCallback;
    /**
     * Length in milliseconds of the scale-in animation played on every bind.
     */
    private int animationDuration = 500;


    public ChangeBankandCardsListAdapter(AppCompatActivity activity, List<BankListResponseNew> banks, OnCellClickListener.OnItemClickCallback itemClickCallback) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.banks = banks;
        this.itemClickCallback = itemClickCallback;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.inflate_layout_bank_card_delete, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvBankName.setText(banks.get(position).getName());
        // Holders are recycled, so both buttons are re-enabled on each bind rather than keeping an
        // earlier row's state.
        holder.btnEdit.setEnabled(true);
        holder.btnDelete.setEnabled(true);
        // Both clicks carry the row position. The edit click is tagged with the fixed string
        // "edit" and the delete click with the bank's id as text.
        holder.btnEdit.setOnClickListener(new OnCellClickListener(position, itemClickCallback, "edit"));
        holder.btnDelete.setOnClickListener(new OnCellClickListener(position, itemClickCallback, String.valueOf(banks.get(position).getId())));
        String sentence = banks.get(position).getAccountNumber();
        // For an 8-character number the masked range is 0 to 4, leaving the last four visible. A
        // null or short number throws, is caught here, and is shown as given (empty when null).
        try {
            // Mask all but the last four characters of the account number
            holder.tvAccountNumber.setText(UtilityMethod.maskString(sentence, 0, sentence.length() - 4, 'X'));
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvAccountNumber.setText(sentence);
        }
        // The match is case-insensitive. Either of the two listed types shows "US BANK", and any
        // other value shows "INTERNATIONAL".
        if (banks.get(position).getBankType().equalsIgnoreCase("US_MANUAL")
                || banks.get(position).getBankType().equalsIgnoreCase("PLAID")) {
            holder.tvBankType.setText("US BANK");
        } else {
            holder.tvBankType.setText("INTERNATIONAL");
        }

        // Both branches set visibility, so a recycled holder never keeps the warning from an
        // earlier row.
        if (banks.get(position).getStatus().equalsIgnoreCase("REQUIRES_APPROVAL")) {
            holder.btnWarning.setVisibility(View.VISIBLE);
        } else {
            holder.btnWarning.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind. The tooltip is built fresh on every
        // click, anchored above the warning button on a white background, with no transparent
        // overlay.
        holder.btnWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleTooltip.Builder tooltip = new SimpleTooltip.Builder(activity);
                tooltip.anchorView(holder.btnWarning);
                tooltip.backgroundColor(ContextCompat.getColor(activity, R.color.white));
                tooltip.text(activity.getText(R.string.warning_tool_tip));
                tooltip.gravity(Gravity.TOP);
                tooltip.transparentOverlay(false);
                tooltip.build().show();
            }
        });
        // This runs on every bind, so rows also grow in again when they scroll back into view.
        playScaleAnimation(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list each time, so it matches the rows only if the
        // caller notifies the adapter after changing the list.
        return banks.size();
    }


    /**
     * The fields are filled by ButterKnife.bind through the matching _ViewBinding class, which
     * looks up each view by id.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvBankName;
        TextView tvBankType;
        TextView tvAccountNumber;
        ImageButton btnEdit;
        ImageButton btnDelete;

        ImageButton btnWarning;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Scales the row from zero to full size on both axes around its centre, over 500 ms with the
     * default duration.
     */
    private void playScaleAnimation(View view) {
        ScaleAnimation animate = new ScaleAnimation(0, 1,
                0,
                1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animate.setDuration(animationDuration);
        view.startAnimation(animate);

    }
}
