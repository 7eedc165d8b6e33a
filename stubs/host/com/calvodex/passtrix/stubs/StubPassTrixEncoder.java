package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.PassTrixEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.owasp.encoder.Encode;

/**
 * Stand-in for the host server's encoder: hands on to the OWASP Java Encoder. JSON is encoded as
 * its text, for a JavaScript string. URL encoding is for a URI component; with encodePlus false a
 * plus is left as it is.
 */
public class StubPassTrixEncoder implements PassTrixEncoder
{
	@Override
	public String encodeHTMLAttribute(String input)
	{
		return Encode.forHtmlAttribute(input);
	}

	@Override
	public String encodeHTML(String input)
	{
		return Encode.forHtml(input);
	}

	@Override
	public String encodeJavaScript(String input)
	{
		return Encode.forJavaScript(input);
	}

	@Override
	public String encodeJavaScript(JSONObject input)
	{
		return Encode.forJavaScript(input.toString());
	}

	@Override
	public String encodeJavaScript(JSONArray input)
	{
		return Encode.forJavaScript(input.toString());
	}

	@Override
	public String encodeURL(String input)
	{
		return Encode.forUriComponent(input);
	}

	@Override
	public String encodeURL(String input, boolean encodePlus)
	{
		String encoded = Encode.forUriComponent(input);
		return encodePlus ? encoded : encoded.replace("%2B", "+");
	}

	@Override
	public String encodeCSS(String input)
	{
		return Encode.forCssString(input);
	}
}
