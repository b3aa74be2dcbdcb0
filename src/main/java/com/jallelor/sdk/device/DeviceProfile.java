/*
 * Holds one device's camera tuning values, a tier, an ISO multiplier and a flag, keyed by
 * manufacturer, model and hardware strings. DeviceProfileManager treats a null key as matching any
 * value.
 */
package com.jallelor.sdk.device;

import com.jallelor.sdk.config.CameraConfig;

public class DeviceProfile {

    private String manufacturer;

    private String model;

    private String hardware;

    private int tier;

    private double isoMultiplier;

    private boolean flagged;

    public DeviceProfile(String manufacturer, String model, String hardware, int i, boolean isHoneyComb, int tier, double isoMultiplier) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.hardware = hardware;
        this.flagged = isHoneyComb;
        this.tier = tier;
        this.isoMultiplier = isoMultiplier;
    }

    public int getTier() {
        return tier;
    }

    public String getHardware() {
        return hardware;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public boolean isFlagged() {
        return flagged;
    }

    @Override
    public String toString() {
        // Null keys print as "null", as in the fallback profile.
        return manufacturer + " | " + model + " | " + hardware;
    }

    public double getIsoMultiplier(CameraConfig config) {
        // -1.0 means no override. Any other configured value, for example 1.5, replaces the
        // profile's multiplier.
        double debugValue = config.getDouble("debug_override_iso_multiplier", -1.0);
        if (debugValue != -1.0) {
            return debugValue;
        }

        return isoMultiplier;
    }

}
