/*
 * Shows the shared popup layout as a list of filter names. Each name is wrapped in a
 * FilterListBean and rendered by CoinFilterAdapter, which gets this dialog as its MessageCallback.
 * When the adapter reports a message, onMessage passes it to the MessageView, logs it as an error
 * tagged "Filter" and closes the dialog. PopupDialogFilter_ViewBinding fills the view fields
 * during ButterKnife.bind, before setupViews uses them.
 */
package com.galvalio.utilities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.FilterListBean;
import com.galvalio.controllers.adapters.CoinFilterAdapter;
import com.galvalio.controllers.fragments.czprimemarket.MessageView;
import com.galvalio.utilities.util.Logger;

import app.net.callbacks.MessageCallback;

import java.util.ArrayList;
import java.util.List;

public class PopupDialogFilter extends Dialog implements MessageCallback {
    private MessageView callback;
    private String title;
    private List<String> items;
    private List<FilterListBean> filterBeans;
    private Context context;

    /**
     * Package-private so PopupDialogFilter_ViewBinding can assign these views.
     */
    ImageView ivCloseIcon;
    TextView tvDialogTitle;
    View vvLine;
    ListView lvItemPopup;


    /**
     * Called by the binding's click listener on the close icon.
     */
    public void onCloseDialog() {
        dismiss();
    }


    public PopupDialogFilter(Context ctx, String title, List<String> items, EditText targetEditText, MessageView callback) {
        super(ctx);
        this.context = ctx;
        this.callback = callback;
        this.title = title;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.popupdialoglayout);
        ButterKnife.bind(this);
        setCancelable(false);
        // Back press and outside touches do nothing; the dialog closes through the close icon or a
        // message from the adapter.
        setCanceledOnTouchOutside(false);

        setupViews();

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void setupViews() {
        ivCloseIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorBlueExplore));
        tvDialogTitle.setText(title);
        // The beans are rebuilt from items on each onCreate with only the name set; an empty items
        // list gives an empty list.
        filterBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            FilterListBean filterListBean = new FilterListBean();
            filterListBean.setName(items.get(i));
            filterBeans.add(filterListBean);
        }
        // Passing this lets row actions in the adapter report back through onMessage.
        CoinFilterAdapter adapterCredit = new CoinFilterAdapter(context, filterBeans, this);
        lvItemPopup.setAdapter(adapterCredit);
    }

    @Override
    public void onMessage(String message) {
        callback.showMessage(message);
        Logger.logError("Filter", message);
        // Closes the dialog once the message has been shown and logged.
        cancel();
    }
}
