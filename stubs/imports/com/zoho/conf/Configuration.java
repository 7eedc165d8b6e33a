package com.zoho.conf;

/**
 * Stand-in for the host server's Configuration, which no registry serves: a flag is the Java
 * system property of that name.
 */
public class Configuration
{
	public static boolean getBoolean(String name)
	{
		return Boolean.getBoolean(name);
	}
}
