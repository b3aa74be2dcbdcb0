/*
 * Shows a draggable floating panel of price values over an Activity and fills it when onValue
 * receives a Hud. showHud must run before onValue, because onValue reads text views from the view
 * that showHud inflates. While the panel is showing, further showHud calls return at once. The
 * close button dismisses the panel and clears the reference so the next call builds a new one. The
 * touch listener stores the finger's offset inside the panel in shared fields and uses it to move
 * the panel with the finger.
 */
package sdk;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltelin.chartiqsample.R;

import sdk.model.Hud;

public class HudPopUp implements IHudCallBack {
    /**
     * Null until showHud runs, and null again after the close button is tapped.
     */
    PopupWindow popupWindow;
    View hudView;
    /**
     * Panel position (left and top) computed on the latest move event.
     */
    private int sides;
    private int topBot;
    /**
     * Finger's raw screen coordinates on the latest move event.
     */
    private int xp;
    private int yp;
    /**
     * Finger position inside the panel at ACTION_DOWN, subtracted while moving so the panel keeps
     * its grip point.
     */
    private int dx;
    private int dy;

    /**
     * Expects hudView from an earlier showHud; each Hud field is set directly as text.
     */
    @Override
    public void onValue(Hud hud) {
        ((TextView) hudView.findViewById(R.id.tvDtValue)).setText(hud.volume);
        ((TextView) hudView.findViewById(R.id.tvCloseValue)).setText(hud.close);
        ((TextView) hudView.findViewById(R.id.tvOpenValue)).setText(hud.open);
        ((TextView) hudView.findViewById(R.id.tvHighValue)).setText(hud.high);
        ((TextView) hudView.findViewById(R.id.tvLowValue)).setText(hud.low);
        ((TextView) hudView.findViewById(R.id.tvVolumeValue)).setText(hud.volume);
    }

    public void showHud(final Activity context, Point point) {
        if (popupWindow != null && popupWindow.isShowing()) {
            // checking if hud is already displayed so it will not be shown again
            return;
        }

        LayoutInflater inflater = context.getLayoutInflater();
        //  layout of popup window
        hudView = inflater.inflate(R.layout.hudlayout, null);
        // A new window each time; any previous one was dismissed through the close button.
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(hudView);
        // Width is in pixels, not density-independent units.
        popupWindow.setWidth(400);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // height wraps the content of the hud
        // Not focusable, so key input stays with the Activity underneath.
        popupWindow.setFocusable(false);


        hudView.findViewById(R.id.imgClosehud).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Clearing the reference lets the next showHud build a fresh panel instead
                        // of returning early.
                        popupWindow = null;
                    }
                });

        // To drag hud on touches
        hudView.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // View-relative coordinates, i.e. where inside the panel the
                                // finger landed.
                                int x = (int) event.getX();
                                int y = (int) event.getY();
                                dx = x;
                                dy = y;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                xp = (int) event.getRawX();
                                yp = (int) event.getRawY();
                                // Example: a press at (40, 20) inside the panel, then the finger
                                // at raw (500, 300), places the panel at (460, 280).
                                sides = xp - dx;
                                topBot = yp - dy;
                                // Width and height of -1 keep the current size; true forces the
                                // update.
                                popupWindow.update(sides, topBot, -1, -1, true);
                                break;
                            case MotionEvent.ACTION_UP:
                                break;
                        }
                        // Consuming ACTION_DOWN is what makes the following move events arrive at
                        // this listener.
                        return true;
                    }
                }
        );
        // With NO_GRAVITY, point.x and point.y are the panel's top-left offset.
        popupWindow.showAtLocation(hudView, Gravity.NO_GRAVITY, point.x, point.y);
    }

}
