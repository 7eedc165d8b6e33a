package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.config.ConfigurationPropertyService;

/**
 * Stand-in for the host server's configuration: the Java system properties.
 */
public class StubConfigurationPropertyService implements ConfigurationPropertyService
{
	@Override
	public String getConfigurationProperty(String propertyToGet)
	{
		return System.getProperty(propertyToGet);
	}

	@Override
	public String getConfigurationProperty(String propertyToGet, String defaultValue)
	{
		return System.getProperty(propertyToGet, defaultValue);
	}

	@Override
	public void setConfigurationProperty(String propertyToAdd, String value)
	{
		System.setProperty(propertyToAdd, value);
	}
}
