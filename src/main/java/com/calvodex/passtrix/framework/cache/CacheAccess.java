/*
 * Builds cache providers. Each factory creates a fresh KeyInfo and hands that same instance to
 * both the backing implementation and the provider, so the provider's job and key calls write the
 * address that the implementation later reads. Providers from separate calls never share key
 * state. getObjectImpl builds the same objects as getDatatypeImpl but drops the Comparable bound
 * on T.
 */
package com.calvodex.passtrix.framework.cache;

import java.util.Collection;

/**
 * Entry point for cache providers.
 * dataTypes - Collection, datatypes, Object
 */
public final class CacheAccess {

    public static <T extends Comparable> DatatypeCacheProvider<T> getDatatypeImpl() {

        KeyInfo keyInfo = new KeyInfo();
        return new DatatypeCacheProvider<T>(new CacheDataTypeImpl<T>(keyInfo), keyInfo);

    }

    public static <T extends Collection<?>> CollectionsCacheProvider<T> getCollectionsImpl() {
        KeyInfo keyInfo = new KeyInfo();
        return new CollectionsCacheProvider<T>(new CacheCollectionImpl<>(keyInfo), keyInfo);
    }

    public static <T> DatatypeCacheProvider<T> getObjectImpl() {
        KeyInfo keyInfo = new KeyInfo();
        return new DatatypeCacheProvider<T>(new CacheDataTypeImpl<T>(keyInfo), keyInfo);
    }

}
