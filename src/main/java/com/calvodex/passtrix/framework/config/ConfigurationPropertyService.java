/*
 * Contract for reading configuration properties by name, optionally with a fallback value, and for
 * setting them.
 */
package com.calvodex.passtrix.framework.config;

public interface ConfigurationPropertyService
{
    String getConfigurationProperty(String propertyToGet);

    String getConfigurationProperty(String propertyToGet, String defaultValue);

    void setConfigurationProperty(String propertyToAdd, String value);
}
