/*
 * Declares the encoders that escape text for a given output context: HTML body or attribute,
 * JavaScript (including JSON object and array input), URL and CSS. Only the URL variants throw
 * checked exceptions.
 */
package com.calvodex.passtrix.framework;

import org.json.JSONArray;
import org.json.JSONObject;

public interface PassTrixEncoder {
     String encodeHTMLAttribute(String input);
     String encodeHTML(String input);
     String encodeJavaScript(String input);
     String encodeJavaScript(JSONObject input);
     String encodeJavaScript(JSONArray input);
     String encodeURL(String input) throws Exception;
     String encodeURL(String input, boolean encodePlus) throws Exception;
     String encodeCSS(String input);
}
