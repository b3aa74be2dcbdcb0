/*
 * Opens an account-linking flow with a link token from the launching intent and passes the outcome
 * back to the caller. onCreate reads the token and an optional list of known institutions, then
 * opens the flow. The result arrives in onActivityResult, which hands it to the handler built in
 * the constructor. On success the handler returns the public token with result code 1, adding the
 * stored institution's details when its id matches one in the list. On exit, or on a result the
 * handler does not claim, the activity just finishes.
 */
package com.galvalio.controllers.activities.webviews;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galvalio.R;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.pelleza.link.Plaid;
import com.pelleza.link.configuration.LinkTokenConfiguration;
import com.pelleza.link.result.LinkResultHandler;
import com.pelleza.link.result.LinkSuccessMetadata;

import java.util.ArrayList;

import kotlin.Unit;

public class PlaidActivity extends AppCompatActivity {
    private LinkResultHandler linkResultHandler;
    private String linkToken;
    private ArrayList<PlaidBankListBean> institutions = new ArrayList<>();


    public PlaidActivity() {
        super();
        // The handler is built in the constructor so it exists before any onActivityResult call.
        // Its success callback reads institutions as onCreate left it.
        this.linkResultHandler = new LinkResultHandler(
                (success) -> {
                    String publicToken = success.getPublicToken();
                    LinkSuccessMetadata metadata = success.getMetadata();
                    if (institutions != null) {
                        for (PlaidBankListBean data : institutions) {
                            // Ids are compared ignoring case, and the first matching entry ends
                            // the scan.
                            if (data.getInstitutionId().equalsIgnoreCase(metadata.getInstitution().getId())) {
                                Intent intent = new Intent();
                                intent.putExtra("alreadyAdded", "alreadyAdded");
                                intent.putExtra("name", data.getName());
                                intent.putExtra("token", success.getPublicToken());
                                intent.putExtra("id", data.getId());
                                intent.putExtra("instituteId", data.getInstitutionId());
                                intent.putExtra("accounts", data.getNumBankAccounts());
                                // Both success paths use result code 1, so the caller tells them
                                // apart by the alreadyAdded extra.
                                setResult(1, intent);
                                finish();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    String institutionId = metadata.getInstitution().getId();
                    String institutionName = metadata.getInstitution().getName();
                    Intent intent = new Intent();
                    intent.putExtra("token", success.getPublicToken());
                    setResult(1, intent);
                    finish();
                    return Unit.INSTANCE;
                },
                (exit) -> {
                    finish();
                    return Unit.INSTANCE;
                }
        );
    }

    @SuppressLint("CheckResult")
    private void openPlaidLink() {
        // Double quotes are removed from the token before the configuration is built, so a quoted
        // value such as "abc" becomes abc. If the extra is missing, linkToken is null and this
        // call throws.
        String linkTokenConfiguration = linkToken.replace("\"", "");
        LinkTokenConfiguration linkConfiguration = new LinkTokenConfiguration.Builder()
                .token(linkTokenConfiguration)
                .build();
        Plaid.create(getApplication(), linkConfiguration)
                .open(this);
    }

    private void setupLinkEventListener() {
        Plaid.setLinkEventListener((linkEvent) -> {
            Log.i("Event", linkEvent.toString());
            return Unit.INSTANCE;
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handler reports whether the result belonged to the link flow; any other result
        // closes the activity.
        boolean isHandled = this.linkResultHandler.onActivityResult(requestCode, resultCode, data);
        if (!isHandled) {
            Log.i(PlaidActivity.class.getSimpleName(), "Not handled");
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plaid);
        setSupportActionBar((Toolbar) findViewById(R.id.tb_toolbar));
        setupLinkEventListener();

        if (getIntent() != null) {
            linkToken = getIntent().getStringExtra("LINT_TOKEN");
            // getParcelableArrayListExtra returns null when the extra is absent, and the success
            // callback checks for that.
            institutions = getIntent().getParcelableArrayListExtra("institutedetails");
        }
        openPlaidLink();
    }
}
