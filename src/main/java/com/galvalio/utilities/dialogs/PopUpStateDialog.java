/*
 * Shows a searchable list of states in a dialog that can't be canceled, and hands the picked entry
 * to a StateCallback. The constructor only stores its arguments. onCreate inflates the shared
 * popup layout, binds views through ButterKnife, then fills the list and wires item clicks.
 * PopUpStateDialog_ViewBinding routes typing in the search field to onTextChanged, which narrows
 * the adapter, and routes close-icon taps to onCloseDialog.
 */
package com.galvalio.utilities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.statesbean.ResponseObject;
import com.galvalio.controllers.adapters.StateFilterAdapter;

import app.net.callbacks.StateCallback;

import java.util.List;

public class PopUpStateDialog extends Dialog {

    /**
     * Package-private so PopUpStateDialog_ViewBinding can assign them; all are null until
     * ButterKnife.bind runs in onCreate.
     */
    ImageView ivCloseIcon;
    TextView tvDialogTitle;
    View vvLine;
    ListView lvItemPopup;
    EditText etSearch;
    View vvLineBelow;
    RelativeLayout rlvTopLayout;


    private Context context;
    private String title;
    private StateFilterAdapter adapter;
    private List<ResponseObject> items;
    private StateCallback itemListener;

    public PopUpStateDialog(Context context, String heading, List<ResponseObject> list, StateCallback itemSelection) {
        super(context);

        this.context = context;
        title = heading;
        items = list;
        itemListener = itemSelection;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in the
        // dialog's window.
        setContentView(R.layout.popupdialoglayout);
        ButterKnife.bind(this);
        rlvTopLayout.setVisibility(View.VISIBLE);
        // With back press and outside touches disabled, the dialog closes only through the close
        // icon or by picking an item.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        bindData();
        setupItemClick();

        // Applied after setContentView so the window spans the screen width and sizes its height
        // to the content.
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }


    private void bindData() {
        tvDialogTitle.setText(title);
        adapter = new StateFilterAdapter(context, items);
        lvItemPopup.setAdapter(adapter);
    }

    private void setupItemClick() {
        lvItemPopup.setOnItemClickListener((parent, view, position, id) -> {
            view.clearFocus();
            // Keyboard hiding runs only while some view in the dialog holds focus.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            // Reports the entry at the clicked position of the list given to the constructor, then
            // calls cancel(), which also fires any cancel listener, unlike the dismiss() in
            // onCloseDialog.
            itemListener.onResponse(items.get(position));
            cancel();
        });
    }


    public void onCloseDialog() {
        dismiss();
    }


    public void onTextChanged() {
        // Normalizes the query before filtering; for example "  Tex " becomes "tex". The adapter
        // exists only once onCreate has run bindData.
        String text = etSearch.getText().toString().trim().toLowerCase();
        adapter.filter(text);
    }

}
