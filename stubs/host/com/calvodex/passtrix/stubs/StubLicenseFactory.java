package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.license.LicenseFactory;

import java.util.Properties;

/**
 * Stand-in for the host server's LicenseFactory: there is no licence and no key, so it always
 * refuses. Every check answers false, every module is off, and the licence details are absent.
 */
public class StubLicenseFactory implements LicenseFactory
{
	@Override
	public boolean getCurrModule(String moduleToCheck)
	{
		return false;
	}

	@Override
	public boolean validateInvoke()
	{
		return false;
	}

	@Override
	public Properties getModuleProp(String key)
	{
		return new Properties();
	}

	@Override
	public String getExpiryDate()
	{
		return null;
	}

	@Override
	public String userType()
	{
		return null;
	}

	@Override
	public String getAMSExp()
	{
		return null;
	}

	@Override
	public String evalExpiryDate()
	{
		return null;
	}

	@Override
	public <T> T getObjInstance()
	{
		return null;
	}

	@Override
	public String getProductCategory()
	{
		return null;
	}

	@Override
	public String getProductCategoryDuringPMPServerShutdown()
	{
		return null;
	}

	@Override
	public boolean changeTrialEdition(String selectedEdition)
	{
		return false;
	}

	@Override
	public String getCurrentProductName()
	{
		return null;
	}

	@Override
	public String getCompanyName()
	{
		return null;
	}

	@Override
	public long noEvalDays()
	{
		return 0;
	}

	@Override
	public String getUserName()
	{
		return null;
	}
}
