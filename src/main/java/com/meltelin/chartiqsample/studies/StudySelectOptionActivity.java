/*
 * Shows the option values of one study parameter as a list and returns the tapped value to the
 * activity that started it. onCreate reads the parameter from the launching Intent's "parameter"
 * extra and fills an ArrayAdapter with its option values. The click listener sends the chosen text
 * back with RESULT_OK together with the same parameter, while back and the Up button both end with
 * RESULT_CANCELED.
 */
package com.meltelin.chartiqsample.studies;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.meltelin.chartiqsample.R;

import java.util.HashMap;
import java.util.Map;

public class StudySelectOptionActivity extends AppCompatActivity {
    Toolbar toolbar;
    ListView listView;

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, because Android throws once the content
        // has been set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_chart_style_choose);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        listView = (ListView) findViewById(R.id.listview);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        // Without this extra the list stays empty, and only back or Up can close the screen.
        if(getIntent().hasExtra("parameter")){
            StudyParameter sParameter = (StudyParameter)getIntent().getSerializableExtra("parameter");
            HashMap<String, Object> selector = sParameter.options;
            if (selector != null) {
                // HashMap iteration order is unspecified, so rows need not follow the order the
                // options were added; only the values are shown, and the keys are dropped.
                for (Map.Entry<String, Object> entry : selector.entrySet()) {
                    adapter.add(String.valueOf(entry.getValue()));
                }
            }

        }

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent data = new Intent();
                data.putExtra("chosenValue", String.valueOf(adapter.getItem(position)));
                // Echoes the incoming parameter back so the caller can tell which parameter the
                // chosen value belongs to.
                data.putExtra("parameter", getIntent().getSerializableExtra("parameter"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is acted on, yet every item is reported as consumed by returning
        // true.
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

}
