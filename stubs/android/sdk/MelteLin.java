// Stand-in for the chart library's Android view (the vendor's chart library can't be had): a
// WebView that loads the chart page given to start(...) and reports start as soon as the load is
// asked for. Each chart call goes to the page as a JavaScript call of the same name (arguments as
// JSON; setDrawingParameter's come quoted by the caller). With the PULL data method it asks the
// data source for the bars of the current symbol and periodicity whenever either changes, hands
// them to the page (loadData) and answers HUD requests from the latest bar. Studies: the study
// list (a header and a divider row, then the studies) and the active studies are kept here.
package sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sdk.model.Hud;
import sdk.model.OHLCChart;
import sdk.model.Study;

public class MelteLin extends WebView {

    public enum DataMethod { PULL }

    public enum QuoteFields {
        DATE("Date"), OPEN("Open"), HIGH("High"), LOW("Low"), CLOSE("Close"), VOLUME("Volume");

        private final String value;

        QuoteFields(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    public interface CallbackStart {
        void onStart();
    }

    public interface DataSourceCallback {
        void execute(OHLCChart[] data);
    }

    public interface DataSource {
        void pullInitialData(Map<String, Object> params, DataSourceCallback callback);

        void pullUpdateData(Map<String, Object> params, DataSourceCallback callback);

        void pullPaginationData(Map<String, Object> params, DataSourceCallback callback);
    }

    private static final String[] STUDIES = {"ATR", "Bollinger Bands", "MACD", "Moving Average", "RSI", "Stochastics", "Volume"};

    private final Study[] studyList = new Study[STUDIES.length + 2];
    private final List<Study> activeStudies = new ArrayList<>();
    private DataSource dataSource;
    private DataMethod dataMethod;
    private String symbol;
    private int period = 1;
    private String interval = "1";
    private String timeUnit = "minute";
    private OHLCChart[] bars = new OHLCChart[0];
    private Promise<Hud> pendingHud;

    public MelteLin(Context context, AttributeSet attrs) {
        super(context, attrs);
        studyList[0] = new Study("", "header");
        studyList[1] = new Study("", "divider");
        for (int i = 0; i < STUDIES.length; i++) studyList[i + 2] = new Study(STUDIES[i], "item");
    }

    private void call(String function, Object... args) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) script.append(',');
            script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        final String js = script.append(')').toString();
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(js, null);
            }
        });
    }

    public void start(String url, final CallbackStart callbackStart) {
        getSettings().setJavaScriptEnabled(true);
        loadUrl(url);
        post(new Runnable() {
            @Override
            public void run() {
                callbackStart.onStart();
            }
        });
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataMethod(DataMethod dataMethod, String symbol) {
        this.dataMethod = dataMethod;
        setSymbol(symbol);
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
        call("setSymbol", symbol);
        pullInitialData();
    }

    public void setPeriodicity(int period, String interval, String timeUnit) {
        this.period = period;
        this.interval = interval;
        this.timeUnit = timeUnit;
        call("setPeriodicity", period, interval, timeUnit);
        pullInitialData();
    }

    private void pullInitialData() {
        if (dataMethod != DataMethod.PULL || dataSource == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", symbol);
        params.put("period", period);
        params.put("interval", interval);
        params.put("timeUnit", timeUnit);
        params.put("end", null);
        params.put("size", 500);
        dataSource.pullInitialData(params, new DataSourceCallback() {
            @Override
            public void execute(OHLCChart[] data) {
                setData(data);
            }
        });
    }

    private synchronized void setData(OHLCChart[] data) {
        bars = data;
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < data.length; i++) json.append(i > 0 ? "," : "").append(data[i]);
        call("loadData", new JsonValue(json.append(']').toString()));
        if (pendingHud != null && bars.length > 0) {
            pendingHud.setResult(bars[bars.length - 1].toHud());
            pendingHud = null;
        }
    }

    public synchronized Promise<Hud> getCrosshairsHUDDetail() {
        Promise<Hud> hud = new Promise<>();
        if (bars.length > 0) hud.setResult(bars[bars.length - 1].toHud());
        else pendingHud = hud;
        return hud;
    }

    public void setChartType(String chartType) {
        call("setChartType", chartType);
    }

    public void setAggregationType(String aggregationType) {
        call("setAggregationType", aggregationType);
    }

    public void setChartScale(String scale) {
        call("setChartScale", scale);
    }

    public void setTheme(String theme) {
        call("setTheme", theme);
    }

    public void setShowDebugInfo(boolean show) {
        call("setShowDebugInfo", show);
    }

    public void setTalkbackFields(Map<String, Boolean> fields) {
        call("setTalkbackFields", new JsonValue(new JSONObject(fields).toString()));
    }

    public Promise<Study[]> getStudyList() {
        Promise<Study[]> studies = new Promise<>();
        studies.setResult(studyList);
        return studies;
    }

    public Promise<Study[]> getActiveStudies() {
        Promise<Study[]> studies = new Promise<>();
        studies.setResult(activeStudies.toArray(new Study[0]));
        return studies;
    }

    public void addStudy(Study study, boolean forEdit) {
        removeStudy(study.shortName);
        activeStudies.add(study);
        call("addStudy", study.shortName, forEdit);
    }

    public void removeStudy(String shortName) {
        for (Iterator<Study> it = activeStudies.iterator(); it.hasNext(); ) {
            if (it.next().shortName.equals(shortName)) it.remove();
        }
        call("removeStudy", shortName);
    }

    public void removeAllStudies() {
        activeStudies.clear();
        call("removeAllStudies");
    }

    public void enableCrosshairs() {
        call("enableCrosshairs");
    }

    public void disableCrosshairs() {
        call("disableCrosshairs");
    }

    public void enableDrawing(String tool) {
        call("enableDrawing", tool);
    }

    public void disableDrawing() {
        call("disableDrawing");
    }

    public void clearDrawing() {
        call("clearDrawing");
    }

    public void setDrawingParameter(String parameter, String value) {
        call("setDrawingParameter", new JsonValue(parameter), new JsonValue(value));
    }

    /**
     * A script argument that is already JSON.
     */
    private static class JsonValue {
        private final String json;

        JsonValue(String json) {
            this.json = json;
        }

        @Override
        public String toString() {
            return json;
        }
    }
}
