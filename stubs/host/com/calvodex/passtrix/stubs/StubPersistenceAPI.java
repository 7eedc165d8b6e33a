package com.calvodex.passtrix.stubs;

import com.adventnet.persistence.Persistence;
import com.adventnet.persistence.ReadOnlyPersistence;
import com.calvodex.passtrix.framework.persistence.PersistenceAPI;

/**
 * Stand-in for the host server's persistence: one named handle per getter, made once per JVM. The
 * handles reach no database.
 */
public class StubPersistenceAPI implements PersistenceAPI
{
	/**
	 * A handle that knows only the name of the getter that gave it.
	 */
	public static final class Handle implements Persistence, ReadOnlyPersistence
	{
		private final String name;

		private Handle(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}

	private static final Handle PERSISTENCE_NT = new Handle("persistenceNT");
	private static final Handle PERSISTENCE = new Handle("persistence");
	private static final Handle PERSISTENCE_LITE = new Handle("persistenceLite");
	private static final Handle PURE_CACHED = new Handle("pureCachedPersistence");
	private static final Handle CACHED = new Handle("cachedPersistence");
	private static final Handle READ_ONLY = new Handle("readOnlyPersistence");
	private static final Handle RO_BEAN = new Handle("roPersistenceBean");
	private static final Handle RO_PURE_BEAN = new Handle("roPurePersistenceBean");
	private static final Handle RO_CACHED_BEAN = new Handle("roCachedPersistenceBean");

	@Override
	public Persistence getPersistenceNT()
	{
		return PERSISTENCE_NT;
	}

	@Override
	public Persistence getPersistence()
	{
		return PERSISTENCE;
	}

	@Override
	public Persistence getPersistenceLite()
	{
		return PERSISTENCE_LITE;
	}

	@Override
	public ReadOnlyPersistence getPureCachedPersistence()
	{
		return PURE_CACHED;
	}

	@Override
	public ReadOnlyPersistence getCachedPersistence()
	{
		return CACHED;
	}

	@Override
	public ReadOnlyPersistence getReadOnlyPersistence()
	{
		return READ_ONLY;
	}

	@Override
	public Persistence getROPersistenceBean()
	{
		return RO_BEAN;
	}

	@Override
	public Persistence getROPurePersistenceBean()
	{
		return RO_PURE_BEAN;
	}

	@Override
	public ReadOnlyPersistence getROCachedPersistenceBean()
	{
		return RO_CACHED_BEAN;
	}
}
