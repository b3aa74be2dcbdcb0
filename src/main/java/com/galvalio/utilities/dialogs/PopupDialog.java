/*
 * Shows a list dialog that cannot be cancelled by back press or outside touch. Tapping an item
 * writes it into the target EditText in grey, notifies an optional TextCallback, then closes the
 * dialog. ButterKnife.bind in onCreate fills the four view fields through PopupDialog_ViewBinding,
 * which also wires the close icon to onCloseDialog. setupViews and setupListeners therefore have
 * to run after the bind.
 */
package com.galvalio.utilities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galvalio.R;

import app.net.callbacks.TextCallback;

import java.util.List;

/**
 * The Class PopupDialog used to show  Popup Dialog Box with list of items.
 */
public class PopupDialog extends Dialog {

    private String title;
    private List<String> items;
    /**
     * Notified only when it is non-null and a target EditText exists.
     */
    private TextCallback callback;
    private EditText targetEditText;
    private Context context;

    /**
     * Package-private so the binding class in the same package can assign these views.
     */
    ImageView ivCloseIcon;
    TextView tvDialogTitle;
    View vvLine;
    ListView lvItemPopup;


    /**
     * Called by the binding's click listener on the close icon.
     */
    public void onCloseDialog() { dismiss(); }


    public PopupDialog(Context ctx, String title, List<String> items, EditText targetEditText) {
        super(ctx);
        this.context = ctx;
        this.title = title;
        this.items = items;
        this.targetEditText = targetEditText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupdialoglayout);
        ButterKnife.bind(this);
        // With both flags off, the user leaves only through the close icon or an item tap.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupViews();
        setupListeners();

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Setup UI Controls.
     */
    private void setupViews() {
        ivCloseIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorBlueExplore));
        tvDialogTitle.setText(title);
        // Rows use popup_single_item_layout, with the text placed in tv_item_name. The adapter
        // holds the same items list that the click handler indexes by position.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.popup_single_item_layout, R.id.tv_item_name, items);
        lvItemPopup.setAdapter(adapter);
    }

    /**
     * Setup listeners for UI Controls.
     */
    private void setupListeners() {
        lvItemPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Without a target EditText, a tap only closes the dialog.
                if (targetEditText != null) {
                    targetEditText.setTextColor(getContext().getResources().getColor(R.color.grey));
                    targetEditText.setText(items.get(position));
                    if (callback != null)
                        callback.onText(items.get(position));
                }
                // cancel() also notifies any OnCancelListener before dismissing.
                cancel();
            }
        });

    }

}
