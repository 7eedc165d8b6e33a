/*
 * Thin helpers over java.util.ServiceLoader that pick the first registered provider of a service,
 * either as required or with a fallback.
 */
package com.calvodex.passtrix.framework.factory;

import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceLoader;

public final class PasstrixSPI
{

	public static <T> T loadFirst(final Class<T> service) throws ClassNotFoundException
	{
		final T first = loadFirst(service, null);
		if (Objects.isNull(first))
		{
			throw new ClassNotFoundException("Unable to find/load implementation.");
		}
		return first;
	}

	/**
	 * A provider that fails to instantiate raises ServiceConfigurationError from the iterator, not
	 * ClassNotFoundException.
	 */
	public static <T> T loadFirst(final Class<T> service, T defaultValue)
	{
		final Iterator<T> iterator = loadAll(service);
		if (iterator.hasNext())
		{
			return iterator.next();
		}
		return defaultValue;
	}

	public static <T> Iterator<T> loadAll(final Class<T> service)
	{
		return ServiceLoader.<T> load(service).iterator();
	}

}
