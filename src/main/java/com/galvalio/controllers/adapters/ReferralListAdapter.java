/*
 * Shows referral records in a RecyclerView. onCreateViewHolder inflates one row layout per holder,
 * and the holder's constructor binds its text views by id. onBindViewHolder then copies the
 * referred email, the referrer's first name and a formatted join date from the entry at that
 * position. The list given to the constructor is kept by reference, and its size gives the row
 * count.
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
import com.galvalio.beans.getreferralhistorybean.ResponseObject;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

public class ReferralListAdapter extends RecyclerView.Adapter<ReferralListAdapter.MyViewHolder> {


    private LayoutInflater inflater;
    /**
     * Read on every bind and size call. The adapter has no way to replace it, so changes the
     * caller makes show up only once the RecyclerView is notified.
     */
    private List<ResponseObject> referrals;

    public ReferralListAdapter(AppCompatActivity context, List<ResponseObject> referrals) {
        this.referrals = referrals;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null email clears the field, so a recycled row does not keep the email it showed before.
        if (referrals.get(position).getReferredToEmail() != null)
            holder.tvEmail.setText(referrals.get(position).getReferredToEmail());
        else
            holder.tvEmail.setText("");
        // Any failure while formatting the join date is caught and printed, leaving the row's
        // date text blank.
        holder.tvJoinedOn.setText("");
        try {
            if (referrals.get(position).getJoinedOn() != null)
                holder.tvJoinedOn.setText(UtilityMethod.getDateandTimeNew(referrals.get(position).getJoinedOn()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The name comes from the referring user nested in the entry. A null first name blanks the
        // field, the same way a null email does.
        if (referrals.get(position).getReferredByUser().getFirstName() != null)
            holder.tvName.setText(referrals.get(position).getReferredByUser().getFirstName());
        else
            holder.tvName.setText("");
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params resolve.
        View view = inflater.inflate(R.layout.inflate_referral_list, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvEmail;
        TextView tvName;
        TextView tvJoinedOn;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

}
