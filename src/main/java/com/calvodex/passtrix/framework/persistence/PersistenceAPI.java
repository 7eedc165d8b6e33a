/*
 * Declares how to obtain several handles from the adventnet persistence library. Writable handles
 * are typed Persistence and cached or read-only ones ReadOnlyPersistence, though
 * getROPersistenceBean and getROPurePersistenceBean are still typed Persistence.
 */
package com.calvodex.passtrix.framework.persistence;

import com.adventnet.persistence.Persistence;
import com.adventnet.persistence.ReadOnlyPersistence;

public interface PersistenceAPI {

	public Persistence getPersistenceNT();
	public Persistence getPersistence();

	public Persistence getPersistenceLite();

	public ReadOnlyPersistence getPureCachedPersistence();
	public ReadOnlyPersistence getCachedPersistence();

	public ReadOnlyPersistence getReadOnlyPersistence();
	
	public Persistence getROPersistenceBean();

	public Persistence getROPurePersistenceBean();
	
	public ReadOnlyPersistence getROCachedPersistenceBean();
}
