package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.cache.CacheService;
import com.calvodex.passtrix.framework.cache.KeyInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host server's cache: an in-memory map keyed by cache type, job type and key. A
 * put with a time expires after that many seconds.
 */
public class StubCacheService implements CacheService<Object>
{
	private static final Map<List<Object>, Entry> CACHE = new ConcurrentHashMap<>();

	private static final class Entry
	{
		private final Object value;
		private final long expiresAt;

		private Entry(Object value, long expiresAt)
		{
			this.value = value;
			this.expiresAt = expiresAt;
		}
	}

	private static List<Object> keyOf(KeyInfo keyObj)
	{
		return Arrays.asList(keyObj.getCacheType(), keyObj.getJob(), keyObj.getCacheKey());
	}

	private static Entry live(KeyInfo keyObj)
	{
		List<Object> key = keyOf(keyObj);
		Entry entry = CACHE.get(key);
		if (entry != null && System.currentTimeMillis() >= entry.expiresAt)
		{
			CACHE.remove(key, entry);
			return null;
		}
		return entry;
	}

	@Override
	public boolean putCache(KeyInfo keyObj, Object obj)
	{
		CACHE.put(keyOf(keyObj), new Entry(obj, Long.MAX_VALUE));
		return true;
	}

	@Override
	public boolean putCache(KeyInfo keyObj, Object obj, int expirytime)
	{
		CACHE.put(keyOf(keyObj), new Entry(obj, System.currentTimeMillis() + expirytime * 1000L));
		return true;
	}

	@Override
	public boolean removeCache(KeyInfo keyObj)
	{
		return live(keyObj) != null && CACHE.remove(keyOf(keyObj)) != null;
	}

	@Override
	public boolean containsInCache(KeyInfo keyObj)
	{
		return live(keyObj) != null;
	}

	@Override
	public Object getCache(KeyInfo keyObj)
	{
		Entry entry = live(keyObj);
		return entry == null ? null : entry.value;
	}
}
