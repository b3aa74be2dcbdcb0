/*
 * Hosts a chart web view (the melteLin field) inside a fragment and connects toolbar controls to
 * it: symbol entry, an interval popup, a studies popup, a crosshair toggle, and a drawing toolbar
 * with colour and line-type palettes. onCreateView maps the views, builds the popups and calls
 * setupWebView. setupWebView registers a pull data source whose three callbacks all go through
 * loadChartData to loadData, which sends a history request with a token from TokenCallBack. The
 * chosen interval position and the study names are kept in SharedPrefsManager under
 * "intervakItemKey" and "studies", and are applied again after the chart starts, following a
 * delay. Results from the drawing, studies and chart-options screens come back through
 * onActivityResult, keyed by request code, while static fields hold configuration that the
 * instance setters change for every instance.
 */
package com.meltelin.chartiqsample;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.utilities.util.HideKeyboardOnTouchListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import sdk.ChartHistoryDetailsApi;
import sdk.MelteLin;
import sdk.HudPopUp;
import sdk.PersonalSettingApi;
import sdk.Promise;
import sdk.SaveChartSettingsApi;
import sdk.model.ChartParam;
import sdk.model.ChartSettings;
import sdk.model.Hud;
import sdk.model.PersonalizedSettingsResponse;
import sdk.model.Study;
import sdk.util.SharedPrefsManager;

/**
 * Implements the save-chart and personalized-settings callbacks; the save callbacks only log or do
 * nothing, and the settings callback runs setupWebView again.
 */
public class ChartFragment extends Fragment implements SaveChartSettingsApi.SaveChartSuccessCallBack, PersonalSettingApi.PersonalizedSettingsCallBack {

    public static final String saveChartUrl = "https://trade.example/api/v1/private/api-auth/user/false/personalized_settings/charts";
    public static final String getPersonalizedSettingsUrl = "https://trade.example/api/v1/private/api-auth/user/false/personalized_settings";
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the drawing, studies
     * and chart-options results apart by these values, so each one must stay distinct.
     */
    private static final int DRAW_REQUEST_CODE = 1;
    private static final int STUDIES_REQUEST_CODE = 2;
    private static final int CHART_OPTIONS_REQUEST_CODE = 3;
    /**
     * Static, so a setter called on any instance changes these values for all instances in the
     * process.
     */
    public static String androidOSbuildVersionRelease = "10";
    public static String buildVersionName = "v 1.2.0";
    public static String buildVersionCode = "31";
    public static boolean showLoggingInterceptor = false;
    public static OkHttpClient okHttpClient;
    public static Certificate certificate;
    public static PrivateKey privateKey;
    /**
     * Delay in milliseconds, given to postDelayed in setupWebView's onStart before the saved
     * interval and studies are applied to the chart.
     */
    public static long delayValue = 2000L;
    /**
     * Set only through getInsatce, and cleared when that instance is destroyed.
     */
    static ChartFragment instance;
    /**
     * chartUrl is the page that setupWebView starts the chart with; setURLS replaces both values
     * statically.
     */
    public static String chartUrl = "https://trade.k8s.dev.example/assets/meltelin_library/native-sdk.html";
    public static String chartdataUrl = "https://trade.k8s.dev.example/api/v1/private/history-api/candles";
    ListPopupWindow studiesPopupWindow;
    MelteLin melteLin;
    EditText symbolEditText;
    TextView clearButton;
    Button intervalButton;
    Button studiesButton;
    LinearLayout drawingToolbar;
    TextView drawingToolName;
    LinearLayout fillColorButton;
    LinearLayout lineColorButton;
    ImageView lineTypeButton;
    PopupWindow fillColorPopup;
    PopupWindow lineColorPopup;
    PopupWindow lineTypePopup;
    RecyclerView fillColorRecycler;
    RecyclerView lineColorRecycler;
    ImageView crosshairButton;
    /**
     * Created each time the crosshairs are turned on; the HUD callback in loadChartData forwards a
     * value only while this is non-null.
     */
    HudPopUp hudPopUp;
    /**
     * The last scale choice from the chart-options screen, sent back to that screen so it opens on
     * the current value.
     */
    boolean logScale;
    private String symbol = "";
    /**
     * Set on the chart when it starts and sent in every ChartParam. personalSettingsRequest takes
     * the part after the slash, so "ETH/USD" gives "USD".
     */
    private String defaultSymbol = "ETH/USD";
    /**
     * Label of the current interval. loadChartData splits it on a space, so it must read "count
     * unit": "5 minute" gives count "5" and unit "minute".
     */
    public String strInterval = "1 minute";
    String drawingTool;
    /**
     * Display name of the chart style; it becomes a chart type by lowercasing it and replacing
     * spaces with underscores, so "Hollow candle" becomes "hollow_candle".
     */
    String chartStyle = "Hollow candle";
    ArrayList<Study> studies = new ArrayList<>();
    /**
     * Becomes true after a successful history request; until then startStudiesActivity ignores
     * taps.
     */
    boolean dataLoaded = false;
    HashMap<String, Boolean> talkbackFields = new HashMap<>();
    /**
     * Position in items of the selected interval row; initPopupMenu restores it and the delayed
     * start in setupWebView applies it.
     */
    int intervalIndex = 2; // index of the 1 minute item
    /**
     * studiesPopupShowing drives the toggle in startStudiesActivity, so every path that dismisses
     * the studies popup also sets it back to false.
     */
    boolean intervalPopupShowing = false;
    boolean studiesPopupShowing = false;
    /**
     * Called for a token on every history request. The no-argument constructor leaves it null, and
     * loadData then catches and prints the resulting exception.
     */
    TokenCallBack tokenCallBack;
    private ListPopupWindow intervalPopupWindow;
    /**
     * Interval popup rows, indexed by list position. Headers and dividers have id -1 and a null
     * label or a header label. Positions are saved to preferences, so reordering rows changes what
     * a saved value selects. Position 2, the 1 minute row, is the fallback and starts out
     * selected.
     */
    private final Item[] items = {
            new Item("header", "Intervals", -1),
            new Item("divider", null, -1),
            new Item("item", "1 minute", R.id.m1, true),
            new Item("item", "5 minute", R.id.m5),
            new Item("item", "30 minute", R.id.m30),
            new Item("divider", null, -1),
            new Item("item", "1 hour", R.id.h1),
            new Item("item", "2 hour", R.id.h2),
            new Item("item", "4 hour", R.id.h4),
            new Item("divider", null, -1),
            new Item("item", "1 day", R.id.d1),
    };
    /**
     * Orders studies by shortName with String.compareTo, which is case-sensitive, so "ATR" sorts
     * before "adx" because uppercase letters have lower code values.
     */
    public Comparator<Study> getSortedByAlphabeticalCompar = new Comparator<Study>() {
        @Override
        public int compare(Study study, Study t1) {
            return study.shortName.compareTo(t1.shortName);
        }
    };

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; this one
     * leaves tokenCallBack null.
     */
    public ChartFragment() {
    }

