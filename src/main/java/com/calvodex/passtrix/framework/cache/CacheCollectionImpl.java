/*
 * Carries out CacheCollection by forwarding each operation to CacheServiceUtil with the KeyInfo
 * given at construction. That KeyInfo is the one the provider mutates, so each call acts on
 * whatever address the last job and key calls set.
 */
package com.calvodex.passtrix.framework.cache;

import java.util.Collection;
import java.util.function.Function;

public class CacheCollectionImpl<T extends Collection<E>, E> implements CacheCollection<T, E> {

    private Function<String, T> parser;
    private KeyInfo keyInfo;

    public CacheCollectionImpl(KeyInfo keyInfo) {
        this.keyInfo = keyInfo;
    }
    
    public CacheCollectionImpl(KeyInfo keyInfo, Function<String, T> parser) {
        this.keyInfo = keyInfo;
        this.parser = parser;
    }

    @Override
    public boolean put(E object) {
        // Passes the single element itself, not a collection, to the cache under the current key.
        return CacheServiceUtil.putcache(keyInfo, object);
    }

    @Override
    public boolean put(E object, int time) {
        return CacheServiceUtil.putcache(keyInfo, object, time);
    }

    @Override
    public boolean remove() {
        return CacheServiceUtil.removeCache(keyInfo);
    }

    @Override
    public boolean contains() {
        return CacheServiceUtil.isContain(keyInfo);
    }

    @Override
    public Object getfromCollections() {
        // The cast throws ClassCastException if the stored value is not a Collection; a null
        // result passes through.
        return (Collection) CacheServiceUtil.getCache(keyInfo);
    }
}
