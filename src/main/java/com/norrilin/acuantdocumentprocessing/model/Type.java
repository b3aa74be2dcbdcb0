/*
 * Reads a document-type JSON object: numeric and boolean keys only when present, text keys through
 * the Utils string reader so absent ones become "", and SupportedImages into a list of maps. It is
 * the only factory here that prints the JSONException stack trace before returning the partly
 * filled object.
 */
package com.norrilin.acuantdocumentprocessing.model;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Type {

    public int Class;
    public String classCode;
    public String className;
    public String Id;
    public boolean isGeneric;
    public String issue;
    public String issueType;
    public String issuerCode;
    public String issuerName;
    public String keesingCode;
    public String name;
    public int size;
    public ArrayList<HashMap> supportedImages;

    private Type() {

    }

    public static Type initWithJsonObject(JSONObject dictionary)
    {
        Type type = null;

        // There is no null check and only JSONException is caught, so a null dictionary throws
        // NullPointerException at the first has call.
        try {
            type = new Type();

            if(dictionary.has("Class")) {
                type.Class = Utils.getIntValue(dictionary, "Class");
            }

            type.classCode = Utils.getStringValue(dictionary,"ClassCode");
            type.className = Utils.getStringValue(dictionary,"ClassName");
            type.Id = Utils.getStringValue(dictionary,"Id");

            if(dictionary.has("IsGeneric")) {
                type.isGeneric = Utils.getBooleanValue(dictionary,"IsGeneric");
            }

            type.issue = Utils.getStringValue(dictionary,"Issue");
            type.issueType = Utils.getStringValue(dictionary,"IssueType");
            type.issuerCode = Utils.getStringValue(dictionary,"IssuerCode");
            type.issuerName = Utils.getStringValue(dictionary,"IssuerName");
            type.keesingCode = Utils.getStringValue(dictionary,"KeesingCode");
            type.name = Utils.getStringValue(dictionary,"Name");

            if(dictionary.has("Size")) {
                type.size = Utils.getIntValue(dictionary,"Size");
            }

            JSONArray supportedImages = Utils.getArrayValue(dictionary,"SupportedImages");

            // Each element becomes a raw HashMap holding Integer values under Light and Side, with
            // a key left out when the element lacks it; [{"Light":0,"Side":1},{"Side":0}] gives
            // {Light=0, Side=1} and {Side=0}. A missing or empty array leaves supportedImages
            // null.
            if(supportedImages != null && supportedImages.length() > 0){
                type.supportedImages = new ArrayList<HashMap>();
                for(int i = 0; i < supportedImages.length(); i++){
                    JSONObject supportedImageObject = supportedImages.getJSONObject(i);
                    HashMap supportedImage = new HashMap();
                    if(supportedImageObject.has("Light")){
                        supportedImage.put("Light", supportedImageObject.getInt("Light"));

                    }
                    if(supportedImageObject.has("Side")){
                        supportedImage.put("Side", supportedImageObject.getInt("Side"));

                    }
                    type.supportedImages.add(supportedImage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return type;
    }

}