    public ChartFragment(TokenCallBack backCallBack) {
        tokenCallBack = backCallBack;
    }

    /**
     * Returns one shared instance. Once it exists and until it is destroyed, a later call returns
     * it and its original callback, and backCallBack is ignored.
     */
    public static ChartFragment getInsatce(TokenCallBack backCallBack) {
        if (instance == null) {
            return instance = new ChartFragment(backCallBack);
        } else {
            return instance;
        }
    }

    /*
     * Function called each time the drawing tool is selected.
     */
    private void activateDrawingTool(String tool) {
        // Shows the toolbar with the tool's display name, then maps that name to the chart's
        // drawing key, so "Fib-retrace" enables "fibonacci" and "Doodle" enables "freeform". A
        // name outside the switch still shows the toolbar but enables no drawing.
        drawingToolName.setText(tool);
        drawingToolbar.setVisibility(View.VISIBLE);
        switch (tool) {
            case "Horizontal line":
                melteLin.enableDrawing("horizontal");
                break;
            case "Vertical line":
                melteLin.enableDrawing("vertical");
                break;
            case "Channel":
                melteLin.enableDrawing("channel");
                break;
            case "Ellipse":
                melteLin.enableDrawing("ellipse");
                break;
            case "Fib-arc":
                melteLin.enableDrawing("fibarc");
                break;
            case "Fib-fan":
                melteLin.enableDrawing("fibfan");
                break;
            case "Fib-retrace":
                melteLin.enableDrawing("fibonacci");
                break;
            case "Fib-timezone":
                melteLin.enableDrawing("fibtimezone");
                break;
            case "Gartley":
                melteLin.enableDrawing("gartley");
                break;
            case "Doodle":
                melteLin.enableDrawing("freeform");
                break;
            case "Line":
                melteLin.enableDrawing("line");
                break;
            case "Pitch fork":
                melteLin.enableDrawing("pitchfork");
                break;
            case "Ray":
                melteLin.enableDrawing("ray");
                break;
            case "Rectangle":
                melteLin.enableDrawing("rectangle");
                break;
            case "Segment":
                melteLin.enableDrawing("segment");
                break;
            case "Annotation":
                melteLin.enableDrawing("annotation");
                break;
        }
    }

    /**
     * Replaces the chart studies with those the studies screen returned. It removes each current
     * study by shortName, reads the "activeStudies" serializable extra and adds each study. It
     * then saves the names joined with commas plus a trailing comma, e.g. "RSI,MACD,". Readers
     * split on commas, and String.split drops the trailing empty piece.
     */
    private void applayStudies(Intent data) {
        for (Study study : studies) {
            melteLin.removeStudy(study.shortName);
        }
        List<String> studiesName = new ArrayList<>();
        studies = (ArrayList<Study>) data.getSerializableExtra("activeStudies");
        for (Study study : studies) {
            melteLin.addStudy(study, false);
            studiesName.add(study.shortName);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : studiesName) {
            stringBuilder.append(name);
            stringBuilder.append(",");
        }
        SharedPrefsManager.getInstance(getActivity()).saveString("studies", stringBuilder.toString());
    }

    /**
     * Same flow for the popup's selection, but it clears every study at once instead of one by one
     * before it adds and saves the given list. An empty list saves an empty string, which both
     * readers treat as "nothing saved".
     */
    private void applayStudies(ArrayList<Study> selectedStudies) {
        melteLin.removeAllStudies();
        studies = selectedStudies;
        List<String> studiesName = new ArrayList<>();
        for (Study study : studies) {
            melteLin.addStudy(study, false);
            studiesName.add(study.shortName);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String name : studiesName) {
            stringBuilder.append(name);
            stringBuilder.append(",");
        }
        SharedPrefsManager.getInstance(getActivity()).saveString("studies", stringBuilder.toString());
    }

