package com.meltelin.chartiqsample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import sdk.MelteLin;
import sdk.model.Hud;

/**
 * The chart fragment in a host activity that gives it the app's client and token: once the chart
 * page is started, it pulls the candles from the server and hands them to the page, whose
 * crosshair HUD then shows the latest bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartFragmentTest {

    @Test
    public void theChartPullsItsCandlesOnceThePageIsStarted() throws Exception {
        AppSession app = AppSession.withServer();
        AppCompatActivity host = (AppCompatActivity) app.open(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        ChartFragment chart = ChartFragment.getInsatce(() -> "Bearer chart-user");
        chart.setOkHttpClient(tls.RestClients.getClient(host));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chart).commitNow();
        MelteLin page = host.findViewById(R.id.webview);
        app.settle();

        List<Hud> hud = new ArrayList<>();
        page.getCrosshairsHUDDetail().then(hud::add);
        assertEquals(1, hud.size());
        assertTrue(Double.parseDouble(hud.get(0).close) > 0);
    }
}
