/*
 * Storage contract addressed by a KeyInfo: put, with an optional expiry time, remove, contains and
 * get.
 */
package com.calvodex.passtrix.framework.cache;

public interface CacheService<Y> {

    boolean putCache(KeyInfo keyObj, Y obj);

    boolean putCache(KeyInfo keyObj, Y obj, int expirytime);

    boolean removeCache(KeyInfo keyObj);

    boolean containsInCache(KeyInfo keyObj);

    Y getCache(KeyInfo keyObj);

}
