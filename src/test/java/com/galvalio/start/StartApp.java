package com.galvalio.start;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * The start command: runs the app in Robolectric from the manifest's launcher activity, against
 * the stand-in server, following the activities it starts. With -Dsteps=FILE it follows the steps
 * (tap, type, back, wait, swipe, start, signin, scan, allow, draw; typed "{mail}" is the last code
 * mailed, "{authenticator}" the signed-in user's authenticator code); after each it prints the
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
                step(app, line);
                report(app, line);
            }
        }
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
                if (text.equals("{mail}")) {
                    text = AppSession.fromServerLog("mail to .*: your .* code is (\\d+)");
                } else if (text.equals("{authenticator}")) {
                    text = StubServer.totpNow(AppSession.authenticatorKey);
                }
                done = app.type(parts[0], text);
                break;
            case "back":
                app.back();
                break;
            case "wait":
                app.waitFor(Long.parseLong(arg));
                break;
            case "swipe":
                if (arg.equals("up") || arg.equals("down")) {
                    app.scroll(arg.equals("up"));
                } else {
                    app.swipe(!arg.equals("right"));
                }
                break;
            case "draw":
                done = app.draw(arg);
                break;
            case "scan":
                app.scan(arg);
                break;
            case "allow":
                app.allow();
                break;
            case "signin":
                String[] who = arg.split("\\s+");
                AppSession.signIn(who[0], who.length > 1 ? who[1] : null, who.length > 2 && who[2].equals("authenticator"));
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
                app.open(intent);
                break;
            default:
                System.out.println("!! unknown step: " + line);
        }
        if (!done) {
            System.out.println("!! nothing shown named '" + arg + "'");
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
        if (app.outside != null) {
            Intent out = Intent.ACTION_CHOOSER.equals(app.outside.getAction())
                    ? app.outside.getParcelableExtra(Intent.EXTRA_INTENT) : app.outside;
            System.out.println("sent out of the app: " + out + " " + (out.getExtras() == null ? "" : out.getExtras().keySet()
                    .stream().map(key -> key + "=" + out.getExtras().get(key)).collect(Collectors.joining(", "))));
            app.outside = null;
        }
        System.out.println("screenshot: " + png.getPath());
    }
}
