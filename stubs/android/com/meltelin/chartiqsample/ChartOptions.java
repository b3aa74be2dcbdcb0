// Stand-in for the chart sample's chart-style screen: lists the chart types and aggregations
// ChartFragment applies, with a log-scale switch; returns "chartStyle" and "logScale".
package com.meltelin.chartiqsample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

public class ChartOptions extends Activity {

    private static final String[] STYLES = {"Candle", "Hollow candle", "Bar", "Line", "Heikin Ashi", "Kagi", "Renko", "Range Bars", "Point & Figure"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CheckBox logScale = new CheckBox(this);
        logScale.setText("Log scale");
        logScale.setChecked(getIntent().getBooleanExtra("logScale", false));
        ListView styles = new ListView(this);
        styles.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, STYLES));
        styles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("chartStyle", STYLES[position]).putExtra("logScale", logScale.isChecked()));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(logScale);
        layout.addView(styles);
        setContentView(layout);
    }
}
