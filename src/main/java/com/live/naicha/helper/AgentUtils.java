/*
 * Reads the agentCode or bindType string from a JSON text; malformed JSON or a missing key prints
 * the stack trace and returns an empty string.
 */
package com.live.naicha.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentUtils {

    public static String getAgentCode(String agent) {
        try {
            JSONObject respObject = new JSONObject(agent);
            return respObject.getString("agentCode");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAgentType(String agent) {
        try {
            JSONObject respObject = new JSONObject(agent);
            return respObject.getString("bindType");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
