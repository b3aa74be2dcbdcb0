// Stand-in for the chart sample's drawing-tool screen: lists the tools ChartFragment activates
// and "Clear all drawings"; returns "drawingTool" or "clearAllDrawings".
package com.meltelin.chartiqsample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class DrawActivity extends Activity {

    private static final String[] TOOLS = {"Clear all drawings", "Annotation", "Channel", "Doodle", "Ellipse", "Fib-arc", "Fib-fan",
            "Fib-retrace", "Fib-timezone", "Gartley", "Horizontal line", "Line", "Pitch fork", "Ray", "Rectangle", "Segment", "Vertical line"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView tools = new ListView(this);
        tools.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TOOLS));
        tools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, position == 0 ? new Intent().putExtra("clearAllDrawings", true) : new Intent().putExtra("drawingTool", TOOLS[position]));
                finish();
            }
        });
        setContentView(tools);
    }
}
