package com.galvalio.start;

import android.content.Intent;
import android.net.Uri;

import com.galvalio.controllers.activities.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command: runs the app in Robolectric from the manifest's launcher activity, against
 * the stand-in server, following the activities it starts. With -Dsteps=FILE it follows the steps
 * (tap, type, back, wait, swipe, scroll, start, signin, user, draw, scan, js, biometric success|fail|cancel; in a step,
 * {log:REGEX} stands for what REGEX last found in the server's log, e.g. the code it mailed, and
 * {totp:REGEX} for the code an authenticator shows for the key found so); after each it prints the
 * current activity, its visible texts and the latest toast, and saves a PNG of the screen in
 * target/start/. See the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File out = new File("target/start");
    private int shot;
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        AppSession app = AppSession.withServer();
        out.mkdirs();
        app.launch();
        report(app, "start");
        String steps = System.getProperty("steps");
        List<String> lines = steps == null ? Collections.emptyList()
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                line = fromLog(line);
                step(app, line);
                report(app, line);
            }
        }
    }

    /**
     * Puts in {log:REGEX} the last group 1 of REGEX in the server's log (a code it mailed), and in
     * {totp:REGEX} the code an authenticator app shows for the key REGEX finds there.
     */
    private static String fromLog(String line) {
        Matcher m = Pattern.compile("\\{(log|totp):(.+)}").matcher(line);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String found = AppSession.fromServerLog(m.group(2));
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(1).equals("log") ? String.valueOf(found) : AppSession.totp(found)));
        }
        return m.appendTail(out).toString();
    }

    private void step(AppSession app, String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        boolean done = true;
        switch (words[0]) {
            case "tap":
                done = app.tap(arg);
                break;
            case "type":
                String[] parts = arg.split("\\s+", 2);
                String text = parts.length > 1 ? parts[1] : "";
                done = app.type(parts[0], text);
                break;
            case "biometric":
                if (!app.biometric(arg)) {
                    System.out.println("!! no biometric prompt is showing");
                }
                break;
            case "back":
                app.back();
                break;
            case "wait":
                app.waitFor(Long.parseLong(arg));
                break;
            case "swipe":
                app.swipe(!arg.equals("right"));
                break;
            case "scroll":
                app.scroll(!arg.equals("up"));
                break;
            case "draw":
                done = app.draw(arg);
                break;
            case "scan":
                app.scan(arg);
                break;
            case "js":
                String[] call = arg.split("\\s+");
                String[] target = call[0].split("\\.", 2);
                done = app.javascript(target[0], target[1], Arrays.copyOfRange(call, 1, call.length));
                break;
            case "signin":
                // signin EMAIL [verified] [USD] [ZOOM]: a US user, its identity checked or waiting for review
                String[] user = Arrays.copyOf(arg.split("\\s+"), 4);
                SignedInUser.registered(user[0]).profile(231).identity("verified".equals(user[1]))
                        .usd(user[2] == null ? 0 : Double.parseDouble(user[2])).buy("ZOOM", user[3] == null ? 0 : Double.parseDouble(user[3]))
                        .signIn();
                pastSplash(app);
                break;
            case "start":
                String[] args = arg.split("\\s+");
                Intent intent = args[0].contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(args[0]))
                        : new Intent().setClassName(RuntimeEnvironment.getApplication(), args[0]);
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
                app.open(intent);
                break;
            case "user":
                // user COUNTRY_ID VERIFIED USD [FRIENDS]: a user made through the server's endpoints
                // (with friends who signed up through their invite link) and signed in on this
                // device, as the app's login leaves it
                String[] u = arg.split("\\s+");
                SignedInUser made = SignedInUser.create(Long.parseLong(u[0]), Boolean.parseBoolean(u[1]), Double.parseDouble(u[2]));
                for (int i = u.length > 3 ? Integer.parseInt(u[3]) : 0; i > 0; i--) {
                    made.referFriend();
                }
                System.out.println("signed in: " + made.email + " / " + made.password);
                pastSplash(app);
                break;
            default:
                System.out.println("!! unknown step: " + line);
        }
        if (!done) {
            System.out.println("!! nothing shown named '" + arg + "'");
        }
    }

    /** Lets the splash, if it still shows, route the user on as it does after its delay (the returning user's screen). */
    private static void pastSplash(AppSession app) throws Exception {
        app.settle();
        for (int i = 0; i < 100 && app.current() instanceof SplashActivity; i++) {
            app.waitFor(100);
        }
    }

    private void report(AppSession app, String step) throws Exception {
        File png = new File(out, String.format("%02d.png", shot++));
        app.screenshot(png);
        System.out.println("== " + step);
        System.out.println("activity: " + app.current().getClass().getSimpleName());
        System.out.println("texts: " + String.join(" | ", app.texts()));
        CharSequence toast = app.toast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        System.out.println("screenshot: " + png.getPath());
    }
}
