package com.galvalio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvalio.services.repository.LedgerRepository;
import com.galvalio.services.repository.MarketCurrencyRepository;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
    private Intent outside;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private static AppSession last;

    /** A session whose app talks to the stand-in server (started once per JVM). */
    public static AppSession withServer() throws Exception {
        System.setProperty("galvalio.server", StubServer.start());
        if (last != null) {
            // the last session's screens stop, as its process ends (they note it in static flags)
            for (Screen screen : last.stack) {
                try {
                    screen.controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already stopped
                }
            }
        }
        // A session is a new app process; Robolectric keeps static fields from test to test, so
        // the session state the app keeps per process (the ledger token, the token expiry, the sign-up form) goes.
        for (String[] field : new String[][]{{"com.galvalio.services.repository.LedgerRepository", "instance"},
                {"com.galvalio.services.repository.MarketCurrencyRepository", "instance"},
                {"com.galvalio.utilities.util.TokenAuthenticator", "milliseconds"}}) {
            Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, f.getType() == long.class ? (Object) 0L : null);
        }
        com.galvalio.utilities.util.SignUpSingleTonClassUtils.clearMap();
        Application app = RuntimeEnvironment.getApplication();
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        return last = new AppSession();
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

    /** The code an authenticator app shows now for this key (TOTP, as the server checks it). */
    public static String totp(String key) {
        return StubServer.totp(key, System.currentTimeMillis() / 30000);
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

    /** Ends every screen, as when the app's task is closed. */
    public void close() {
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
    }

    public Activity current() {
        return stack.peek().controller.get();
    }

    /** The last intent the app started for another app (a share, a mail), or null. */
    public Intent outside() {
        return outside;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        if (component == null) {
            // on a device another app (a browser, a mail app, a chooser) would take it
            System.out.println("leaves the app: " + intent);
            outside = intent;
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
                boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || callsRunning();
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

    /** Whether a request of the app is on its way or waiting to go (its open websockets don't count). */
    public static boolean callsRunning() {
        okhttp3.Dispatcher dispatcher = tls.RestClients.getClient(RuntimeEnvironment.getApplication()).dispatcher();
        for (java.util.List<okhttp3.Call> calls : java.util.List.of(dispatcher.runningCalls(), dispatcher.queuedCalls())) {
            for (okhttp3.Call call : calls) {
                if (!"websocket".equalsIgnoreCase(call.request().header("Upgrade"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the last started activity, or returns from a finished one; false when neither happened. */
    private boolean follow() throws Exception {
        if (stack.isEmpty()) {
            return false;
        }
        ShadowActivity.IntentForResult started = shadowOf(current()).getNextStartedActivityForResult();
        while (shadowOf(current()).getNextStartedActivityForResult() != null) {
            // only the last one started is shown
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the same starts, without their request codes
        }
        if (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
            // the user allows what the app asks for
            String[] names = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            // delivered as the system delivers it, so the activity can ask again
            shadowOf(current()).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
            return true;
        }
        if (started != null && (Intent.ACTION_PICK.equals(started.intent.getAction())
                || android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()))) {
            photo(started.intent);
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

    /**
     * The device's gallery or camera answers with a photo (a grey JPEG) in the media store: the
     * camera fills the entry it was given, the gallery hands back an entry of its own.
     */
    private void photo(Intent request) throws Exception {
        android.content.ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        android.net.Uri entry = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (entry == null) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "photo" + System.nanoTime() + ".jpg");
            entry = media.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        File file;
        try (android.database.Cursor row = media.query(entry, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(entry));
        settle();
    }

    /** Taps the shown view with this id name, else the one with this text (scrolling lists down to it), else a link with this text; false if there is none. */
    public boolean tap(String name) throws Exception {
        View view = find(name);
        if (view == null) {
            view = scrollTo(name);
        }
        if (view == null) {
            for (View shown : shown()) {
                CharSequence text = shown instanceof TextView ? ((TextView) shown).getText() : null;
                if (text instanceof Spanned) {
                    Spanned spanned = (Spanned) text;
                    for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                        if (name.equalsIgnoreCase(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().trim())) {
                            link.onClick(shown);
                            settle();
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                // pressed while the click runs, as under a finger
                v.setPressed(true);
                v.performClick();
                v.setPressed(false);
                settle();
                return true;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return true;
            }
        }
        view.performClick();
        settle();
        return true;
    }

    /** Scrolls the screen's scrollable views down, half a view at a time, until a view of this name shows; null if none does. */
    private View scrollTo(String name) throws Exception {
        for (View list : shown()) {
            for (int step = 0; step < 200 && list.canScrollVertically(1); step++) {
                // a list's rows move by scrollListBy; scrollBy moves other views' content
                if (list instanceof AbsListView) {
                    ((AbsListView) list).scrollListBy(Math.max(list.getHeight() / 2, 1));
                } else {
                    list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
                }
                settle();
                View view = find(name);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /** Types the text into the shown text field with this id name, or sets a number or date (yyyy-MM-dd) picker; false if there is none. */
    public boolean type(String id, String text) throws Exception {
        View field = find(id);
        if (field instanceof NumberPicker) {
            ((NumberPicker) field).setValue(Integer.parseInt(text));
            settle();
            return true;
        }
        if (field instanceof DatePicker) {
            String[] date = text.split("-");
            ((DatePicker) field).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            settle();
            return true;
        }
        if (!(field instanceof TextView)) {
            return false;
        }
        field.requestFocus();
        ((TextView) field).setText(text);
        settle();
        return true;
    }

    /**
     * Answers the biometric prompt that is showing, as the device's sensor would: "success" (a
     * recognised finger), "fail" (one unrecognised try) or else cancel. The device has one
     * enrolled fingerprint. False when no prompt is showing.
     */
    public boolean biometric(String outcome) throws Exception {
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) {
            return false;
        }
        if (outcome.equals("success")) {
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        } else if (outcome.equals("fail")) {
            ShadowBiometricPrompt.failCurrentSessionOnce();
        } else {
            ShadowBiometricPrompt.cancelCurrentSession();
        }
        settle();
        return true;
    }

    /** Calls a method of the JavaScript interface the shown WebView offers under this name, as its page would; false if there is none. */
    public boolean javascript(String name, String method, String... args) throws Exception {
        for (View view : shown()) {
            Object bridge = view instanceof WebView ? shadowOf((WebView) view).getJavascriptInterface(name) : null;
            for (Method m : bridge == null ? new Method[0] : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        Class<?> type = m.getParameterTypes()[i];
                        values[i] = type == int.class ? Integer.valueOf(args[i]) : type == boolean.class ? Boolean.valueOf(args[i]) : args[i];
                    }
                    m.invoke(bridge, values);
                    settle();
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws a stroke across the shown view with this id name, as a finger does; false if there is none. */
    public boolean draw(String name) throws Exception {
        View view = find(name);
        if (view == null) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        float w = view.getWidth(), h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, w / 5, h / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, w / 2, h / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, w * 4 / 5, h * 3 / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, w * 4 / 5, h * 3 / 4, 0));
        settle();
        return true;
    }

    /**
     * Plays the camera in front of a code: hands the screen's barcode detector's processor a
     * detection of this value, as the detector does with a frame it decoded.
     */
    @SuppressWarnings("unchecked")
    public void scan(String value) throws Exception {
        for (Field field : current().getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object detector = field.get(current());
            if (detector instanceof Detector) {
                for (Field held : Detector.class.getDeclaredFields()) {
                    held.setAccessible(true);
                    if (held.get(detector) instanceof Detector.Processor) {
                        Barcode barcode = new Barcode();
                        barcode.rawValue = value;
                        barcode.displayValue = value;
                        SparseArray<Barcode> items = new SparseArray<>();
                        items.put(0, barcode);
                        ((Detector.Processor<Barcode>) held.get(detector))
                                .receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
                    }
                }
            }
        }
        settle();
    }

    public void back() throws Exception {
        PopupWindow popup = popup();
        Dialog dialog = dialog();
        if (popup != null) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /**
     * Lets ms pass on the app's clock, a frame of 50 ms at a time, drawing the screen's frames (a
     * drawer slides as it is drawn); the app's network calls answer before its clock moves on, and
     * its clock runs no faster than real time (the server's feeds tick by that).
     */
    public void waitFor(long ms) throws Exception {
        long start = System.currentTimeMillis();
        Canvas screen = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long passed = 0; passed < ms; passed += 50) {
            idleUntil(() -> !callsRunning());
            View decor = current().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                    Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // the display draws each frame; animations that move as they draw (a drawer) go on
            current().getWindow().getDecorView().draw(screen);
            Thread.sleep(Math.max(0, start + passed + 50 - System.currentTimeMillis()));
        }
        settle();
    }

    /** Runs the main looper until the condition holds (work on other threads done), at most 10 s. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Turns the screen's pager one page left (forward) or right (back), else slides its slider to that end. */
    public void swipe(boolean left) throws Exception {
        for (View view : shown()) {
            if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                pager.setCurrentItem(pager.getCurrentItem() + (left ? 1 : -1), false);
                break;
            }
            if (view instanceof SeekBar) {
                SeekBar slider = (SeekBar) view;
                SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
                if (listener != null) {
                    listener.onStartTrackingTouch(slider);
                }
                slider.setProgress(left ? 0 : slider.getMax());
                if (listener != null) {
                    listener.onStopTrackingTouch(slider);
                }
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

    /** The dialog on top of the current screen: the last it showed that still shows, or null. */
    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && owner == current()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The popup showing over the screen (a menu, a list), not a field's error note; or null. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && !popup.getClass().getName().endsWith("ErrorPopup") ? popup : null;
    }

    /** The window on top: a dialog (one may open from a popup's choice), else a popup, else the screen. */
    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = popup();
        if (popup != null) {
            return popup.getContentView().getRootView();
        }
        return current().getWindow().getDecorView();
    }

    /** A shown view by id name, else by its visible text or, for an image, its description; scrolled to when off screen or down a list. */
    public View find(String name) {
        View view = find(name, shown(true));
        if (view == null) {
            view = find(name, shown(false));
            for (View list : shown(true)) {
                while (view == null && list instanceof RecyclerView && list.canScrollVertically(1)) {
                    list.scrollBy(0, list.getHeight() / 2);
                    shadowOf(Looper.getMainLooper()).idle();
                    view = find(name, shown(false));
                }
            }
            if (view != null) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return view;
    }

    private View find(String name, List<View> views) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View view : views) {
            if (id != 0 && view.getId() == id) {
                return view;
            }
        }
        for (View view : views) {
            CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (label != null && name.equalsIgnoreCase(label.toString().trim())) {
                return view;
            }
        }
        for (View view : views) {
            if (view.getContentDescription() != null && name.equalsIgnoreCase(view.getContentDescription().toString())) {
                return view;
            }
        }
        return null;
    }

    private List<View> shown() {
        return shown(true);
    }

    /** The shown views; in the window only, or also those the user scrolls to. */
    private List<View> shown(boolean inWindow) {
        List<View> views = new ArrayList<>();
        collect(root(), views, inWindow);
        return views;
    }

    /** The views the user can see: shown, and (with inWindow) at least partly inside the window or inside a form that scrolls to them. */
    private void collect(View view, List<View> views, boolean inWindow) {
        if (!view.isShown() || (inWindow && view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // what a form scrolls up and down to counts as reachable (the user scrolls to it)
            boolean scrolls = !(view instanceof RecyclerView) && (view.canScrollVertically(1) || view.canScrollVertically(-1));
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, inWindow && !scrolls);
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

    /** The depth bars of an order book list added up, each row bound in turn (10000 is one full bar). */
    public int depthShown(String list) {
        RecyclerView view = (RecyclerView) find(list);
        RecyclerView.Adapter adapter = view.getAdapter();
        int sum = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            sum += row.itemView.getBackground().getLevel();
        }
        return sum;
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
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
