/*
 * Operations on one cached collection entry; the key is set beforehand instead of being passed to
 * each call.
 */
package com.calvodex.passtrix.framework.cache;

import java.util.Collection;

public interface CacheCollection<J extends Collection<E>, E> {

    boolean put(E object);

    boolean put(E object, int time);

    boolean remove();

    boolean contains();

    Object getfromCollections();

}
