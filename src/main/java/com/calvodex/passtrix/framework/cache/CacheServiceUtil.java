/*
 * Forwards each operation to the cache API fetched from PasstrixAPIFactory anew on every call,
 * passing the KeyInfo unchanged. The protected static methods are reachable only from this package
 * and subclasses.
 */
package com.calvodex.passtrix.framework.cache;

import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

public class CacheServiceUtil {
    protected static boolean putcache(KeyInfo keyMetaObj, Object obj) {
        return PasstrixAPIFactory.getCacheAPI().putCache(keyMetaObj, obj);
    }
    protected static boolean putcache(KeyInfo keyMetaObj, Object obj, int time) {
        return PasstrixAPIFactory.getCacheAPI().putCache(keyMetaObj, obj, time);
    }
    protected static boolean removeCache(KeyInfo keyMetaObj) {
        return PasstrixAPIFactory.getCacheAPI().removeCache(keyMetaObj);
    }
    protected static boolean isContain(KeyInfo keyMetaObj) {
        return PasstrixAPIFactory.getCacheAPI().containsInCache(keyMetaObj);
    }
    protected static Object getCache(KeyInfo keyMetaObj) {
        return PasstrixAPIFactory.getCacheAPI().getCache(keyMetaObj);
    }
}
