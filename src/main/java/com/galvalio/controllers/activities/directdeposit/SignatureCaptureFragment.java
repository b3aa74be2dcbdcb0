/*
 * Captures the user's signature and submits it with the form values from DirectDepositState. The
 * submit button checks that something was drawn, then builds a DirectDepositRequest from the
 * shared state and a Base64 PNG of the signature, and hands it to DirectDepositFormPresenterImpl.
 * When the presenter reports a non-empty reply through onSignatureSaved, the reply is stored in
 * the shared state. The fragment is then replaced by DepositFormFragment, which displays that
 * reply. The presenter is created before the views are bound, so a click can never reach a missing
 * presenter.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.galvalio.R;
import com.galvalio.beans.directdepositbean.Deposit;
import com.galvalio.beans.directdepositbean.DirectDepositRequest;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseFragment;

import java.io.ByteArrayOutputStream;

public class SignatureCaptureFragment extends BaseFragment implements SignatureCaptureView, SignatureView.OnSignedListener {
    private SignatureView signatureView;
    private Button submitButton;
    private TextView signatureErrorView;
    private Toolbar toolbar;
    private DirectDepositFormPresenter presenter;
    private SwitchCompat enableToggle;
    /**
     * Mirrors the toggle's checked state; submitDeposit sends nothing while it is false.
     */
    private boolean signatureEnabled;

    public SignatureCaptureFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signature_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        bindViews(view);
    }

    private void bindViews(View view) {
        signatureErrorView = view.findViewById(R.id.tv_signature_error);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.findViewById(R.id.iv_backbtn).setOnClickListener(v -> getActivity().finish());
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(v -> {
            // An empty pad only shows the error text; no request is built.
            if (signatureView.isEmpty()) {
                signatureErrorView.setVisibility(View.VISIBLE);
            } else {
                signatureErrorView.setVisibility(View.GONE);
                submitDeposit();            }

        });
        signatureView = view.findViewById(R.id.signatureView);
        signatureView.setOnSignedListener(this);
        Button clearBtn = view.findViewById(R.id.btn_clear);
        clearBtn.setOnClickListener(v -> {
            signatureView.clear();
        });
        enableToggle = view.findViewById(R.id.tb_enable_disable);
        enableToggle.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!enableToggle.isChecked()) {
                signatureEnabled = false;
            } else {
                signatureEnabled = true;
            }
        });
        // Checking the toggle after its listener is registered fires the listener, so
        // signatureEnabled starts as true. The toggle is then made unclickable, so a tap cannot
        // turn it off.
        enableToggle.setChecked(true);
        enableToggle.setClickable(false);
    }

    private void submitDeposit() {
        DirectDepositState state = DirectDepositState.getInstance();
        if (!signatureView.isEmpty() && signatureEnabled) {

            DirectDepositRequest request = new DirectDepositRequest();
            request.setEmployerName(state.getEmployerName());
            Deposit deposit = new Deposit();
            // With PERCENTAGE and an amount of "25", the deposit gets type PERCENTAGE and
            // percentage "25". FULL sends no amount, and an unmatched type leaves the deposit's
            // type unset. A null type would throw, because a switch on a String dereferences it.
            switch (state.getDepositType()) {
                case "FULL":
                    deposit.setType("FULL");
                    break;
                case "PERCENTAGE":
                    deposit.setType("PERCENTAGE");
                    deposit.setPercentage(state.getAmount());
                    break;
                case "AMOUNT":
                    deposit.setType("AMOUNT");
                    deposit.setAmount(state.getAmount());
                    break;
            }
            // The same converted start date is set on both the deposit and the request.
            deposit.setStartDate(UtilityMethod.getDirectDepositDate(state.getStartDate()));
            request.setDeposit(deposit);
            request.setStartDate(UtilityMethod.getDirectDepositDate(state.getStartDate()));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap savedImage = signatureView.getSignatureBitmap(300);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            savedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // DEFAULT mode inserts line breaks every 76 characters, and these stay inside the data
            // URI built next.
            String imageString = Base64.encodeToString(byteArray, Base64.DEFAULT);
            request.setSignature("data:image/png;base64," + imageString);
            Log.d("TAG", "signature image length " + imageString.length());
            presenter.submitDirectDeposit(request, SharedPrefsManager.getInstance(getActivity()).getAccessToken());
        }

    }

    private void initPresenter() {
        presenter = new DirectDepositFormPresenterImpl(this);
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onSigned() {

    }

    @Override
    public void onStartSigning() {

    }

    @Override
    public void onSignatureSaved(String base64) {
        // A null or empty reply leaves the user on this screen with nothing shown, apart from the
        // progress being hidden.
        if (base64 != null && !base64.isEmpty()) {
            DirectDepositState.getInstance().setAdditionalInfo(base64);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
                    R.anim.slide_from_left, R.anim.slide_to_right);
            ft.replace(R.id.fragment_container, new DepositFormFragment());
            // The back-stack name lets DepositFormFragment's back button pop back to this screen.
            ft.addToBackStack(SignatureDetails.class.getSimpleName());
            ft.commit();
        }
    }
}
