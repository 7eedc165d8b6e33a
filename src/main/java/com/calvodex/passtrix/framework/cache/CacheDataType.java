/*
 * Get, set with an optional expiry time, remove and presence check for one cached value under a
 * preset key.
 */
package com.calvodex.passtrix.framework.cache;

public interface CacheDataType<T> {

    boolean set(T object);

    boolean set(T object, int time);

    T get();

    boolean remove();

    boolean isContains();

}