    // marks the saved studies as selected and adds them to the chart
    private void applyDefaultStudiesToChart() {
        // The saved names are read once here, before the study list arrives asynchronously.
        final String savedStudies = SharedPrefsManager.getInstance(getActivity()).getString("studies");
        // When the full study list arrives, each study whose shortName matches a saved name,
        // ignoring case, is marked selected, added to the chart and appended to the studies field.
        // The break stops at the first matching name, so a name saved twice still adds its study
        // once.
        melteLin.getStudyList().then(new Promise.Callback<Study[]>() {
            @Override
            public void call(Study[] studies) {
                if (studies != null) {
                    try {
                        // A HashSet has no fixed iteration order, so matching studies are added in
                        // an order that need not follow the chart's list.
                        Set<Study> studySet = new HashSet<>(Arrays.asList(studies));

                        if (!savedStudies.isEmpty()) {
                            Log.d("TAG", savedStudies);
                            List<String> studiesNames = Arrays.asList(savedStudies.split(","));
                            Log.d("TAG", studiesNames.toString());
                            for (Study study : studySet) {
                                for (String name : studiesNames) {
                                    if (study.shortName.equalsIgnoreCase(name)) {
                                        study.isSelected = true;
                                        melteLin.addStudy(study, false);
                                        ChartFragment.this.studies.add(study);
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception during matching is logged, and any studies not yet visited
                        // are skipped.
                        Log.e("TAG", e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Creates talkback fields that you want to remain on the view
     */
    private void createTalkbackFields() {
        // Date and close are set true and the other four false. The whole map goes to
        // setTalkbackFields, which needs melteLin to be set, so doMappings must run first.
        talkbackFields.put(MelteLin.QuoteFields.DATE.value(), true);
        talkbackFields.put(MelteLin.QuoteFields.OPEN.value(), false);
        talkbackFields.put(MelteLin.QuoteFields.HIGH.value(), false);
        talkbackFields.put(MelteLin.QuoteFields.LOW.value(), false);
        talkbackFields.put(MelteLin.QuoteFields.CLOSE.value(), true);
        talkbackFields.put(MelteLin.QuoteFields.VOLUME.value(), false);
        melteLin.setTalkbackFields(talkbackFields);
    }

    private void doMappings(View view) {
        // Binds every view field from the inflated root. onCreateView calls this first because
        // every later setup step reads these fields.
        melteLin = view.findViewById(R.id.webview);
        drawingToolbar = view.findViewById(R.id.drawing_toolbar);
        drawingToolName = view.findViewById(R.id.drawing_tool_name);
        fillColorButton = view.findViewById(R.id.fill);
        lineColorButton = view.findViewById(R.id.line);
        lineTypeButton = view.findViewById(R.id.line_type);
        intervalButton = view.findViewById(R.id.chartinterval);
        studiesButton = view.findViewById(R.id.studies);
        clearButton = view.findViewById(R.id.clear);
        symbolEditText = view.findViewById(R.id.symbol);
        crosshairButton = view.findViewById(R.id.crosshair);
        // The studies button gets its click handler here; setupWebView wires the other buttons.
        setStudiesClickListener(view.findViewById(R.id.studies));

        // Alpha runs from 0 to 1, so the chart fades in over five seconds.
        AlphaAnimation fadeOut = new AlphaAnimation(0f, 1f);
        fadeOut.setDuration(5000);
        melteLin.startAnimation(fadeOut);
    }

    /**
     * Taps go to startStudiesActivity, which opens or closes the studies popup rather than
     * starting an activity.
     */
    void setStudiesClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startStudiesActivity(v);
            }
        });
    }

    private void initPopupMenu() {
        // Restores the saved popup position. A value of items.length or more, or -1, falls back to
        // 2. With 11 rows, a saved 11 becomes 2, and a saved 6 stays and selects 1 hour.
        int itemKey = SharedPrefsManager.getInstance(getActivity()).getInt("intervakItemKey");
        intervalIndex = itemKey >= items.length ? 2 : itemKey;
        intervalIndex = intervalIndex == -1 ? 2 : intervalIndex; // 2 is the index of 1 min
        Item item = items[intervalIndex];
        // A saved divider position, such as 5, has a null label and is also replaced by the 1
        // minute row.
        if (item.label == null) { // dividers have no label
            intervalIndex = 2; // index of 1 min
            item = items[intervalIndex];
        }
        // Clears the preset selection on the 1 minute row so that exactly one row is marked.
        for (Item it : items) {
            it.selected = false;
        }
        item.selected = true;
    }

    private void loadChartData(Map<String, Object> stringObjectMap, MelteLin.DataSourceCallback cb) {
        // Every pull from the chart comes here. It sets the night theme on each call, fills in a
        // missing start and end, turns a numeric interval into minutes, and builds the request
        // from strInterval and defaultSymbol rather than from the map's own symbol.
        this.melteLin.setTheme("night");

        // A missing, null or empty start is replaced with a fixed early timestamp, so every
        // request has a lower bound.
        if (!stringObjectMap.containsKey("start") || stringObjectMap.get("start") == null || "".equals(stringObjectMap.get("start"))) {
            stringObjectMap.put("start", "2016-12-16T16:00Z");
        }

        // forwards the crosshair HUD details to the popup
        melteLin.getCrosshairsHUDDetail().then(new Promise.Callback<Hud>() {
            @Override
            public void call(Hud hud) {
                if (hudPopUp != null) {
                    hudPopUp.onValue(hud);
                }
                Log.i("getCrosshairsHUDDetail", "" + new com.google.gson.Gson().toJson(hud));
            }
        });

        // A missing or empty end becomes the current time, formatted in UTC with a literal Z.
        if (stringObjectMap.get("end") == null || "".equals(stringObjectMap.get("end"))) {
            // End date (so current date)
            TimeZone tz = TimeZone.getTimeZone("UTC");
            DateFormat df =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"); // Quoted "Z" to indicate UTC, no timezone offset
            df.setTimeZone(tz);
            stringObjectMap.put("end", df.format(new Date()));
        }

        // A numeric interval is read as minutes: interval "5" moves to period "5" and interval
        // becomes "minute". A word such as "day" leaves period as the chart sent it. A missing
        // interval turns into the text "null", which is not digits.
        boolean isDigitsOnly = stringObjectMap.containsKey("interval") && TextUtils.isDigitsOnly(String.valueOf(stringObjectMap.get("interval")));

        stringObjectMap.put("period", isDigitsOnly ? stringObjectMap.get("interval") : stringObjectMap.get("period"));
        stringObjectMap.put("interval", isDigitsOnly ? "minute" : stringObjectMap.get("interval"));

        Log.d("ChartParamOut", "interval "  + stringObjectMap.get("interval") + " period " + stringObjectMap.get("period"));
        // The request takes its interval from strInterval, not from the map: "4 hour" passes
        // intervals[1] "hour" and then intervals[0] "4". A label without a space would throw
        // ArrayIndexOutOfBoundsException here.
        String[] intervals = strInterval.split(" ");

        // size is turned into a string, so a missing size is sent as the text "null".
        ChartParam chartParam = new ChartParam((String) stringObjectMap.get("start"), (String) stringObjectMap.get("end"), intervals[1], intervals[0],
                defaultSymbol, String.valueOf(stringObjectMap.get("size")), false);

        loadData(cb, chartParam.toJson());
    }

    private void loadData(MelteLin.DataSourceCallback cb, JsonObject json) {
        try {
            // Each request uses a new API object and asks tokenCallBack for a fresh token. The
            // chart callback cb is handed straight to the request, and success only sets
            // dataLoaded.
            ChartHistoryDetailsApi chartHistoryDetailsApi = new ChartHistoryDetailsApi();
            chartHistoryDetailsApi.makeRequest(json, tokenCallBack.onTokenRequired(), cb, new ChartHistoryDetailsApi.SuccessCallBack() {
                @Override
                public void onSuccess() {
                    dataLoaded = true;
                }
            });
        } catch (Exception jSchException) {
            // Any exception while building or sending the request, including a null tokenCallBack,
            // is printed and not rethrown.
            jSchException.printStackTrace();
        }
    }

    private JsonObject personalSettingsRequest() {
        // For "ETH/USD" termCurrency is "USD". A symbol without a slash gives indexOf -1, so
        // substring(0) keeps the whole symbol.
        String termCurrency = defaultSymbol.substring(defaultSymbol.indexOf("/") + 1);
        JsonObject payload = new JsonObject();
        payload.addProperty("selectedMarket", defaultSymbol);
        payload.addProperty("termCurrency", termCurrency);
        payload.addProperty("showZeroBalances", true);
        return payload;
    }

    private JsonObject settingsRequestToJson(List<String> savedStudies) {
        // Only the studies array varies; candle size, style, chart type, time zone and crosshairs
        // are constants, and comparisons and themes are always empty arrays.
        JsonObject payload = new JsonObject();
        payload.addProperty("candleSize", "H1");
        payload.addProperty("candleStyle", "HOLLOW_CANDLE");
        payload.addProperty("displayedChart", "CANDLE");
        payload.addProperty("timeZoneSelected", "");
        payload.addProperty("crosshairs", true);
        JsonArray jsonArray = new JsonArray();
        for (String studyName : savedStudies) {
            jsonArray.add(studyName);
        }
        payload.add("studies", jsonArray);
        payload.add("comparisons", new JsonArray());
        payload.add("themes",  new JsonArray());
        return payload;
    }

    private void setupWebView() {
        // Wires the chart and every toolbar control. doMappings must have run first. Listeners
        // read the popup fields when clicked, after onCreateView has created them. Calling this
        // again, as onGetSettingsSuccess does, calls start again and replaces each listener.
        melteLin.requestFocus(View.FOCUS_DOWN);
        melteLin.getSettings().setUserAgentString(ChartHistoryDetailsApi.getUserAgent());
        // All three pulls share loadChartData, so initial, update and pagination requests differ
        // only in the map the chart passes.
        melteLin.setDataSource(new MelteLin.DataSource() {
            @Override
            public void pullInitialData(Map<String, Object> stringObjectMap, MelteLin.DataSourceCallback cb) {
                loadChartData(stringObjectMap, cb);
            }

            @Override
            public void pullUpdateData(Map<String, Object> stringObjectMap, MelteLin.DataSourceCallback cb) {
                loadChartData(stringObjectMap, cb);
            }


            @Override
            public void pullPaginationData(Map<String, Object> stringObjectMap, MelteLin.DataSourceCallback cb) {
                loadChartData(stringObjectMap, cb);
            }

        });
        // Once the page is ready, the symbol and chart type are set at once, while the saved
        // interval and studies wait delayValue milliseconds on the main looper.
        this.melteLin.start(chartUrl, new MelteLin.CallbackStart() {
            @Override
            public void onStart() {
                melteLin.setDataMethod(MelteLin.DataMethod.PULL, defaultSymbol);
                melteLin.setSymbol(defaultSymbol);
                chartStyle = "Hollow candle";
                melteLin.setChartType(chartStyle.toLowerCase().replace(" ", "_"));
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setInterval(items[intervalIndex]);
                        applyDefaultStudiesToChart();
                    }
                }, delayValue);
            }
        });
        melteLin.setShowDebugInfo(true);
        melteLin.setOnTouchListener(new HideKeyboardOnTouchListener());


        // Hidden at start; activateDrawingTool shows it, and clearing or toggling drawings hides
        // it again.
        drawingToolbar.setVisibility(View.GONE);

        // intervalPopupWindow is created in onCreateView before this method runs, so the isShowing
        // check has an object to read.
        intervalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the popup is open, a second tap on the button closes it instead of
                // reopening it.
                if (intervalPopupWindow.isShowing()) {
                    intervalPopupShowing = false;
                    intervalPopupWindow.dismiss();
                } else {
                    showPopupMenu();
                }
            }
        });

        intervalButton.setOnTouchListener(new HideKeyboardOnTouchListener());

        // INVISIBLE rather than GONE keeps the button's space, so the symbol field does not shift
        // when the button appears.
        clearButton.setVisibility(View.INVISIBLE);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                symbolEditText.setText("");
            }
        });

        // AllCaps uppercases input as it is typed, so the editor and text listeners only see
        // uppercase symbols.
        symbolEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        symbolEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, next, send and go all submit. An empty field leaves the symbol as it is
                // but still hides the keyboard, clears focus and consumes the action.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO) {
                    if (!v.getText().toString().isEmpty()) {
                        melteLin.setSymbol(v.getText().toString());
                    }
                    Util.hideKeyboard(symbolEditText);
                    v.clearFocus();
                    return true;
                }
                return false;
            }
        });

        symbolEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the field holds text.
                if (!charSequence.toString().isEmpty()) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The tag holds the toggle state as "off" or "on"; the click handler reads it to decide
        // which way to switch.
        crosshairButton.setTag("off");
        crosshairButton.setOnTouchListener(new HideKeyboardOnTouchListener());
        crosshairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("off".equals(String.valueOf(view.getTag()))) {

                    melteLin.enableCrosshairs();

                    // A new HUD popup is created on each turn-on and placed at the chart's
                    // top-left corner on screen, taken from getLocationOnScreen.
                    hudPopUp = new HudPopUp();
                    int[] location = new int[2];
                    melteLin.getLocationOnScreen(location);
                    hudPopUp.showHud(getActivity(), new Point(location[0], location[1]));

                    view.setTag("on");

                    // getDrawable with a theme argument exists from API 21; older versions go
                    // through ResourcesCompat.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ((android.widget.ImageView) view).setImageDrawable
                                (getResources().getDrawable(R.drawable.target_on, null));
                    } else {
                        ((android.widget.ImageView) view).setImageDrawable
                                (androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.target_on, null));
                    }
                } else {
                    melteLin.disableCrosshairs();
                    view.setTag("off");
                    if (Build.VERSION.SDK_INT >= 21) {
                        ((android.widget.ImageView) view).setImageDrawable
                                (getResources().getDrawable(R.drawable.target_off, null));
                    } else {
                        ((android.widget.ImageView) view).setImageDrawable
                                (androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.target_off, null));
                    }
                }
            }
        });

        fillColorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showFillColorPalette();
            }
        });

        lineColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLineColorPalette();
            }
        });

        lineTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLineTypePalette();
            }
        });
    }

    private void showFillColorPalette() {
        // Toggles the fill palette; opening it closes the other two first so only one palette
        // shows. PopupWindow.dismiss returns early when not showing, so dismissing hidden palettes
        // is harmless.
        if (fillColorPopup.isShowing()) {
            fillColorPopup.dismiss();
        } else {
            lineColorPopup.dismiss();
            lineTypePopup.dismiss();
            fillColorPopup.showAtLocation(fillColorButton, Gravity.NO_GRAVITY, (int) fillColorButton.getX() - 90, 580);
        }
    }

    private void showLineColorPalette() {
        // Same toggle for the line colour palette, closing the fill and line-type palettes before
        // showing.
        if (lineColorPopup.isShowing()) {
            lineColorPopup.dismiss();
        } else {
            fillColorPopup.dismiss();
            lineTypePopup.dismiss();
            lineColorPopup.showAtLocation(lineColorButton,  Gravity.NO_GRAVITY, (int) lineColorButton.getX() - 90, 580);
        }
    }

    private void showLineTypePalette() {
        // Same toggle for the line-type palette, placed at the button's own x position without the
        // offset the colour palettes use.
        if (lineTypePopup.isShowing()) {
            lineTypePopup.dismiss();
        } else {
            fillColorPopup.dismiss();
            lineColorPopup.dismiss();
            lineTypePopup.showAtLocation(lineTypeButton, Gravity.NO_GRAVITY, (int) lineTypeButton.getX(), 580);
        }
    }

    private void showPopupMenu() {
        // The adapter inflates rows through the activity, so nothing is shown while detached.
        if (getActivity() == null) return;

        intervalPopupShowing = true;
        intervalPopupWindow.setAnchorView(intervalButton);
        // A new adapter is set on each show and reads the rows' current selected flags, so the
        // chosen row is drawn blue.
        intervalPopupWindow.setAdapter(new IntervalsAdapter(Arrays.asList(items)));
        // -1 is MATCH_PARENT, making the popup as wide as its anchor allows.
        intervalPopupWindow.setWidth(-1);
        intervalPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes items directly. Only "item" rows are enabled, so headers
                // and dividers cannot be chosen here.
                Item item = items[position];
                for (Item it : items) {
                    it.selected = false;
                }
                item.selected = true;
                setInterval(item);
                intervalPopupShowing = false;
                intervalPopupWindow.dismiss();
                // The position is saved, and initPopupMenu reads it back the next time the view is
                // created.
                SharedPrefsManager.getInstance(getActivity()).saveInt("intervakItemKey", position);
            }
        });
        intervalPopupWindow.show();
    }

    // shows the studies popup with the saved studies checked
    final void showStudiesPopupMenu(View view, Study[] allStudys) {
        // Marks each study whose name matches a saved one, ignoring case, as selected, then shows
        // all studies sorted in a full-width popup as tall as the chart. Studies that match no
        // saved name keep whatever isSelected they already had.
        String savedStudies = SharedPrefsManager.getInstance(getActivity()).getString("studies");
        List<String> studiesNames = new ArrayList<>();
        if (!savedStudies.isEmpty()) {
            Log.d("TAG", savedStudies);
            studiesNames = Arrays.asList(savedStudies.split(","));
            Log.d("TAG", studiesNames.toString());
        }
        // A null list returns after the saved names are read, showing nothing.
        if (allStudys == null) {
            return;
        }
        // An empty list shows a toast instead of an empty popup.
        if (allStudys.length > 0) {
            try {
                studiesPopupShowing = true;
                studiesPopupWindow.setAnchorView(studiesButton);
                ArrayList<Study> allStudies = new ArrayList<>();
                for (Study study : allStudys) {
                    for (String name : studiesNames) {
                        if (study.shortName.equalsIgnoreCase(name)) {
                            study.isSelected = true;
                        }
                    }
                    allStudies.add(study);
                }
                final StudiesAdapter studiesAdapter = new StudiesAdapter(allStudies);
                studiesPopupWindow.setAdapter(studiesAdapter);
                studiesPopupWindow.setWidth(-1);
                studiesPopupWindow.setHeight(melteLin.getMeasuredHeight());

                // Any dismissal, whether from the header close button or the studies button
                // toggle, applies the adapter's current checkbox selection to the chart and
                // preferences.
                studiesPopupWindow.setOnDismissListener(() -> applayStudies(studiesAdapter.getSelection()));

                studiesPopupWindow.show();
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else {
            Toast.makeText(getContext(), "Unable to load Active Studies", Toast.LENGTH_LONG).show();
        }
    }

    public void changeFillColor(View view) {
        // The swatch's tag must be a colour string that Color.parseColor accepts; otherwise it
        // throws IllegalArgumentException. The key and value are sent wrapped in quotes.
        fillColorPopup.dismiss();
        fillColorButton.getChildAt(1).setBackgroundColor(Color.parseColor(String.valueOf(view.getTag())));
        melteLin.setDrawingParameter("\"fillColor\"", "\"" + view.getTag() + "\"");
    }

    public void changeLineColor(View view) {
        // Same as the fill colour, but it updates the line button's swatch and sets the
        // currentColor parameter.
        lineColorPopup.dismiss();
        lineColorButton.getChildAt(1).setBackgroundColor(Color.parseColor(String.valueOf(view.getTag())));
        melteLin.setDrawingParameter("\"currentColor\"", "\"" + view.getTag() + "\"");
    }

    public void changeLineType(View view) {
        // The tag packs pattern and width. All but its last character is the pattern and the last
        // character is the width, so "dotted2" gives pattern "dotted" and width 2. Only one-digit
        // widths fit, and the width is sent unquoted as a number.
        lineTypePopup.dismiss();
        lineTypeButton.setImageDrawable(((ImageView) view).getDrawable());
        String pattern;
        String lineWidth;
        String viewType = String.valueOf(view.getTag());
        pattern = viewType.substring(0, viewType.length() - 1);
        lineWidth = viewType.substring(viewType.length() - 1);
        melteLin.setDrawingParameter("\"pattern\"", "\"" + pattern + "\"");
        melteLin.setDrawingParameter("\"lineWidth\"", lineWidth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A drawing result either picks a tool or clears all drawings, and a tool name wins if
        // both are present. data is read without a null check, so RESULT_OK must come with an
        // Intent.
        if (DRAW_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data.getStringExtra("drawingTool") != null) {
                    drawingTool = data.getStringExtra("drawingTool");
                    activateDrawingTool(drawingTool);
                } else if (data.getBooleanExtra("clearAllDrawings", false)) {
                    fillColorPopup.dismiss();
                    lineColorPopup.dismiss();
                    lineTypePopup.dismiss();
                    drawingToolbar.setVisibility(View.GONE);
                    melteLin.clearDrawing();
                }
            }
        } else if (CHART_OPTIONS_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                chartStyle = data.getStringExtra("chartStyle");
                // Five names map to aggregation types. Any other style is set as a chart type by
                // lowercasing and replacing spaces, so "Line" becomes "line". Choosing an
                // aggregation leaves the chart type unchanged.
                switch (chartStyle) {
                    case "Heikin Ashi":
                        melteLin.setAggregationType("heikinashi");
                        break;
                    case "Kagi":
                        melteLin.setAggregationType("kagi");
                        break;
                    case "Renko":
                        melteLin.setAggregationType("renko");
                        break;
                    case "Range Bars":
                        melteLin.setAggregationType("rangebars");
                        break;
                    case "Point & Figure":
                        melteLin.setAggregationType("pandf");
                        break;
                    default:
                        melteLin.setChartType(chartStyle.toLowerCase().replace(" ", "_"));
                        break;
                }
                // The scale is applied on every OK result, whichever style was chosen.
                logScale = data.getBooleanExtra("logScale", false);
                melteLin.setChartScale(logScale ? "log" : "linear");
            }
        } else if (STUDIES_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                applayStudies(data);
            }
        } else {
            // Unknown request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is cleared only if it is this one, so destroying a separately built
        // fragment leaves the instance from getInsatce in place.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot set to false, the layout is not added to container here. The inflated
        // root is returned as the fragment's view, and views are looked up through it.
        View root = inflater.inflate(R.layout.main_chart, container, false);
        // Order matters: doMappings sets melteLin before createTalkbackFields uses it, and the
        // interval popup exists before setupWebView wires its button.
        doMappings(root);

        createTalkbackFields();

        // The text watcher is added later, inside setupWebView, so this text does not make the
        // clear button visible.
        symbolEditText.setText(defaultSymbol);

        intervalPopupWindow = new ListPopupWindow(getActivity());
        studiesPopupWindow = new ListPopupWindow(getActivity());

        setupWebView();

        fillColorPopup = new PopupWindow(getActivity());
        fillColorPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        fillColorPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Each colour popup inflates its own copy of the palette layout, so each gets its own
        // recycler and click handler.
        fillColorPopup.setContentView(inflater.inflate(R.layout.color_palette, null));

        lineColorPopup = new PopupWindow(getActivity());
        lineColorPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        lineColorPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        lineColorPopup.setContentView(inflater.inflate(R.layout.color_palette, null));

        lineTypePopup = new PopupWindow(getActivity());
        lineTypePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        lineTypePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        lineTypePopup.setContentView(inflater.inflate(R.layout.line_type_palette, null));

        fillColorRecycler = fillColorPopup.getContentView().findViewById(R.id.recycler);
        // Five swatches per row in a grid.
        fillColorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        fillColorRecycler.setAdapter(new ColorAdapter(getActivity(), R.array.colors, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFillColor(v);
            }
        }));

        lineColorRecycler = lineColorPopup.getContentView().findViewById(R.id.recycler);
        lineColorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        lineColorRecycler.setAdapter(new ColorAdapter(getActivity(), R.array.colors, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLineColor(v);
            }
        }));

        // Restores the saved interval into items and intervalIndex; the delayed start in
        // setupWebView reads intervalIndex after this has run.
        initPopupMenu();

        return root;
    }

    public void onDrawMenuClick(View view) {
        // Works as a toggle: while the toolbar shows, it closes the palettes, hides the toolbar
        // and disables drawing; otherwise it opens the tool picker.
        if (drawingToolbar.getVisibility() == View.VISIBLE) {
            fillColorPopup.dismiss();
            lineColorPopup.dismiss();
            lineTypePopup.dismiss();
            drawingToolbar.setVisibility(View.GONE);
            melteLin.disableDrawing();
        } else {
            startDrawActivity(null);
        }
    }

    @Override
    public void onGetSettingsSuccess(PersonalizedSettingsResponse response) {
        // Logs the message and runs setupWebView again, which calls start on the chart and rewires
        // the controls.
        Log.d("TAG", response.getMessage());
        response.getResponseObject().getChartSettings().getStudies();
        setupWebView();
    }

    @Override
    public void onSaveChartSuccess(ChartSettings response) {
        Log.d("TAG", response.getMessage());
    }

    @Override
    public void onSaveChartError(String msg) {
    }

    /**
     * These setters write static fields, so each change applies to every instance.
     */
    public void setAndroidOSBuildVersionRelease(String value) {
        androidOSbuildVersionRelease = value;
    }

    public void setBuildVersionCode(String value) {
        buildVersionCode = value;
    }

    public void setBuildVersionName(String value) {
        buildVersionName = value;
    }

    public void setCertificate(Certificate certificate) {
        ChartFragment.certificate = certificate;
    }

    public void setDefaultSymbol(String symbol) {
        // Read at the next chart start and each data pull. It also resets chartStyle to the
        // default style.
        defaultSymbol = symbol;
        chartStyle = "Hollow candle";
    }

    public void setDelayValue(long delayValue) {
        ChartFragment.delayValue = delayValue;
    }

    /**
     * Maps the row id to a periodicity call. Minute rows pass the count in minutes, so 4 hour
     * sends (1, "240", "minute"); day, week and month rows pass the unit name with a multiplier.
     * An id that matches no branch sends nothing but still updates the label.
     */
    public void setInterval(Item item) {
        int id = item.id;
        if (id == R.id.m1) {
            melteLin.setPeriodicity(1, "1", "minute");
        } else if (id == R.id.m3) {
            melteLin.setPeriodicity(1, "3", "minute");
        } else if (id == R.id.m5) {
            melteLin.setPeriodicity(1, "5", "minute");
        } else if (id == R.id.m15) {
            melteLin.setPeriodicity(1, "15", "minute");
        } else if (id == R.id.m30) {
            melteLin.setPeriodicity(1, "30", "minute");
        } else if (id == R.id.h1) {
            melteLin.setPeriodicity(1, "60", "minute");
        } else if (id == R.id.h2) {
            melteLin.setPeriodicity(1, "120", "minute");
        } else if (id == R.id.h4) {
            melteLin.setPeriodicity(1, "240", "minute");
        } else if (id == R.id.d1) {
            melteLin.setPeriodicity(1, "day", "minute");
        } else if (id == R.id.d2) {
            melteLin.setPeriodicity(2, "day", "minute");
        } else if (id == R.id.d3) {
            melteLin.setPeriodicity(3, "day", "minute");
        } else if (id == R.id.d5) {
            melteLin.setPeriodicity(5, "day", "minute");
        } else if (id == R.id.d10) {
            melteLin.setPeriodicity(10, "day", "minute");
        } else if (id == R.id.d20) {
            melteLin.setPeriodicity(20, "day", "minute");
        } else if (id == R.id.w1) {
            melteLin.setPeriodicity(1, "week", "minute");
        } else if (id == R.id.month1) {
            melteLin.setPeriodicity(1, "month", "minute");
        }
        // strInterval takes the label, which loadChartData later splits, so each label passed here
        // must read "count unit".
        intervalButton.setText(item.label);
        strInterval = item.label;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        ChartFragment.okHttpClient = okHttpClient;
    }

    public void setPrivateKey(PrivateKey privateKey) {
        ChartFragment.privateKey = privateKey;
    }

    public void setShowLoggingInterceptor(boolean value) {
        showLoggingInterceptor = value;
    }

    public void setURLS(String chartUrl, String chartdataUrl) {
        // Static, so it affects every instance; the chart page is read the next time setupWebView
        // calls start.
        ChartFragment.chartUrl = chartUrl;
        ChartFragment.chartdataUrl = chartdataUrl;
    }

    public void startChartOptionsActivity(View view) {
        // Sends the current style and scale so the options screen opens showing them.
        Intent intent = new Intent(getActivity(), ChartOptions.class);
        intent.putExtra("chartStyle", chartStyle);
        intent.putExtra("logScale", logScale);
        startActivityForResult(intent, CHART_OPTIONS_REQUEST_CODE);
    }

    public void startDrawActivity(View view) {
        startActivityForResult(new Intent(getActivity(), DrawActivity.class), DRAW_REQUEST_CODE);
    }

    public void startStudiesActivity(View view) {
        // Before a successful data load, taps do nothing. Afterwards it fetches the full and
        // active study lists, then closes the popup if open or shows it with the full list.
        if (dataLoaded) {
            melteLin.getStudyList().then(new Promise.Callback<Study[]>() {
                @Override
                public void call(Study[] studies) {

                    melteLin.getActiveStudies().then(new Promise.Callback<Study[]>() {
                        @Override
                        public void call(Study[] activeStudies) {
                            if (studiesPopupShowing) {
                                studiesPopupShowing = false;
                                studiesPopupWindow.dismiss();
                            } else {
                                showStudiesPopupMenu(view, studies);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Called once per history request in loadData to get the token sent with it.
     */
    public interface TokenCallBack {
        String onTokenRequired();
    }

    /**
     * One interval popup row. type is "header", "divider" or "item"; id is a resource id for items
     * and -1 otherwise; selected marks the row drawn in blue.
     */
    class Item {

        String type;
        String label;
        int id;
        boolean selected;

        public Item(String type, String label, int id, boolean selected) {
            this(type, label, id);
            this.selected = selected;
        }

        public Item(String type, String label, int id) {
            this.type = type;
            this.label = label;
            this.id = id;
        }
    }

    /**
     * A ListAdapter over the interval rows with three view types: 0 for headers, 1 for items, 2
     * for dividers. It ignores data set observers, so the popup changes only through the new
     * adapter set on each show.
     */
    class IntervalsAdapter implements ListAdapter {

        private List<Item> items;

        public IntervalsAdapter(List<Item> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only "item" rows can be clicked.
            return "item".equals(items.get(position).type);
        }

        @Override
        public int getItemViewType(int position) {
            Item item = items.get(position);
            if ("item".equals(item.type)) {
                return 1;
            } else if ("divider".equals(item.type)) {
                return 2;
            }
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parentView) {
            Item item = items.get(position);
            // Each row is inflated fresh; convertView is not reused.
            View view = null;

            if ("divider".equals(item.type)) {
                view = getActivity().getLayoutInflater().inflate(R.layout.menu_divider, parentView, false);
            } else if ("item".equals(item.type)) {
                view = getActivity().getLayoutInflater().inflate(R.layout.menu_item, parentView, false);
                TextView tv = (TextView) view;
                tv.setText(items.get(position).label);
                if (item.selected) {
                    // Only the selected row gets a colour; others keep the layout's default text
                    // colour.
                    tv.setTextColor(getResources().getColor(R.color.blue));
                }
            } else {
                view = getActivity().getLayoutInflater().inflate(R.layout.menu_header, parentView, false);
                ((TextView) view).setText(items.get(position).label);
            }
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public boolean isEmpty() {
            return items.isEmpty();
        }
    }

    /**
     * Lists studies with a close header at position 0 and a divider at position 1, then a checkbox
     * row per study.
     */
    class StudiesAdapter implements ListAdapter {

        private ArrayList<Study> items;

        public StudiesAdapter(ArrayList<Study> items) {
            // Sorts the passed list in place and keeps the same list, so the caller's list is
            // reordered too.
            Collections.sort(items, getSortedByAlphabeticalCompar);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            // Positions 0 and 1 are drawn as header and divider and are never enabled; from
            // position 2, enablement depends on the study's type field.
            return position >= 2 ? "item".equals(items.get(position).type) : false;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position times 100, so row 3 has id 300.
            return position * 100;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else if (position == 1) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }


        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public boolean hasStableIds() {
            // Ids follow the row positions, which change when the list does.
            return false;
        }

        public ArrayList<Study> getSelection() {
            // Collects the studies whose isSelected is set, in sorted adapter order; the dismiss
            // listener passes the result to applayStudies.
            ArrayList<Study> selectedStudies = new ArrayList<>();
            for (Study study : items) {
                if (study.isSelected) {
                    selectedStudies.add(study);
                } else {
                    selectedStudies.remove(study);
                }
            }
            return selectedStudies;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parentView) {
            View view = null;

            if (position == 0) {
                // Header row whose close icon clears the showing flag and dismisses the popup,
                // which runs the dismiss listener and applies the selection.
                view = getActivity().getLayoutInflater().inflate(R.layout.menu_headerclose, parentView, false);
                TextView textViewohead = (TextView) view.findViewById(R.id.textViewheader);
                textViewohead.setText("STUDIES");
                ImageView imageView = (ImageView) view.findViewById(R.id.imgclosehead);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (studiesPopupWindow != null) {
                            studiesPopupShowing = false;
                            studiesPopupWindow.dismiss();
                        }
                    }
                });

            } else {
                if (position == 1) {
                    view = getActivity().getLayoutInflater().inflate(R.layout.menu_divider, parentView, false);
                } else {
                    // Inflated with a null parent, so layout params from the row's root element
                    // are not applied.
                    view = getActivity().getLayoutInflater().inflate(R.layout.menu_itemchiose, null);
                    ImageView imageDelete = (ImageView) view.findViewById(R.id.tvDelete);
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.textView);
                    checkBox.setText(items.get(position).shortName);
                    if (items.get(position).isSelected) {
                        checkBox.setChecked(true);
                        imageDelete.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setChecked(false);
                        imageDelete.setVisibility(View.GONE);
                    }
                    // Checking or unchecking sets the study's isSelected and shows or hides the
                    // delete icon to match.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                items.get(position).isSelected = b;
                                imageDelete.setVisibility(View.VISIBLE);
                            } else {
                                items.get(position).isSelected = b;
                                imageDelete.setVisibility(View.GONE);
                            }
                        }
                    });

                    imageDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Delete clears the flag and unchecks the box; unchecking fires the
                            // listener above, which sets the same state again.
                            items.get(position).isSelected = false;
                            checkBox.setChecked(false);
                            imageDelete.setVisibility(View.GONE);
                        }
                    });
                }
            }
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public boolean isEmpty() {
            return items.isEmpty();
        }

    }
}
