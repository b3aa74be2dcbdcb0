/*
 * Shows the bank-detail form and hands its contents to a BankDetailsSubmitter. onCreateView
 * inflates the layout, and ButterKnife fills the view fields. A click on the submit button runs
 * submitBankDetails, which reads and trims six inputs and passes them on in the interface's
 * argument order. onDestroyView releases the bindings, so the view fields are null outside the
 * view's lifetime.
 */
package com.galvalio.controllers.fragments.kyc.kycbank;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;

import app.base.BaseFragment;

public class UploadBankDetailFragment extends BaseFragment implements UploadBankDetailView {

  EditText etIfscSwiftCode;
  EditText etAcholdername;
  EditText etAccountno;
  EditText etBankname;
  EditText etBankbranch;
  LinearLayout llNotes;
  Button btnSubmit;
  EditText etSwiftCode;
  Unbinder unbinder;
  private View rootView;
  /**
   * Receives each submit, so the order of the values passed must match the order of submit's
   * parameters.
   */
  private BankDetailsSubmitter submitter;

  public UploadBankDetailFragment() {
    // Required empty public constructor
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    AppCompatActivity activity = (AppCompatActivity) context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.fragment_layout_upload_bank, container, false);
    // Keeps the Unbinder so onDestroyView can clear these same bindings.
    unbinder = ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls every bound field and detaches the submit listener; a second unbind throws.
    unbinder.unbind();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public void submitBankDetails() {
    // Trimming drops leading and trailing spaces, so a field holding only spaces arrives as an
    // empty string, never as null.
    String ifscCodeOrSwiftCode = this.etIfscSwiftCode.getText().toString().trim();
    String accHolderName = this.etAcholdername.getText().toString().trim();
    String accNumber = this.etAccountno.getText().toString().trim();
    String bankName = this.etBankname.getText().toString().trim();
    String branchDetails = this.etBankbranch.getText().toString().trim();
    String swiftCode = this.etSwiftCode.getText().toString().trim();
    this.submitter.submit(ifscCodeOrSwiftCode, accHolderName, accNumber, bankName, branchDetails,
        swiftCode);
  }
}
