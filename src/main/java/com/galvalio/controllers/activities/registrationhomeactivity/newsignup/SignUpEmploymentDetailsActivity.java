/*
 * Collects an employment status and a pre-tax income through pick-list dialogs and validates both.
 * It then stores them in the shared SignUpSingleTonClassUtils map and moves to
 * ZoomMeRegistrationActivity. On creation it reads back any earlier map values, so returning to
 * the screen shows prior choices. Status is stored as the matching employee_array entry rather
 * than the displayed label, and statusLabelFor converts it back.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle.ZoomMeRegistrationActivity;
import com.galvalio.utilities.dialogs.PopupDialog;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.Arrays;
import java.util.List;

public class SignUpEmploymentDetailsActivity extends AppCompatActivity {
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    TextView tvClickBack;
    EditText etEmploymentStatus;
    EditText etTaxIncome;
    Button btnContinue;

    /**
     * Loaded in onCreate before restoreSavedValues, which depends on it through
     * mapEmploymentStatus.
     */
    private String[] employeeStatusArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_employment_xml);
        ButterKnife.bind(this);
        // Must come before restoreSavedValues, since mapEmploymentStatus indexes this array and a
        // null array would throw.
        employeeStatusArray = getResources().getStringArray(R.array.employee_array);
        restoreSavedValues();
    }


    public void clickBack() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    public void onBackPressed() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void onContinue() {

        // trim makes a value of only spaces count as empty, so it fails validation.
        String employeeStatus = etEmploymentStatus.getText().toString().trim();
        String taxIncome = etTaxIncome.getText().toString().trim();
        if (validateInputs(employeeStatus, taxIncome)) {
            // Saved only after both fields pass; for example, the label "Retired" is stored as
            // employee_array[3].
            SignUpSingleTonClassUtils.addInMap("employmentStatus", mapEmploymentStatus(employeeStatus));
            SignUpSingleTonClassUtils.addInMap("income", taxIncome);
            startActivity(new Intent(SignUpEmploymentDetailsActivity.this, ZoomMeRegistrationActivity.class));
            UtilityMethod.activityEnterAnimation(SignUpEmploymentDetailsActivity.this);

        }
    }

    // Maps the displayed status label to the matching entry of employee_array.
    private String mapEmploymentStatus(String employeeStatus) {
        // Labels are matched exactly and case-sensitively; employee_array needs at least five
        // entries or a matching case throws ArrayIndexOutOfBoundsException.
        switch (employeeStatus) {
            case "Employed / Full-Time":
                return employeeStatusArray[0];
            case "Employed / Part-Time":
                return employeeStatusArray[1];
            case "Unemployed":
                return employeeStatusArray[2];
            case "Retired":
                return employeeStatusArray[3];
            case "Student":
                return employeeStatusArray[4];
        }

        // Unrecognised labels map to an empty string, and that is what gets stored for them.
        return "";
    }



    public void onSelectEmploymentStatus() {

        // The dialog is handed the field itself to fill; the empstatusArray labels must match the
        // switch cases in mapEmploymentStatus for the stored value to be meaningful.
        List<String> updatedList =
                Arrays.asList(getResources().getStringArray(R.array.empstatusArray));
        PopupDialog callDialog = new PopupDialog(SignUpEmploymentDetailsActivity.this,
                this.getString(R.string.selectemploymentstatus), updatedList, etEmploymentStatus);
        callDialog.show();

    }


    public void onSelectIncome() {


        // Income is stored exactly as picked, with no mapping.
        List<String> updatedList =
                Arrays.asList(getResources().getStringArray(R.array.pretaxincome));
        PopupDialog callDialog = new PopupDialog(SignUpEmploymentDetailsActivity.this,
                this.getString(R.string.selectincomeslot), updatedList, etTaxIncome);
        callDialog.show();


    }


    /**
     * Status is checked first, so at most one toast shows; with both fields empty, only the
     * missing status is reported.
     */
    private boolean validateInputs(String empStatus, String txnIncome) {
        boolean flag = true;
        if (empStatus.length() == 0) {
            flag = false;
            AppToast.showToast(this, getString(R.string.enterempstatus), Toast.LENGTH_SHORT);

        } else if (txnIncome.length() == 0) {
            flag = false;
            AppToast.showToast(this, getString(R.string.enterpretaxincome), Toast.LENGTH_SHORT);
        }
        return flag;
    }

    private void restoreSavedValues() {
        // Each key is restored on its own; a missing key leaves its field as laid out.
        if (SignUpSingleTonClassUtils.getInMap("employmentStatus") != null) {
            etEmploymentStatus.setText(statusLabelFor(SignUpSingleTonClassUtils.getInMap("employmentStatus")));
        }
        if (SignUpSingleTonClassUtils.getInMap("income") != null) {
            etTaxIncome.setText(SignUpSingleTonClassUtils.getInMap("income"));
        }
    }

    // Returns the displayed status label whose mapped employee_array value equals the stored one.
    private String statusLabelFor(String stored) {
        // Returns the first label whose mapping equals the stored value, so any label outside the
        // switch, which maps to an empty string, matches a stored empty value.
        for (String label : getResources().getStringArray(R.array.empstatusArray)) {
            if (mapEmploymentStatus(label).equals(stored)) {
                return label;
            }
        }
        // No label matched, so the stored value itself is shown.
        return stored;
    }
}
