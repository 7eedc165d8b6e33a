/*
 * Carries out CacheDataType by forwarding to CacheServiceUtil with the shared KeyInfo. Results
 * therefore depend on the scope, job and key that the provider last wrote into it.
 */
package com.calvodex.passtrix.framework.cache;

public class CacheDataTypeImpl<T> implements CacheDataType<T> {

    private KeyInfo keyMetaObj;
    CacheParser cacheParser;

    public CacheDataTypeImpl(KeyInfo keyMetaObj) {
        this.keyMetaObj = keyMetaObj;
    }
    protected CacheDataTypeImpl(KeyInfo keyMetaObj, CacheParser cacheParser){
        this.keyMetaObj = keyMetaObj;
        this.cacheParser = cacheParser;
    }
    @Override
    public boolean set(T value) {
        return CacheServiceUtil.putcache(keyMetaObj, value);
    }

    @Override
    public boolean set(T value, int time) {
        return CacheServiceUtil.putcache(keyMetaObj, value, time);
    }

    @Override
    public T get() {
        // Unchecked cast: a stored value of another type fails only where the caller uses it as T.
        return (T)CacheServiceUtil.getCache(keyMetaObj);
    }

    @Override
    public boolean remove() {
        return CacheServiceUtil.removeCache(keyMetaObj);
    }

    @Override
    public boolean isContains() {
        return CacheServiceUtil.isContain(keyMetaObj);
    }
}
