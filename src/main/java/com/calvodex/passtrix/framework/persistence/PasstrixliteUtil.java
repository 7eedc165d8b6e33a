/*
 * Collects static shortcuts, inherited from PasstrixAPIFactory, over five separate services:
 * persistence handles, the signed-in user's details and roles, HTTP session attributes,
 * configuration properties, and output encoding for HTML, JavaScript, URLs and CSS. Each method
 * looks up its service through a factory accessor on every call and passes arguments and results
 * through. Behavior, nulls and errors therefore come from whichever implementation the factory
 * returns. Only isUserInRole adds logic of its own.
 */
package com.calvodex.passtrix.framework.persistence;

import com.adventnet.persistence.Persistence;
import com.adventnet.persistence.ReadOnlyPersistence;
import com.calvodex.passtrix.framework.authentication.AuthUtilAccessAPI;
import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class PasstrixliteUtil extends PasstrixAPIFactory {

    protected static Logger logger = Logger.getLogger(PasstrixliteUtil.class.getName());

	/**
	 * The first three accessors return Persistence handles and the cached or read-only ones return
	 * ReadOnlyPersistence, except getROPersistenceBean and getROPurePersistenceBean, which are
	 * typed Persistence.
	 */
	public static Persistence getPersistence(){
		return getPersistenceAPI().getPersistence();
	}

	public static Persistence getPersistenceNT(){
		return getPersistenceAPI().getPersistenceNT();
	}
	
	
	public static Persistence getPersistenceLite(){
		return getPersistenceAPI().getPersistenceLite();
	}

	public static ReadOnlyPersistence getCachedPersistence(){
		return getPersistenceAPI().getCachedPersistence();
	}

	public static ReadOnlyPersistence getPureCachedPersistence(){
		return getPersistenceAPI().getPureCachedPersistence();
	}
	
	public static ReadOnlyPersistence getReadOnlyPersistence(){
		return getPersistenceAPI().getReadOnlyPersistence();
	}

	public static Persistence getROPersistenceBean(){
		return getPersistenceAPI().getROPersistenceBean();
	}

	public static Persistence getROPurePersistenceBean(){
		return getPersistenceAPI().getROPurePersistenceBean();
	}

	public static ReadOnlyPersistence getROCachedPersistenceBean(){
		return getPersistenceAPI().getROCachedPersistenceBean();
	}

	/**
	 * This is the only auth lookup that takes the request. The ones below take no argument, so
	 * their implementation decides where the current user's details come from.
	 */
	public static String getUserName(HttpServletRequest req) {
		return getAuthUtilAccessAPI().getUserName(req);
	}

	public static Long getAccountID(){
		return getAuthUtilAccessAPI().getAccountID();
	}
	
	public static Long getUserId(){
		return getAuthUtilAccessAPI().getUserID();
	}

	public static String getLoginName(){
		return getAuthUtilAccessAPI().getLoginName();
	}

	public static String getHostName(){
		return getAuthUtilAccessAPI().getHostName();
	}

	public static String getDomainName() {
		return getAuthUtilAccessAPI().getDomainName();
	}
	
	public static boolean isCredentialAvailable(){
		return getAuthUtilAccessAPI().isCredentialAvailable();
	}

	/**
	 * Exact, case-sensitive match through List.contains: with roles ["Admin"],
	 * isUserInRole("admin") is false. getRoles() must return a non-null list, or this throws
	 * NullPointerException.
	 */
	public static boolean isUserInRole(String role ){
		return getRoles().contains(role);
	}
	
	public static List<String> getRoles() {
		return getAuthUtilAccessAPI().getRoles();
	}

	public static Locale getlocale(){
		return getAuthUtilAccessAPI().getUserLocale();
	}

	/**
	 * Public static route to the same auth implementation the other methods use;
	 * isSuperAdminVerified goes through it.
	 */
	public static AuthUtilAccessAPI getAuthUtilAccessAPIImpl(){
		return getAuthUtilAccessAPI();
	}

	/**
	 * Maps to getLocalHostName, a separate call from the getHostName wrapper above.
	 */
	public static String getServerName(){
		return getAuthUtilAccessAPI().getLocalHostName();
	}
	
	/**
	 * Returns a boxed Boolean as is, so unboxing it in a condition throws if the implementation
	 * hands back null.
	 */
	public static Boolean isSuperAdminVerified(){
		return getAuthUtilAccessAPIImpl().isSuperAdminVerified();
	}
	
	/**
	 * Session attributes come in two kinds, data and collection, and each kind has its own get,
	 * set and remove call on the session API.
	 */
	public static Object getSessionDataTypeAttribute(HttpServletRequest req,String name){
		return getSessionAPI().getSessionDataTypeAttribute(req,name);
	}
	
	/**
	 * The wrapper name adds Type, but it calls getSessionCollectionAttribute just as the set and
	 * remove variants do.
	 */
	public static Object getSessionCollectionTypeAttribute(HttpServletRequest req,String name){
		return getSessionAPI().getSessionCollectionAttribute(req,name);
	}
	
	public static void setSessionDataTypeAttribute(HttpServletRequest req,String name,Object obj){
		getSessionAPI().setSessionDataTypeAttribute(req,name,obj);
	}
	
	public static void setSessionCollectionTypeAttribute(HttpServletRequest req,String name,Object obj){
		getSessionAPI().setSessionCollectionAttribute(req,name,obj);
	}
	
	public static void removeSessionDataTypeAttribute(HttpServletRequest req,String name){
		getSessionAPI().removeSessionDataTypeAttribute(req,name);
	}
	
	public static void removeSessionCollectionAttribute(HttpServletRequest req,String name){
		getSessionAPI().removeSessionCollectionAttribute(req,name);
	}

	public static ServletContext getServletContext(HttpServletRequest req){
		return getSessionAPI().getServletContext(req);
	}
	
	public static boolean isSessionAvailable(HttpServletRequest req){
		return getSessionAPI().isSessionAvailable(req);
	}
	
	public static void invalidateSession(HttpServletRequest req) {
		getSessionAPI().invalidateSession(req);
	}
	
	/**
	 * The interval is in seconds and is passed on without any range check.
	 */
	public static void setMaxInactiveInterval(HttpServletRequest req, int intervalInSeconds) {
		getSessionAPI().setMaxInactiveInterval(req, intervalInSeconds);	
	}
	
	/**
	 * Reads from the configuration property API, not from java.lang.System properties, despite the
	 * method name.
	 */
	public static String getSystemProperty(String value) {
		return getConfigurationPropertyAPI().getConfigurationProperty(value);
	}
	/**
	 * defaultVal goes to the implementation, which decides when it applies.
	 */
	public static String getSystemProperty(String value, String defaultVal) {
		return getConfigurationPropertyAPI().getConfigurationProperty(value, defaultVal);
	}
	/**
	 * Writes through the same configuration API that getSystemProperty reads from.
	 */
	public static void setSystemProperty(String key, String val) {
		getConfigurationPropertyAPI().setConfigurationProperty(key, val);
	}

	/**
	 * Each encode method calls a separate context-specific encoder, so pick the one for the place
	 * the value will be written: HTML body, attribute, script, URL or CSS.
	 */
	public static String encodeHTMLAttribute(String value) {
		return getPassTrixEncoderAPI().encodeHTMLAttribute(value);
	}
	
	public static String encodeHTML(String value) {		
		return getPassTrixEncoderAPI().encodeHTML(value);
	}
	
	public static String encodeJavaScript(String value) {
		return getPassTrixEncoderAPI().encodeJavaScript(value);
	}
	 
	/**
	 * The JSONObject and JSONArray overloads hand the whole structure to the encoder rather than a
	 * prebuilt string.
	 */
	public static String encodeJavaScript(JSONObject jsonObject) {
		return getPassTrixEncoderAPI().encodeJavaScript(jsonObject);
	}

	public static String encodeJavaScript(JSONArray jsonArray) {
		return getPassTrixEncoderAPI().encodeJavaScript(jsonArray);
	}
	
	/**
	 * Unlike the other encoders, both URL variants declare throws Exception, so callers must catch
	 * or propagate it.
	 */
	public static String encodeURL(String value) throws Exception{
		return getPassTrixEncoderAPI().encodeURL(value);
	}
	
	/**
	 * The canonicalize flag is passed to the encoder unchanged.
	 */
	public static String encodeURL(String value, boolean canonicalize) throws Exception{
		return getPassTrixEncoderAPI().encodeURL(value, canonicalize);
	}
	
	public static String encodeCSS(String value) {
		return getPassTrixEncoderAPI().encodeCSS(value);
	}
}
