/*
 * Screen that lists the user's saved bank cards, lets the user add, edit and delete them, and lets
 * the user remove linked banks from a popup list. On creation it builds a BankCardPresenterImpl
 * around itself and asks for the card list. Each onResume asks for the linked-bank list. The
 * presenter answers through the BankCardView callbacks, which fill the RecyclerView, toggle the
 * empty-state text and show or hide the manage-bank button. Row clicks from both adapters arrive
 * in onItemClicked, whose action string picks edit, linked-bank removal or card deletion. A
 * successful delete or removal reloads both lists.
 */
package com.galvalio.controllers.activities.bankandcards.bankcardchange;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.controllers.adapters.ChangeBankandCardsListAdapter;
import com.galvalio.controllers.adapters.PlaidBankListAdapter;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;

public class BankAndCardActivity extends BaseActivity implements BankCardView, OnCellClickListener.OnItemClickCallback {

    /**
     * Holds this activity and is assigned in initPresenter, so setupBankCardList and the dialogs
     * need initPresenter to have run first.
     */
    private AppCompatActivity context;
    TextView tvActionBack;
    TextView tvScreenName;
    Toolbar toolbar;
    TextView tvChangepasswordHeader;
    RecyclerView rlvBankCards;
    Button btnAddCard;
    AlertDialog dialog;
    Button btnManageBank;
    TextView tvNoCardsAdded;

    private SharedPrefsManager sharedPrefsManager;
    private BankCardPresenter presenter;

