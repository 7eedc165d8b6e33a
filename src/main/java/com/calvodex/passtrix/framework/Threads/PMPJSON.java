/*
 * A JSONObject subclass that stores collections, maps and arrays as one Gson-serialized JSON
 * string under a key, and reads them back by parsing that string with a fixed generic type. Every
 * typed put goes through putAsString, and most typed getters go through getFromString, so the
 * stored value is a plain string, not a nested JSON structure. For example, putArray("ids", new
 * Long[]{1L, 2L}) stores the text "[1,2]", and getLongArray("ids") parses it back into {1, 2}.
 * getMap is the exception: it reads the key strictly and turns failures into null.
 */
package com.calvodex.passtrix.framework.Threads;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/***
 * This class is for storing JSON properties in PMPRunnable which will handle all required data types
 *
 */
public class PMPJSON extends JSONObject {

    private static final Logger LOGGER = Logger.getLogger(PMPJSON.class.getName());

    /**
     * One shared Gson instance serves every call. Gson instances can be used from several threads
     * at once.
     */
    private static final Gson GSON_INSTANCE = new Gson();


    /**
     * Stores the value the same way as the other put methods but returns void, so this call cannot
     * be chained.
     */
    public void putCollections(String key, Collection<?> value) {
        putAsString(key, value);
    }

    public PMPJSON putHashSet(String key, HashSet value) {
        return putAsString(key, value);
    }

    public PMPJSON putHashTable(String key, Hashtable value) {
        return putAsString(key, value);
    }

    public PMPJSON putArray(String key, String[] value) {
        return putAsString(key, value);
    }

    public PMPJSON putArray(String key, Long[] value) {
        return putAsString(key, value);

    }

    public PMPJSON putArrayList(String key, ArrayList value) {
        return putAsString(key, value);

    }

    public PMPJSON putHashMap(String key, HashMap value) {
        return putAsString(key, value);

    }

    public PMPJSON putMap(String key, Map value) {
        return putAsString(key, value);

    }

    /**
     * Only Long.class is decoded, as a HashSet of Long. Any other class returns null without
     * reading the key.
     */
    public HashSet getHashSet(String key, Class clazz) {
        if (clazz.equals(Long.class)) {
            return getFromString(key, new TypeToken<HashSet<Long>>() {
            }.getType());
        } else {
            return null;
        }

    }

    public Hashtable getHashTable(String key) {
        return getFromString(key, new TypeToken<Hashtable<String, String>>() {
        }.getType());

    }

    public String[] getStringArray(String key) {
        return getFromString(key, new TypeToken<String[]>() {
        }.getType());

    }

    public Long[] getLongArray(String key) {
        return getFromString(key, new TypeToken<Long[]>() {
        }.getType());

    }

    /**
     * Long.class decodes as ArrayList of Long. Any other class falls back to String elements.
     */
    public ArrayList getArrayList(String key, Class clazz) {
        if (clazz.equals(Long.class)) {
            return getFromString(key, new TypeToken<ArrayList<Long>>() {
            }.getType());
        }
        return getFromString(key, new TypeToken<ArrayList<String>>() {
        }.getType());

    }

    public HashMap getHashMap(String key) {
        return getFromString(key, new TypeToken<HashMap<String, String>>() {
        }.getType());

    }

    /**
     * Writes the Gson text, not the object itself, so getString on the same key returns text such
     * as "[1,2]" rather than a JSONArray.
     */
    private PMPJSON putAsString(String key, Object value) {
        put(key, getAsString(value));
        return this;
    }

    private String getAsString(Object value) {
        return GSON_INSTANCE.toJson(value);
    }

    /**
     * optString returns null for a missing key, and Gson returns null for null input, so an absent
     * key yields null instead of an exception.
     */
    private <T> T getFromString(String key, Type type) {
        return GSON_INSTANCE.fromJson(optString(key, null), type);
    }


    /**
     * getString throws on a missing key; the catch logs it and returns null. An empty string
     * yields a new empty map. Parsing into a raw HashMap turns numbers into Double, so a stored
     * {"a":1} comes back as 1.0.
     */
    public Map getMap(String key) {
        try {
            String string = getString(key);

            if (string != null && !string.isEmpty()) {
                return GSON_INSTANCE.fromJson(string, HashMap.class);
            } else {
                return new HashMap<String, Object>();
            }

        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Exception in convert String to Map ", e);
            return null;
        }
    }


}
