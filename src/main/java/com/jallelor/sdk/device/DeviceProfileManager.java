/*
 * Keeps one lazily created instance holding a fixed, ordered list of device profiles. For the
 * running device, it picks the first profile that matches the Build manufacturer, model and
 * hardware strings. Null fields in a profile match anything, and when nothing matches, a shared
 * fallback with tier 1 and multiplier 1.0 is returned.
 */
package com.jallelor.sdk.device;

import android.os.Build;

import com.jallelor.sdk.diagnostics.PapertrailLogger;

import java.util.ArrayList;
import java.util.List;

public class DeviceProfileManager {

    private static DeviceProfileManager instance;

    private List<DeviceProfile> profiles = new ArrayList<DeviceProfile>();

    /**
     * The fallback has all keys null but is not in the list, so it is reached only after every
     * listed profile fails to match.
     */
    private static final DeviceProfile fallbackProfile = new DeviceProfile(null, null, null, 1, false, 1, 1.0);

    /**
     * Order matters because the first match wins; an entry with null fields placed earlier would
     * hide later, more specific ones.
     */
    private DeviceProfileManager() {
        profiles.add(new DeviceProfile("asus", "Nexus 7", "grouper", 0, false, 1, 1.0));
        profiles.add(new DeviceProfile("android", "Amazon Tate", "bowser", 0, false, 1, 1.0));
        profiles.add(new DeviceProfile("Huawei", "Nexus 6P", "angler", 1, true, 1, 1.0));
        profiles.add(new DeviceProfile("motorola", "Nexus 6", "shamu", 1, true, 1, 1.0));
        profiles.add(new DeviceProfile("HUAWEI", "HUAWEI RIO-L01", "qcom", 1, false, 2, 1.0));
        // Null hardware lets this entry match any hardware string for this manufacturer and model.
        profiles.add(new DeviceProfile("samsung", "GT-I9505", null, 1, false, 2, 1.0));
        profiles.add(new DeviceProfile("Google", "Pixel 2", "walleye", 1, false, 1, 2.0));
    }

    public static DeviceProfileManager getInstance() {
        if (instance == null) {
            instance = new DeviceProfileManager();
        }
        return instance;
    }

    public DeviceProfile getDeviceProfile() {
        String localManufacturer = Build.MANUFACTURER;
        String localModel = Build.MODEL;
        String localHardware = Build.HARDWARE;
        // This is logged at warning level on every lookup, not only when nothing matches.
        PapertrailLogger.logWarning("DeviceProfileManager", "Looking for profile for device: " + localManufacturer + " | " + localModel + " | " + localHardware);
        return findProfile(localManufacturer, localModel, localHardware);
    }

    /**
     * Package-private, so lookups can be run with explicit strings instead of Build values.
     */
    DeviceProfile findProfile(String deviceManufacturer, String deviceModel, String deviceHardware) {
        for (DeviceProfile candidateProfile : profiles) {
            // equals is case-sensitive, so the "Huawei" and "HUAWEI" entries match different
            // strings. For example, "samsung", "GT-I9505", "qcom" matches the samsung entry
            // through its null hardware.
            if ((candidateProfile.getManufacturer() == null || candidateProfile.getManufacturer().equals(deviceManufacturer)) && ((candidateProfile.getModel() == null || candidateProfile.getModel().equals(deviceModel)) && (candidateProfile.getHardware() == null || candidateProfile.getHardware().equals(deviceHardware)))) {
                PapertrailLogger.logDebug("DeviceProfileManager", "Found a profile matching this device: " + candidateProfile);
                return candidateProfile;
            }
        }
        PapertrailLogger.logDebug("DeviceProfileManager", "No profile found for current device -- returning default profile!");
        return fallbackProfile;
    }
}
