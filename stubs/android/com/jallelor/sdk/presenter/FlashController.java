// Stand-in for the face-streaming SDK's flash controller: while started it reads the light sensor
// by the screen; its reading is the screen lux, and in the dark it asks for an inverted screen
// (below 10 lux) or the grey inverted flash (below 1 lux) so the screen lights the face.
package com.jallelor.sdk.presenter;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class FlashController implements SensorEventListener {

    enum Mode { NORMAL, INVERTED, INVERTED_GRAY_FLASH }

    private final SensorManager sensorManager;
    private final io.reactivex.subjects.PublishSubject<Mode> modeSubject = io.reactivex.subjects.PublishSubject.create();
    private volatile double screenLux;
    private Mode mode;

    FlashController(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    void start() {
        Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            modeSubject.onNext(mode = Mode.NORMAL);
        }
    }

    void stop() {
        sensorManager.unregisterListener(this);
    }

    double getScreenLux() {
        return screenLux;
    }

    io.reactivex.Observable<Mode> modeUpdates() {
        return modeSubject;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        screenLux = event.values[0];
        Mode newMode = screenLux < 1 ? Mode.INVERTED_GRAY_FLASH : screenLux < 10 ? Mode.INVERTED : Mode.NORMAL;
        if (newMode != mode) modeSubject.onNext(mode = newMode);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
