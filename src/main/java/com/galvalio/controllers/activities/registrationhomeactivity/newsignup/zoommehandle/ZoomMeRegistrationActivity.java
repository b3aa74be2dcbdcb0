/*
 * Lets a new user pick an account handle during sign-up. When the screen is created, it asks
 * ZoomHandlePresenterImpl for a suggestion, which comes back through setZoomHandle and fills the
 * text field. A text watcher compares the field with that suggestion to record whether the user
 * edited it. Continue checks that the field is not empty, stores the handle and the edited flag in
 * the sign-up map, and opens SignUpPhone.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno.SignUpPhone;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ZoomMeRegistrationActivity extends BaseActivity implements ZoomHandleView {

    TextView tvClickBack;

    Button btnContinue;

    EditText etZoomHandle;

    private ZoomHandlePresenter presenter;
    private AppCompatActivity context;
    SharedPrefsManager prefsManager;
    /**
     * Example: with suggestion alice, typing alice1 gives true and deleting back to alice gives
     * false. Before any suggestion arrives, any non-empty text counts as changed, while an empty
     * field gives false.
     */
    private boolean handleChanged;
    private String suggestedHandle = "";

    // Marks the handle as changed when the text differs from the suggested handle
    private TextWatcher handleWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(!suggestedHandle.equals(etZoomHandle.getText().toString())){
                handleChanged = true;
            }else{
                handleChanged = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_me_registration);
        ButterKnife.bind(this);
        // The watcher can only be attached after bind, because ButterKnife.bind is what assigns
        // etZoomHandle.
        etZoomHandle.addTextChangedListener(handleWatcher);
        initPresenter();
    }

    // presenter init
    private void initPresenter() {
        context = this;
        prefsManager = SharedPrefsManager.getInstance(context);
        presenter = new ZoomHandlePresenterImpl(this);
        // The request starts at once with the stored token and email. When offline, the presenter
        // shows a toast instead and the field stays empty for the user to fill in.
        presenter.requestSuggestions(prefsManager.getAccessToken(),prefsManager.getUserEmail());
    }

    public void clickBack() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    private boolean validateHandle(){
        // Only an empty string is rejected, so text made only of spaces passes this check.
        if(TextUtils.isEmpty(etZoomHandle.getText().toString())){
            AppToast.showToast(this,"ZOOM Handle should not be empty.",Toast.LENGTH_SHORT);
            return false;
        }else{
          return true;
        }
    }

    public void onContinue() {

        if(validateHandle()){
            // The handle and flag go into the sign-up map under these keys, not into the intent,
            // which carries only CALL as false. This activity is not finished, so pressing back on
            // the next screen returns here.
            SignUpSingleTonClassUtils.addInMap("accountHandle", etZoomHandle.getText().toString());
            SignUpSingleTonClassUtils.addInMap("handleChanged", handleChanged);
            Intent intent = new Intent(this, SignUpPhone.class);
            intent.putExtra("CALL", false);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(this);
        }
    }

    @Override
    public void setZoomHandle(String handleStr) {
        // suggestedHandle is set before setText because setText fires the watcher, which then
        // finds both texts equal and leaves handleChanged false.
        suggestedHandle = handleStr.trim();
        etZoomHandle.setText(handleStr.trim());
    }
}
