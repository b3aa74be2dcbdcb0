// Stand-in for the android-simple-tooltip library's SimpleTooltip and its Builder (not served
// here), with only the members the app calls: a PopupWindow holding the text on the given
// background, shown above or below the anchor. The overlay setting is taken and not drawn.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the text in a plain PopupWindow, without the arrow that the library draws by default.
 */
public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final int gravity;

    private SimpleTooltip(Builder builder) {
        TextView textView = new TextView(builder.context);
        textView.setText(builder.text);
        textView.setBackgroundColor(builder.backgroundColor);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        anchorView = builder.anchorView;
        gravity = builder.gravity;
    }

    public void show() {
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Only Gravity.TOP lifts the popup above the anchor. START, END and every other gravity
        // drop it below, whereas the library places START and END beside the anchor.
        int yOffset = gravity == Gravity.TOP ? -(anchorView.getHeight() + content.getMeasuredHeight()) : 0;
        popupWindow.showAsDropDown(anchorView, 0, yOffset);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int backgroundColor;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
