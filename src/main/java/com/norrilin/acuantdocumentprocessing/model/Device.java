/*
 * Reads a device JSON object into two reader flags, a serial number and a type; the nested Type
 * value goes to DeviceType.initWithJsonObject only when it is present as an object, so type stays
 * null otherwise.
 */
package com.norrilin.acuantdocumentprocessing.model;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Device{

    public boolean hasContactlessChipReader;
    public boolean hasMagneticStripeReader;
    public String serialNumber;
    public DeviceType type;

    private Device()
    {

    }

    public static Device initWithJsonObject(JSONObject dictionary)
    {
        Device device = null;

        if (dictionary == null)
        {
            return device;
        }

        try
        {
            device = new Device();

            // The flags use getBoolean directly, so a value that isn't a boolean or "true"/"false"
            // text throws, and the catch returns the device with every later field unset.
            if(dictionary.has("HasContactlessChipReader")) {
                device.hasContactlessChipReader = dictionary.getBoolean("HasContactlessChipReader");
            }

            if(dictionary.has("HasMagneticStripeReader")) {
                device.hasMagneticStripeReader = dictionary.getBoolean("HasMagneticStripeReader");
            }

            device.serialNumber = Utils.getStringValue(dictionary,"SerialNumber");

            JSONObject jsonObject = Utils.getObjectValue(dictionary, "Type");
            if(jsonObject != null){
                device.type = DeviceType.initWithJsonObject(jsonObject);
            }
        }
        catch(JSONException e)
        {
        }

        return device;
    }

}
