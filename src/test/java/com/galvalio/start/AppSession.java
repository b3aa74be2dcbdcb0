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
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

    /** The last intent the app sent out to another app (a share chooser, a browser), if any. */
    public Intent outside;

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

    /** The Google Authenticator secret of the user signed in last, if it has one. */
    public static String authenticatorKey;

    /**
     * Signs a new user up and in through the server's endpoints, as the app's sign-up, profile,
     * identity check, authenticator set-up and login call them (a US profile with this ZoomMe
     * handle, KYC passed), and saves what the app's login saves.
     */
    public static void signIn(String email, String handle, boolean authenticator) throws Exception {
        String password = "secret123";
        call("POST", "api-auth/register/mobile", null, "email", email, "password", password, "confirmPassword", password);
        String token = reply(call("GET", "api-auth/verify?token=" + fromServerLog("mail to " + email + ": verify .*token=(\\S+)"),
                null), "authorization");
        String sms = call("POST", "api-auth/user/send/sms/verification", token, "mobileNumber", "2025550123", "countryId", "1")
                .getAsJsonObject().get("responseObject").getAsString();
        call("POST", "api-auth/user/profile", token, "firstName", "Ada", "lastName", "Lovelace", "mobileNumber", "2025550123",
                "countryId", 231, "countryCode", "1", "stateId", 23105, "state", "California", "city", "Fresno",
                "zipCode", "93650", "addressLine1", "1 Main St", "accountHandle", handle, "phoneVerificationToken", sms,
                "phoneVerificationCode", fromServerLog("SMS to .* for " + email + ": your verification code is (\\d+)"));
        call("POST", "api-auth/user/kyc/documents/upload", token, "documentType", "PASSPORT", "documentFrontImage", "AAAA",
                "lastFourDigitsSocialSecurityNumber", "1234");
        authenticatorKey = null;
        if (authenticator) {
            String key = reply(call("POST", "api-auth/generate_auth_key", token), "key");
            call("PUT", "api-auth/auth_key/set", token, "googleAuthentication", true, "authKey", StubServer.totpNow(key));
            authenticatorKey = key;
        }
        String attempt = reply(call("POST", "api-auth/login", null, "emailId", email, "password", password), "loginConfirmationToken");
        JsonElement session = authenticator
                ? call("PUT", "api-auth/match/auth_otp", null, "confirmationToken", attempt,
                        "authKey", StubServer.totpNow(authenticatorKey))
                : call("PUT", "api-auth/match/otp", null, "confirmationToken", attempt,
                        "otp", fromServerLog("mail to " + email + ": your login code is (\\d+)"));
        ResponseObject user = new Gson().fromJson(session.getAsJsonObject().get("responseObject"), ResponseObject.class);
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveUserACHRoles(new JWT(user.getAuthToken()).getClaim("role").asList(String.class).contains("ROLE_PERFORM_ACH"));
        prefs.saveUserPhone(user.getMobileNumber());
        prefs.saveKycState(user.getDocumentStatus());
        prefs.saveAccessToken(user.getAuthToken());
        prefs.saveRefreshToken(user.getRefreshToken());
        prefs.saveConfirmationToken(user.getConfirmationToken());
        prefs.saveFirstName(user.getFirstName());
        prefs.saveLastName(user.getLastName());
        prefs.saveUserEmail(user.getEmail());
        prefs.saveUserId("" + user.getId());
        prefs.saveUserCountryCode(user.getCountryCode());
        prefs.saveUserCountry(user.getCountryName());
        prefs.saveKycVerified(user.isKycDocVerified());
        prefs.saveKycSubmitted(user.isKycSubmitted());
        prefs.saveProfileSubmitted(user.isProfileSubmitted());
        prefs.save2faType(user.getTwoFactorType());
        prefs.saveZoomMeHandle(user.getZoomMeHandle());
        prefs.saveZoomHandleQR(user.getZoomMeHandleQr());
        prefs.saveGoogleAuthStatus(authenticator);
        prefs.saveLoggedin(true);
    }

    private static String reply(JsonElement answer, String field) {
        return answer.getAsJsonObject().getAsJsonObject("responseObject").get(field).getAsString();
    }

    /** One JSON call to the stand-in server, as the app's clients send it; a plain-text answer comes back as a string. */
    public static JsonElement call(String method, String path, String token, Object... fields) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        Request.Builder request = new Request.Builder().url(StubServer.start() + "/api/v1/private/" + path)
                .method(method, method.equals("GET") ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            try {
                return JsonParser.parseString(text);
            } catch (JsonParseException plainText) {
                return new JsonPrimitive(text);
            }
        }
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
        if (started != null && started.intent.getComponent() == null
                && started.intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()) == null) {
            outside = started.intent;
        } else if (started != null) {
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
                v.performClick();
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** Lets the time pass for the app's clock and its network calls. */
    public void waitFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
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

    /** Answers the app's last permission request as the user does who allows it. */
    public void allow() throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        settle();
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

    /** Scrolls the innermost view that can scroll that way by most of its height, as a swipe up or down does. */
    public void scroll(boolean down) throws Exception {
        View scrolling = null;
        for (View view : shown()) {
            if (view.canScrollVertically(down ? 1 : -1)) {
                scrolling = view;
            }
        }
        if (scrolling instanceof AbsListView) {
            ((AbsListView) scrolling).scrollListBy((down ? 1 : -1) * scrolling.getHeight() * 3 / 4);
        } else if (scrolling != null) {
            scrolling.scrollBy(0, (down ? 1 : -1) * scrolling.getHeight() * 3 / 4);
        }
        settle();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /**
     * A shown view by id name, else by its visible text; "name#2" is the second one so named. One
     * scrolled out of the window is scrolled into it.
     */
    public View find(String name) {
        View view = find(name, shown());
        if (view == null) {
            List<View> all = new ArrayList<>();
            collect(root(), all, false);
            view = find(name, all);
            if (view != null) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return view;
    }

    private View find(String name, List<View> views) {
        int skip = name.matches(".*#\\d+") ? Integer.parseInt(name.substring(name.lastIndexOf('#') + 1)) - 1 : 0;
        name = name.matches(".*#\\d+") ? name.substring(0, name.lastIndexOf('#')) : name;
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View view : views) {
            if (id != 0 && view.getId() == id && skip-- == 0) {
                return view;
            }
        }
        for (View view : views) {
            if (view instanceof TextView && name.equalsIgnoreCase(((TextView) view).getText().toString().trim()) && skip-- == 0) {
                return view;
            }
        }
        return null;
    }

    private List<View> shown() {
        List<View> views = new ArrayList<>();
        collect(root(), views, true);
        return views;
    }

    /** The views shown, and (inWindow) at least partly inside the window, as the user sees them. */
    private void collect(View view, List<View> views, boolean inWindow) {
        if (!view.isShown() || (inWindow && view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, inWindow);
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
