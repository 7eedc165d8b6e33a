/*
 * Contract for the licensing provider. It answers queries about module entitlements, edition and
 * expiry details, evaluation length, and product and licensee names. LicenseManager exposes each
 * method statically.
 */
package com.calvodex.passtrix.framework.license;

import java.util.Properties;

public interface LicenseFactory
{

	public boolean getCurrModule(String moduleToCheck);

	public boolean validateInvoke();

	public Properties getModuleProp(String key);

	public String getExpiryDate();

	public String userType();

	public String getAMSExp();

	public String evalExpiryDate();

	public <T> T getObjInstance();

	public String getProductCategory();

	public String getProductCategoryDuringPMPServerShutdown();

	public boolean changeTrialEdition(String selectedEdition);

	public String getCurrentProductName();

	public String getCompanyName();

	public long noEvalDays();

	public String getUserName();
}
