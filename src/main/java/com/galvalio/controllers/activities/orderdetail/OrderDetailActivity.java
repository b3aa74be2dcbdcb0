/*
 * Shows the details of one order passed in the launching intent. onCreate binds the views and
 * reads the order from the ORDER_RESPONSE_OBJ extra. populateDetails then fills the text fields,
 * and when the order has taker executions they are listed with OrderDetailsAdapter. The close
 * icon, wired by the view binding, finishes the activity.
 */
package com.galvalio.controllers.activities.orderdetail;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.orderhistory.ResponseObject;
import com.galvalio.beans.orderhistory.TakerExecution;
import com.galvalio.controllers.adapters.OrderDetailsAdapter;
import com.galvalio.utilities.util.UtilityMethod;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailActivity extends AppCompatActivity {
    private static String TAG = "OrderDetailActivity";
    ImageView imgClose;
    TextView tvScreenName;
    TextView tvOrderEntryDate;
    TextView tvOrderQuantity;
    TextView tvRequestedVolume;
    TextView tvfilledVolume;
    TextView tvRequestedPrice;
    TextView tvOrderStandard;
    RecyclerView rlvDetails;
    private AppCompatActivity context;
    ResponseObject responseObject;
    List<TakerExecution> executions;

    /**
     * Reached through the close icon's click listener set by the view binding.
     */
    void closeBtnClicked () {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        context = this;

        Bundle b = this.getIntent().getExtras();
         // The extra is cast to ResponseObject, so the sender must have stored that type under
         // this key.
         responseObject = (ResponseObject)b.get("ORDER_RESPONSE_OBJ");

         populateDetails();

         executions = responseObject.getTakerExecutions();
        // With no executions, no adapter is attached and the list stays empty.
        if(executions.size() > 0) {
            OrderDetailsAdapter contactAdapter = new OrderDetailsAdapter(context, executions);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            rlvDetails.setLayoutManager(mLayoutManager);
            rlvDetails.setAdapter(contactAdapter);
        }

    }

    private void populateDetails () {
        if(responseObject != null) {
            String tradeString = responseObject.getOrderSideEn() + " " + responseObject.getSymbolCd();
            // The title is the orderdetail string followed by the side and symbol in parentheses.
            tvScreenName.setText(getResources().getString(R.string.orderdetail) + " " + "(" + tradeString + ")");
            Log.e(TAG , "date :: "+responseObject.getModifiedTs());
            tvOrderEntryDate.setText(UtilityMethod.getDateandTimeSpliteString(responseObject.getModifiedTs()));

            tvOrderQuantity.setText(String.valueOf(responseObject.getQuantityAmt()));

            // Order quantity and requested volume both show getQuantityAmt.
            tvRequestedVolume.setText(String.valueOf(responseObject.getQuantityAmt()));
            // Filled volume is the sum of every execution's last quantity, kept as BigDecimal so
            // that decimal amounts add as written: 0.1 and 0.2 give 0.3. toPlainString keeps the
            // text out of exponent notation.
            BigDecimal filledVolume = BigDecimal.ZERO;
            for (TakerExecution execution : responseObject.getTakerExecutions()) {
                filledVolume = filledVolume.add(BigDecimal.valueOf(execution.getLastQuantityAmt()));
            }
            tvfilledVolume.setText(filledVolume.toPlainString());

            tvRequestedPrice.setText(String.valueOf(responseObject.getPriceRt()));

            tvOrderStandard.setText(responseObject.getOrderTypeEn());
        }
    }
}
