/*
 * Second sign-up step, where the user enters an address. ButterKnife binds the widgets, the
 * presenter fetches countries and states into picker dialogs, and each pick comes back through one
 * of the two onResponse overloads. All entries go into the SignUpSingleTonClassUtils map shared
 * across sign-up screens, so restoreSavedFields can refill the form when the user returns. The
 * state field has two modes keyed by the stored stateId: 0 means the state was typed as free text,
 * any other value means it was picked from a list. Continue trims the inputs, validates them and,
 * if they pass, stores them and opens the employment details step.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.net.callbacks.ResponseCallback;
import app.net.callbacks.StateCallback;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.countrybean.ResponseObject;
import com.galvalio.beans.statesbean.StateListResponse;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.SignUpEmploymentDetailsActivity;
import com.galvalio.utilities.dialogs.PopUpStateDialog;
import com.galvalio.utilities.dialogs.PopupCountryDialog;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

public class SignUpAddress extends BaseActivity implements ResponseCallback, StateCallback, AddressView {
    TextView tvClickBack;
    ImageView ivAppLogo;
    androidx.appcompat.widget.Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    EditText etCitizenshipCountry;
    EditText etAddressLine1;
    EditText etAddressLine2;
    EditText etCity;
    /**
     * Holds the state name in both modes; a tap on it runs clickStatePopUp.
     */
    EditText etState;
    /**
     * Visible in list mode (nonzero stateId) and hidden in free-text mode; textBoxView always
     * takes the opposite visibility.
     */
    View view;
    View textBoxView;
    EditText etZipcode;
    View vvZip;
    ConstraintLayout parent;
    Button btnContinue;
    LinearLayout llMainLayout;

    private AppCompatActivity activity;
    private AddressPresenter addressPresenter;
    private SharedPrefsManager prefsManager;

    private String country;
    private String addressLine1;
    private String addressLine2;
    private String city;
    /**
     * Starts empty rather than null; onContinue overwrites it from the field before any
     * validation.
     */
    private String state = "";
    private String zipCode;
    private String mobile;

    /**
     * @return the validation status of edittext value
     */
    private boolean validateInputs(String country, String addressLine1,
                                   String city, String state, String zipCode) {

        boolean inputValidationStatus = true;
        if (country.length() == 0) {
            inputValidationStatus = false;
            AppToast.showToast(this, getString(R.string.entercountry), Toast.LENGTH_SHORT);
        } else if (addressLine1.length() == 0) {
            inputValidationStatus = false;
            AppToast.showToast(this, getString(R.string.enteraddress), Toast.LENGTH_SHORT);
        } else if (city.length() == 0) {
            inputValidationStatus = false;
            AppToast.showToast(this, getString(R.string.entercity), Toast.LENGTH_SHORT);
        } else if (state.length() == 0) {
            inputValidationStatus = false;
            AppToast.showToast(this, getString(R.string.enterstate), Toast.LENGTH_SHORT);
        } else if (zipCode.length() == 0) {
            inputValidationStatus = false;
            AppToast.showToast(this, getString(R.string.enterzipcode), Toast.LENGTH_SHORT);
        } else if (zipCode.length() < 3 || zipCode.length() > 12) {
            inputValidationStatus = false;
            AppToast.showToast(this, getString(R.string.enterzipcodevalid), Toast.LENGTH_SHORT);
        }
        return inputValidationStatus;
    }

    private void submitAddress() {
        // Reads the fields onContinue has just filled; the length checks need non-null strings, so
        // this must not run before them.
        if (validateInputs(country, addressLine1, city, state, zipCode)) {
            SignUpSingleTonClassUtils.addInMap("country", country);
            // The typed country name goes under both keys; the numeric id was stored separately
            // under countryId when the country was picked.
            SignUpSingleTonClassUtils.addInMap("countryName", country);
            if (mobile != null) {
                SignUpSingleTonClassUtils.addInMap("mobile", mobile);
            }
            SignUpSingleTonClassUtils.addInMap("addressLine1", addressLine1);
            if (addressLine2.length() == 0) {
                SignUpSingleTonClassUtils.addInMap("addressLine2", "");
            } else {
                SignUpSingleTonClassUtils.addInMap("addressLine2", addressLine2);
            }
            SignUpSingleTonClassUtils.addInMap("city", city);
            SignUpSingleTonClassUtils.addInMap("zipCode", zipCode);

            // stateId is not written here; it was set when a state was picked or when the
            // empty-list fallback ran.
            SignUpSingleTonClassUtils.addInMap("state", state);

            startActivity(new Intent(this, SignUpEmploymentDetailsActivity.class));
            UtilityMethod.activityEnterAnimation(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before restoreSavedFields, which writes into the bound widgets, and
        // before any presenter callback reaches this screen.
        setContentView(R.layout.activity_layout_address_signup_step2);ButterKnife.bind(this);
        initPresenter();
        restoreSavedFields();
    }

    private void initPresenter() {
        activity = this;
        addressPresenter = new AddressPresenterImpl(this);
        prefsManager = SharedPrefsManager.getInstance(activity);
    }


    /**
     * Refills each widget from the shared map and skips keys that were never stored, so earlier
     * input reappears when the user returns to this step.
     */
    private void restoreSavedFields() {
        if (SignUpSingleTonClassUtils.getInMap("country") != null) {
            etCitizenshipCountry.setText(SignUpSingleTonClassUtils.getInMap("country"));
        }
        if (SignUpSingleTonClassUtils.getInMap("addressLine1") != null) {
            etAddressLine1.setText(SignUpSingleTonClassUtils.getInMap("addressLine1"));
        }
        if (SignUpSingleTonClassUtils.getInMap("addressLine2") != null) {
            etAddressLine2.setText(SignUpSingleTonClassUtils.getInMap("addressLine2"));
        }
        if (SignUpSingleTonClassUtils.getInMap("city") != null) {
            etCity.setText(SignUpSingleTonClassUtils.getInMap("city"));
        }
        // An absent or empty stateId leaves the state widgets as the layout defines them.
        // Otherwise UtilityMethod.getLong converts the stored text: 0 restores free-text mode
        // (textBoxView shown), any other value restores list mode (view shown).
        if (SignUpSingleTonClassUtils.getInMap("stateId") != null &&
                !SignUpSingleTonClassUtils.getInMap("stateId").equalsIgnoreCase("")) {
            if (UtilityMethod.getLong(SignUpSingleTonClassUtils.getInMap("stateId")) == 0) {
                if (SignUpSingleTonClassUtils.getInMap("state") != null) {
                    etState.setVisibility(View.VISIBLE);
                    textBoxView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    etState.setText(SignUpSingleTonClassUtils.getInMap("state"));
                }
            } else {
                if (SignUpSingleTonClassUtils.getInMap("state") != null) {
                    etState.setVisibility(View.VISIBLE);
                    textBoxView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    etState.setText(SignUpSingleTonClassUtils.getInMap("state"));
                }
            }
        }
        if (SignUpSingleTonClassUtils.getInMap("zipCode") != null) {
            etZipcode.setText(SignUpSingleTonClassUtils.getInMap("zipCode"));
        }


    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void clickCountryPopup() {
        addressPresenter.loadCountries();
    }

    public void clickOutToHideKeyboard() {
        UtilityMethod.hideKeyBoard(this);
    }

    //click event on state selection
    public void clickStatePopUp() {
        // countryId is stored by the country onResponse below; if it is absent or 0, no country
        // has been picked yet.
        if (SignUpSingleTonClassUtils.getInMap("countryId") != null) {
            if (UtilityMethod.getLong(SignUpSingleTonClassUtils.getInMap("countryId")) != 0) {
                addressPresenter.loadStates(prefsManager.getAccessToken(), Long.parseLong(SignUpSingleTonClassUtils.getInMap("countryId")));
            } else {
                showToastText("Please select the Country first");
            }

        } else {
            showToastText("Please select the Country first");
        }
    }

    @Override
    public void showEmptyStates() {
        SignUpSingleTonClassUtils.addInMap("stateId", 0L);
        etState.setVisibility(View.VISIBLE);
        textBoxView.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);

    }

    @Override
    public void showCountriesError() {
        showToastText("Please try again");
    }

    @Override
    public void onBackPressed() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void onContinue() {
        UtilityMethod.hideKeyBoard(this);
        // All six fields are read and trimmed again on every tap, so input made only of spaces
        // counts as empty.
        country = etCitizenshipCountry.getText().toString().trim();
        addressLine1 = etAddressLine1.getText().toString().trim();
        addressLine2 = etAddressLine2.getText().toString().trim();
        state = etState.getText().toString().trim();
        city = etCity.getText().toString().trim();
        zipCode = etZipcode.getText().toString().trim();
        submitAddress();
    }

    @Override
    public void showCountries(CountryListResponse response) {
        List<ResponseObject> responseObject = response.getResponseObject();
        new PopupCountryDialog(this, getString(R.string.selectcitizenshipcountry), responseObject, this).show();
    }

    @Override
    public void showStates(StateListResponse response) {
        // Switches to list mode, the same layout restoreSavedFields produces for a nonzero
        // stateId.
        textBoxView.setVisibility(View.GONE);
        etState.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);


        List<com.galvalio.beans.statesbean.ResponseObject> responseObject = response.getResponseObject();
        new PopUpStateDialog(this, getString(R.string.select_state), responseObject, this).show();
    }

    @Override
    public void onResponse(com.galvalio.beans.statesbean.ResponseObject responseObject) {
        etState.setText(responseObject.getStateName());
        // Storing the picked id lets restoreSavedFields tell list mode from typed mode.
        SignUpSingleTonClassUtils.addInMap("stateId", responseObject.getId());
    }

    @Override
    public void onResponse(ResponseObject responseObject) {
        etCitizenshipCountry.setText(responseObject.getName());
        // Phone code and id are stored for later steps; countryId also drives the state request
        // that follows and later taps on the state field.
        SignUpSingleTonClassUtils.addInMap("countryCode", responseObject.getPhoneCode());
        SignUpSingleTonClassUtils.addInMap("countryId", responseObject.getCountryId());
        // States load right after a country is picked, so the user sees either the state picker or
        // the free-text field; the previous state name and stateId are not cleared here.
        addressPresenter.loadStates(prefsManager.getAccessToken(), Long.valueOf(SignUpSingleTonClassUtils.getInMap("countryId")));
    }
}
