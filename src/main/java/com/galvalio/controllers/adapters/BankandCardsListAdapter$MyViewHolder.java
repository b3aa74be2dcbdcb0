/*
 * Holds the seven views of one BankandCardsListAdapter row; the constructor only passes the item
 * view up, and BankandCardsListAdapter$MyViewHolder_ViewBinding assigns the fields afterwards.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

class BankandCardsListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    ConstraintLayout cvBankLayout;
    ImageView ivSrc;
    TextView tvAccount;
    TextView tvAccountType;
    TextView tvBankName;
    TextView tvEditBtn;
    View vvSeparator;

    protected BankandCardsListAdapter$MyViewHolder(View itemView) {
        super(itemView);
    }
}
