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
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command: runs the app in Robolectric from the manifest's launcher activity, against
 * the stand-in server, following the activities it starts. With -Dsteps=FILE it follows the steps
 * (tap, type, back, wait, start, and swipe left|right for a page of the screen's pager); after each it prints the current activity and its visible texts
 * and saves a PNG of the screen in target/start/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Deque<Screen> stack = new ArrayDeque<>();
    private final File out = new File("target/start");
    private int shot;
    private CharSequence lastToast;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void run() throws Exception {
        System.setProperty("galvalio.server", StubServer.start());
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, -1);
        report("start");
        String steps = System.getProperty("steps");
        List<String> lines = steps == null ? Collections.emptyList()
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
            report(line);
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                View view = find(arg);
                if (view == null) {
                    System.out.println("!! nothing to tap named '" + arg + "'");
                    return;
                }
                click(view);
                break;
            case "type":
                String[] parts = arg.split("\\s+", 2);
                View field = find(parts[0]);
                if (!(field instanceof TextView)) {
                    System.out.println("!! no text field '" + parts[0] + "'");
                    return;
                }
                field.requestFocus();
                ((TextView) field).setText(parts.length > 1 ? parts[1] : "");
                break;
            case "swipe":
                for (View pager : shown()) {
                    if (pager instanceof ViewPager) {
                        ViewPager viewPager = (ViewPager) pager;
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + (arg.trim().equals("right") ? -1 : 1), false);
                        break;
                    }
                }
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                long ms = Long.parseLong(arg.trim());
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
                break;
            case "start":
                String[] args = arg.split("\\s+");
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), args[0]);
                for (int i = 1; i < args.length; i++) {
                    String[] kv = args[i].split("=", 2);
                    if (kv[0].equals("data")) {
                        intent.setData(Uri.parse(kv[1]));
                    } else if (kv[1].equals("true") || kv[1].equals("false")) {
                        intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
                    } else {
                        intent.putExtra(kv[0], kv[1]);
                    }
                }
                open(intent, -1);
                break;
            default:
                System.out.println("!! unknown step: " + line);
        }
        settle();
    }

    /** Starts the activity the intent names on top of the current one. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        if (component == null) {
            System.out.println("!! no activity for " + intent);
            return;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().controller.pause().stop().destroy();
            }
        } else if (!stack.isEmpty()) {
            stack.peek().controller.pause();
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), requestCode);
        Screen previous = stack.peek();
        stack.push(screen);
        screen.controller.setup();
        if (previous != null && !previous.activity().isFinishing()) {
            previous.controller.stop();
        }
        settle();
    }

    /** Runs the main looper and waits for the app's network calls, then follows started and finished activities. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            long quietUntil = System.currentTimeMillis() + 300;
            long giveUp = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < quietUntil && System.currentTimeMillis() < giveUp) {
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle()
                        || tls.b.b(RuntimeEnvironment.getApplication()).dispatcher().runningCallsCount() > 0;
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

    /** Opens the next started activity, or returns from a finished one; false when neither happened. */
    private boolean follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
        while (shadowOf(top()).getNextStartedActivityForResult() != null) {
            // only the last one started is shown
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the same starts, without their request codes
        }
        if (started != null) {
            open(started.intent, started.requestCode);
            return true;
        }
        Screen top = stack.peek();
        if (top != null && top.activity().isFinishing() && stack.size() > 1) {
            stack.pop();
            Screen below = stack.peek();
            if (top.requestCode >= 0) {
                shadowOf(below.activity()).receiveResult(top.activity().getIntent(),
                        shadowOf(top.activity()).getResultCode(), shadowOf(top.activity()).getResultIntent());
            }
            top.controller.pause().stop().destroy();
            below.controller.restart().resume();
            return true;
        }
        return false;
    }

    private Activity top() {
        return stack.peek().activity();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** A shown view by id name, else by its visible text. */
    private View find(String name) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> views = shown();
        for (View view : views) {
            if (id != 0 && view.getId() == id) {
                return view;
            }
        }
        for (View view : views) {
            if (view instanceof TextView && name.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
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

    private void click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        view.performClick();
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

    private void report(String step) throws Exception {
        Activity activity = top();
        List<View> views = shown();
        List<String> texts = new ArrayList<>();
        for (View view : views) {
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
        File png = new File(out, String.format("%02d.png", shot++));
        screenshot(png);
        System.out.println("== " + step);
        System.out.println("activity: " + activity.getClass().getSimpleName());
        System.out.println("texts: " + String.join(" | ", texts));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        System.out.println("screenshot: " + png.getPath());
    }

    private void screenshot(File png) throws Exception {
        View decor = top().getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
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
