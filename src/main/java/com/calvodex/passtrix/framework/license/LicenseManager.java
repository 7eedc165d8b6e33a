/*
 * Static pass-through to the LicenseFactory provider held by PasstrixAPIFactory. Each call fetches
 * the provider afresh, so it picks up any reload done by loadFactory. The provider is loaded with
 * a null default, so these calls throw NullPointerException when no implementation is registered.
 */
package com.calvodex.passtrix.framework.license;

import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

import java.util.Properties;

public class LicenseManager
{
	public static boolean getCurrModule(String module)
	{
		return PasstrixAPIFactory.getLicenseAPI().getCurrModule(module);
	}

	/**
	 * This is the only method here that catches anything. Any exception, including the
	 * NullPointerException from a missing provider, is rethrown wrapped in a RuntimeException,
	 * with the original available through getCause.
	 */
	public static boolean validateInvoke()
	{
		try
		{
			return PasstrixAPIFactory.getLicenseAPI().validateInvoke();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static Properties getModuleProp(String params)
	{
		return PasstrixAPIFactory.getLicenseAPI().getModuleProp(params);
	}

	public static String getExpiryDate()
	{
		return PasstrixAPIFactory.getLicenseAPI().getExpiryDate();
	}

	public static String getAMSExp()
	{
		return PasstrixAPIFactory.getLicenseAPI().getAMSExp();
	}

	public static String userType()
	{
		return PasstrixAPIFactory.getLicenseAPI().userType();
	}

	public static String evalExpiryDate()
	{
		return PasstrixAPIFactory.getLicenseAPI().evalExpiryDate();
	}

	/**
	 * The call site infers the type argument and nothing checks it here, so a mismatched
	 * assignment fails with ClassCastException in the caller.
	 */
	public static <T> T getObjInstance()
	{
		return PasstrixAPIFactory.getLicenseAPI().getObjInstance();
	}

	public static String getProductCategory()
	{
		return PasstrixAPIFactory.getLicenseAPI().getProductCategory();
	}

	public static String getProductCategoryDuringPMPServerShutdown()
	{
		return PasstrixAPIFactory.getLicenseAPI().getProductCategoryDuringPMPServerShutdown();
	}

	public static boolean changeTrialEdition(String selectedEdition)
	{
		return PasstrixAPIFactory.getLicenseAPI().changeTrialEdition(selectedEdition);
	}

	public static String getCurrentProductName()
	{
		return PasstrixAPIFactory.getLicenseAPI().getCurrentProductName();
	}

	public static String getCompanyName()
	{
		return PasstrixAPIFactory.getLicenseAPI().getCompanyName();
	}

	/**
	 * Forwards to the provider's noEvalDays, whose name differs from this method's, and returns
	 * its value unchanged.
	 */
	public static long getEvaluationDays()
	{
		return PasstrixAPIFactory.getLicenseAPI().noEvalDays();
	}

	public static String getUserName()
	{
		return PasstrixAPIFactory.getLicenseAPI().getUserName();
	}
}