    /**
     * Holds the last non-empty card list from the presenter. onItemClicked indexes it by adapter
     * position and hands it to AddCard for editing. An empty response leaves the previous list in
     * place.
     */
    private ArrayList<BankListResponseNew> bankCards = new ArrayList<>();
    /**
     * Holds the linked banks from the last non-empty response. The popup adapter shows this list,
     * and removal reads the id, name, institution id and account count at the clicked position. An
     * empty response hides the manage button but keeps the old list.
     */
    private ArrayList<PlaidBankListBean> plaidBanks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_change_bankncards);
        // Binding runs first because setupBankCardList and the view callbacks use the bound view
        // fields, which stay null until this call.
        ButterKnife.bind(this);

        // initPresenter must come before setupBankCardList, which reads the context field assigned
        // there.
        initPresenter();
        setupBankCardList();
    }

    private void initPresenter() {
        context = this;
        sharedPrefsManager = SharedPrefsManager.getInstance(this);
        presenter = new BankCardPresenterImpl(this);
        // Only the card list is requested here. The linked-bank list is requested from onResume,
        // which follows onCreate.
        presenter.loadBankCards(sharedPrefsManager.getAccessToken());
    }

    /**
     * Gives the card list a vertical layout and, when the divider drawable resolves, a divider
     * between rows. The adapter is attached later, in showBankCards.
     */
    private void setupBankCardList() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable verticalDecoration = ContextCompat.getDrawable(context, R.drawable.divider_bankcards);
        if (verticalDecoration != null) {
            dividerItemDecoration.setDrawable(verticalDecoration);
            rlvBankCards.addItemDecoration(dividerItemDecoration);
        }
        LinearLayoutManager lLayout = new LinearLayoutManager(context);
        rlvBankCards.setLayoutManager(lLayout);

    }

    public void clickBack() {
        onBackPressed();
    }

    public void addCard() {
        UtilityMethod.activityEnterAnimation(this);
        Intent intent = new Intent(this, AddCard.class);
        // Request code 101 is the code onActivityResult checks before reloading the card list.
        startActivityForResult(intent, 101);
    }

    public void plaidManageBank() {

        this.showPlaidBankDialog();
    }

    /**
     * Builds a non-cancelable popup that lists plaidBanks with its own adapter. This activity is
     * that adapter's click callback, so a row action arrives in onItemClicked. The created dialog
     * is kept in the dialog field so onItemClicked can close it before a removal.
     */
    private void showPlaidBankDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View popUpView = this.getLayoutInflater().inflate(R.layout.popup_plaid_banklist_layout, null);
        Button btnYes = popUpView.findViewById(R.id.btn_skip);
        ImageView ivClose = popUpView.findViewById(R.id.iv_close);
        TextView tvWelcomeText = popUpView.findViewById(R.id.tv_welcome_text);
        TextView tvWelcomeText1 = popUpView.findViewById(R.id.tv_welcome_text_1);
        RecyclerView rlvBankList = popUpView.findViewById(R.id.rlv_banks);
        // The layout's skip button is reused here as a red close button.
        btnYes.setText(this.getString(R.string.close));
        tvWelcomeText.setText("Acmepay uses Plaid to verify your bank account information and periodically, your bank account balance to check you have enough funds to cover certain transactions.\n");
        tvWelcomeText1.setText("The banks you have linked are listed below. Use the delete button to remove Acmepay's link to this bank. This will remove any associated bank accounts listed in Acmepay.\n");
        btnYes.setBackgroundResource(R.color.red);
        btnYes.setVisibility(View.VISIBLE);
        builder.setView(popUpView);
        builder.setCancelable(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable verticalDecoration = ContextCompat.getDrawable(context, R.drawable.divider_bankcards);
        if (verticalDecoration != null) {
            dividerItemDecoration.setDrawable(verticalDecoration);
            rlvBankList.addItemDecoration(dividerItemDecoration);
        }
        LinearLayoutManager lLayout = new LinearLayoutManager(context);
        rlvBankList.setLayoutManager(lLayout);

        PlaidBankListAdapter adapter = new PlaidBankListAdapter(context, plaidBanks);
        rlvBankList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickCallback(this);

        // Back and outside touches are both disabled, so the popup closes only through the close
        // icon, the button or a row removal.
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void showBankCards(final ArrayList<BankListResponseNew> bankCards) {
        if (!bankCards.isEmpty()) {
            this.bankCards = bankCards;
            rlvBankCards.setVisibility(View.VISIBLE);
            tvNoCardsAdded.setVisibility(View.GONE);
            RecyclerView.Adapter adapter = new ChangeBankandCardsListAdapter(context, bankCards, this);
            rlvBankCards.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            rlvBankCards.setVisibility(View.GONE);
            tvNoCardsAdded.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showPlaidBankList(final ArrayList<PlaidBankListBean> plaidBanks) {
        if (!plaidBanks.isEmpty()) {
            btnManageBank.setVisibility(View.VISIBLE);
            this.plaidBanks = plaidBanks;
        } else {
            btnManageBank.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBankDeleted(String message) {
        presenter.loadBankCards(sharedPrefsManager.getAccessToken());
        presenter.loadPlaidBanks(sharedPrefsManager.getAccessToken());
    }

    @Override
    public void onBankRemoved(final String message) {
        presenter.loadPlaidBanks(sharedPrefsManager.getAccessToken());
        presenter.loadBankCards(sharedPrefsManager.getAccessToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the AddCard request triggers a reload. Any other result, such as
        // the user backing out, leaves the list as it is.
        if (requestCode == 101 && resultCode == 1) {
            presenter.loadBankCards(sharedPrefsManager.getAccessToken());
        }
    }

    public BankAndCardActivity() {
        // Listener is created but never attached to a view.
        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
                dialog.dismiss();
                presenter.removePlaidBank(sharedPrefsManager.getAccessToken(), plaidBanks.get(position).getId(), plaidBanks.get(position).getName(), plaidBanks.get(position).getInstitutionId(),
                        plaidBanks.get(position).getNumBankAccounts());


            }
        };
    }


    @Override
    public void onItemClicked(View view, final int position, String action) {
        if(action.equalsIgnoreCase("edit")){
            if (bankCards.get(position).getEditable()) {
                Intent intent = new Intent(this, AddCard.class);
                Bundle bundle = new Bundle();
                // AddCard receives the whole card list plus the position, not just the chosen
                // card, and reports back under request code 101.
                bundle.putParcelableArrayList("data", bankCards);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
            else{
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setTitle("Message");
                alert.setMessage("You can't Edit this bank.");
                alert.setCancelable(false);
                alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                Dialog alertDialog = alert.create();
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                if (!alertDialog.isShowing())
                    alertDialog.show();
            }
        }
        else if(action.equalsIgnoreCase("PLAID_BANK")) {
            // Closes the popup held in the dialog field, which showPlaidBankDialog set, before the
            // removal request starts.
            dialog.dismiss();
            presenter.removePlaidBank(sharedPrefsManager.getAccessToken(), plaidBanks.get(position).getId(), plaidBanks.get(position).getName(), plaidBanks.get(position).getInstitutionId(),
                    plaidBanks.get(position).getNumBankAccounts());
        }
        else {
            showDeleteConfirmation(action);
        }

    }

    /**
     * Sends the delete only when the user confirms with Yes. On success the presenter calls
     * onBankDeleted, which reloads both lists.
     */
    private void showDeleteConfirmation(final String bankId) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Confirm Deletion");
        alert.setMessage("Are you sure you want to delete this bank");
        alert.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                presenter.deleteCard(sharedPrefsManager.getAccessToken(), bankId);
            }
        });

        alert.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Requests the linked-bank list each time the screen comes to the front, including right
        // after onCreate, so the manage button is refreshed on every return.
        presenter.loadPlaidBanks(sharedPrefsManager.getAccessToken());
    }
}
