package com.galvalio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The app as its user drives it, inside Robolectric: activities started from an intent and
 * followed as the app starts and finishes them, the main looper and the app's network calls run
 * until quiet, views found by id name or visible text. The start command and the job tests use it.
 */
public class AppSession {

    static {
        // Retrofit and OkHttp tell Android apart by this name; as on a device, the app's
        // Retrofit callbacks then run on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private final Deque<Screen> stack = new ArrayDeque<>();

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** A session whose app talks to the stand-in server (started once per JVM). */
    public static AppSession withServer() throws Exception {
        System.setProperty("galvalio.server", StubServer.start());
        return new AppSession();
    }

    /** The last group 1 of the pattern in the server's log (e.g. a code it mailed), or null. */
    public static String fromServerLog(String regex) {
        Pattern pattern = Pattern.compile(regex);
        String found = null;
        for (String line : StubServer.logLines()) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                found = matcher.group(1);
            }
        }
        return found;
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the intent names, as the host would, on top of the current one. */
    public Activity open(Intent intent) throws Exception {
        open(intent, -1);
        return current();
    }

    public Activity current() {
        return stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        if (component == null) {
            throw new IllegalStateException("no activity for " + intent);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().controller.pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().controller.pause();
        }
        Screen previous = stack.peek();
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), requestCode);
        stack.push(screen);
        screen.controller.setup();
        if (previous != null && !previous.controller.get().isFinishing()) {
            previous.controller.stop();
        }
        settle();
    }

    /** Runs the main looper and waits for the app's network calls, then follows started and finished activities. */
    public void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            long quietUntil = System.currentTimeMillis() + 300;
            long giveUp = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < quietUntil && System.currentTimeMillis() < giveUp) {
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle()
                        || tls.b.b(RuntimeEnvironment.getApplication()).dispatcher().runningCalls().stream()
                                .anyMatch(call -> call.request().header("Upgrade") == null); // an open websocket stays running
                shadowOf(Looper.getMainLooper()).idle();
                if (busy) {
                    quietUntil = System.currentTimeMillis() + 300;
                }
                Thread.sleep(20);
            }
            if (!follow()) {
                return;
            }
        }
    }

    /** Opens the last started activity, or returns from a finished one; false when neither happened. */
    private boolean follow() throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(current()).getNextStartedActivityForResult();
        while (shadowOf(current()).getNextStartedActivityForResult() != null) {
            // only the last one started is shown
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the same starts, without their request codes
        }
        if (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
            // the user allows what the app asks for
            String[] names = started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            current().onRequestPermissionsResult(shadowOf(current()).getLastRequestedPermission().requestCode,
                    names, new int[names.length]);
            return true;
        }
        if (started != null) {
            open(started.intent, started.requestCode);
            return true;
        }
        Screen top = stack.peek();
        if (top.controller.get().isFinishing() && stack.size() > 1) {
            stack.pop();
            Screen below = stack.peek();
            Activity finished = top.controller.get();
            if (top.requestCode >= 0) {
                shadowOf(below.controller.get()).receiveResult(finished.getIntent(),
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            top.controller.pause().stop().destroy();
            below.controller.restart().resume();
            return true;
        }
        return false;
    }

    /** Taps the shown view with this id name, else the one with this text; false if there is none. */
    public boolean tap(String name) throws Exception {
        View view = find(name);
        if (view == null) {
            return false;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return true;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.setPressed(true);
                v.performClick();
                v.setPressed(false);
                settle();
                return true;
            }
        }
        view.performClick();
        settle();
        return true;
    }

    /** Types the text into the shown text field with this id name; false if there is none. */
    public boolean type(String id, String text) throws Exception {
        View field = find(id);
        if (!(field instanceof TextView)) {
            return false;
        }
        field.requestFocus();
        ((TextView) field).setText(text);
        settle();
        return true;
    }

    public void back() throws Exception {
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** Lets the time pass for the app's clock and its network calls, drawing the screen (slides run as it draws). */
    public void waitFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            View decor = current().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                    Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        settle();
    }

    /** Turns the screen's pager one page left (forward) or right (back). */
    public void swipe(boolean left) throws Exception {
        for (View view : shown()) {
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                pager.setCurrentItem(pager.getCurrentItem() + (left ? 1 : -1), false);
                break;
            }
        }
        settle();
    }

    /** Scrolls the topmost shown view that can scroll that way (a list, a drawer) by its height. */
    public void scroll(boolean down) throws Exception {
        List<View> views = shown();
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (view.canScrollVertically(down ? 1 : -1)) {
                view.scrollBy(0, (down ? 1 : -1) * view.getHeight());
                break;
            }
        }
        settle();
    }

    /** The dialog shown last that is still showing (a progress dialog may have come and gone over it), or null. */
    private static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /** A shown view by id name, else by its visible text or content description. */
    public View find(String name) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> views = shown();
        for (View view : views) {
            if (id != 0 && view.getId() == id) {
                return view;
            }
        }
        for (View view : views) {
            if (view instanceof TextView && name.equalsIgnoreCase(((TextView) view).getText().toString().trim())
                    || name.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return null;
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        return views;
    }

    /** The views the user can see: shown, and at least partly inside the window. */
    private void collect(View view, List<View> views) {
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    /** The visible texts, in screen order; an empty text field shows its hint in brackets. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : shown()) {
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString().trim();
                if (text.isEmpty() && view instanceof EditText && ((EditText) view).getHint() != null) {
                    text = "[" + ((EditText) view).getHint() + "]";
                }
                if (!text.isEmpty()) {
                    texts.add(text.replaceAll("\\s+", " "));
                }
            }
        }
        return texts;
    }

    public CharSequence toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws the screen (and a dialog over it) into a PNG. */
    public void screenshot(File png) throws Exception {
        View decor = current().getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
