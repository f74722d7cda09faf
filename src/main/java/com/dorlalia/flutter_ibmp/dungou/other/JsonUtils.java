/*
 * Turns a JSON object string into a HashMap of its top-level keys and values.
 */
package com.dorlalia.flutter_ibmp.dungou.other;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static Map getMap4Json(String jsonObjStr) {
        try {

            JSONObject jsonObj = new JSONObject(jsonObjStr);
            Iterator keyIter = jsonObj.keys();
            String key;
            Object value;
            Map valueMap = new HashMap();

            while (keyIter.hasNext()) {

                key = (String) keyIter.next();
                // Nested objects and arrays stay as JSONObject or JSONArray, and JSON null becomes
                // JSONObject.NULL; {"a":1,"b":{}} gives a→1 and b→a JSONObject.
                value = jsonObj.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the text is not a JSON object, for example "[1]", after the stack trace is
        // printed.
        return null;
    }

}
