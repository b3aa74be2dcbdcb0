/*
 * Static helpers that read typed values out of org.json objects and convert a few raw formats. The
 * getXxxValue readers look up a key and return null, false, 0 or "" when the key is missing or its
 * value can't be read as that type, so callers never handle JSONException. The other helpers turn
 * a wrapped epoch-millisecond date into MM-dd-yyyy, Base64 text into a Bitmap and a JSON number
 * array into bytes, and test Build.MODEL against two model prefixes.
 */
package com.norrilin.acuantdocumentprocessing.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    public static final int SENT_IMAGE_QUALITY_JPEG_COMPRESSION = 90;
    public static final int SENT_EXTRACTION_IMAGE_QUALITY_JPEG_COMPRESSION = 70;

    /**
     * Removes the word Date, both parentheses and every slash, parses what is left as epoch
     * milliseconds and formats it in GMT; for example "/Date(0)/" becomes "0" and then
     * "01-01-1970". Null, or the text null in any case, returns null; a remainder that isn't a
     * plain integer makes Long.parseLong throw NumberFormatException to the caller.
     */
    public static String dateFieldToDateString(String dateString){
        String text = null;
        if(dateString != null && !dateString.equalsIgnoreCase("null")){
            text = dateString.replace("Date", "");
            text = text.replace(")", "");
            text = text.replace("(", "");
            text = text.replace("/", "");
            if(text != null){
                Long dateInTexts = Long.parseLong(text);
                Date dateTime = new Date(dateInTexts);
                SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                dateString = format.format(dateTime);
                return dateString;
            }
        }
        return text;
    }

    public static JSONArray getArrayValue(JSONObject dictionary, String index){
        JSONArray value = null;
        try {
            if (dictionary.has(index)) {
                value = dictionary.getJSONArray(index);
            }
        }catch (JSONException e){

        }

        return value;
    }

    /**
     * Gives the same result as getArrayValue; a missing key reaches null through the JSONException
     * from getJSONArray instead of a has check.
     */
    public static JSONArray getArrayValueFromJson(JSONObject dictionary, String index){
        JSONArray array = null;
        try {
            array = dictionary.getJSONArray(index);
        } catch (JSONException e) {
        }
        return array;
    }

    public static Bitmap getBitmapFromString(String imageString){
        // Expects Base64 text without line breaks; BitmapFactory returns null when the decoded
        // bytes aren't an image it can read.
        byte[] decodedString = Base64.decode(imageString, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public static boolean getBooleanValue(JSONObject dictionary, String index){
        boolean value = false;
        try {
            if (dictionary.has(index)) {
                value = dictionary.getBoolean(index);
            }
        }catch (JSONException e){

        }

        return value;
    }

    public static int getIntValue(JSONObject dictionary, String index){
        int number = 0;
        try {
            if (dictionary.has(index)) {
                number = dictionary.getInt(index);
            }
        }catch (JSONException e){

        }
        return number;
    }

    public static JSONObject getObjectValue(JSONObject dictionary, String index){
        JSONObject object = null;
        try {
            if (dictionary.has(index)) {
                object = dictionary.getJSONObject(index);
            }
        }catch (JSONException e){

        }
        return object;
    }

    /**
     * Absent keys give "" rather than null, so the models' string fields read through here are
     * empty, not null, unless their parse stopped early.
     */
    public static String getStringValue(JSONObject dictionary, String index){
        String value = "";
        try {
            if (dictionary.has(index)) {
                value = dictionary.getString(index);
            }
        }catch (JSONException e){

        }

        return value;
    }

    /**
     * Trims and uppercases the model, then checks the characters after whichever of the two
     * prefixes it contains, trying the SM-G935 one first; a null or blank model, or one with
     * neither prefix, gives false.
     */
    public static boolean isFocusIssueModel(){
        boolean isProblemModel = false;
        String modelNo = android.os.Build.MODEL;

        if(modelNo != null){

            modelNo = modelNo.trim().toUpperCase();

            if(!modelNo.equalsIgnoreCase("")){
                if(modelNo.contains("SM-G935") || modelNo.contains("SM-G930")){
                    if(modelNo.indexOf("SM-G935") != -1){
                        isProblemModel = isUSSM7Model(modelNo, "SM-G935");
                    }else if(modelNo.indexOf("SM-G930") != -1){
                        isProblemModel = isUSSM7Model(modelNo, "SM-G930");
                    }else{
                        isProblemModel = false;
                    }
                }else{
                    isProblemModel = false;
                }
            }
        }

        return isProblemModel;
    }

    private static boolean isUSSM7Model(String modelNo, String model){
        // index points just past the last match; for a model that is the seven-character prefix
        // followed by A, index is 0 + 7 = 7, value is "A" and the result is true, a following F
        // gives false, and the bare prefix has no character at 7, so it gives false.
        int index = modelNo.lastIndexOf(model) + model.length();
        if (modelNo.length() > index) {
            String value = modelNo.substring(index, index + 1);

            // R only counts when followed by 4: the prefix then R4 is true, but the prefix then R
            // alone is false because the length is not above index + 1.
            if (value.equalsIgnoreCase("A") || value.equalsIgnoreCase("P") || value.equalsIgnoreCase("V") || (value.equalsIgnoreCase("R") && modelNo.length() > (index + 1) && modelNo.substring(index, index + 2).equalsIgnoreCase("R4"))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A missing key or non-array value returns null; each int keeps only its low 8 bits, so 255
     * becomes -1 and 256 becomes 0. If an element can't be read as an int, the array comes back
     * with that slot and all later ones left at 0.
     */
    public static byte[] jsonarrayTobyte(JSONObject dictionary, String index){
        byte[] byteArray = null;
        try {

            JSONArray array = null;
            array = dictionary.getJSONArray(index);

            byteArray = new byte[array.length()];
            for(int i = 0; i < array.length(); i++){
                byteArray[i] = (byte)array.getInt(i);
            }
        } catch (JSONException e) {

        }
        return byteArray;
    }

}
