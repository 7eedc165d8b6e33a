/*
 * Service registry that fills static fields with the first ServiceLoader implementation of each
 * framework interface. This happens once at class initialization and again whenever a subclass
 * calls loadFactory. Only the cipher service is mandatory, and its absence raises
 * TypeNotPresentException; every other service defaults to null, and its getter then returns null.
 * The cipher, authentication and persistence getters are protected, so other code reaches them
 * through subclasses such as PasstrixCryptoUtil.
 */
package com.calvodex.passtrix.framework.factory;

import com.calvodex.passtrix.framework.PassTrixEncoder;
import com.calvodex.passtrix.framework.Threads.ThreadsAPI;
import com.calvodex.passtrix.framework.authentication.AuthUtilAccessAPI;
import com.calvodex.passtrix.framework.cache.CacheService;
import com.calvodex.passtrix.framework.config.ConfigurationPropertyService;
import com.calvodex.passtrix.framework.crypto.EncryptDecryptAPI;
import com.calvodex.passtrix.framework.license.LicenseFactory;
import com.calvodex.passtrix.framework.mailservice.MailAPI;
import com.calvodex.passtrix.framework.msp.MSPConnector;
import com.calvodex.passtrix.framework.persistence.PersistenceAPI;
import com.calvodex.passtrix.framework.scheduler.SchedulerInterface;
import com.calvodex.passtrix.framework.session.SessionAPI;

public class PasstrixAPIFactory
{
	private static AuthUtilAccessAPI authUtilAccessAPI = null;
	private static EncryptDecryptAPI edAPI = null;
	private static PersistenceAPI persistenceAPI = null;
	private static SchedulerInterface schedulerAPI = null;
	private static MailAPI mailAPI = null;
	private static LicenseFactory licenseAPI = null;
	private static MSPConnector mspConnector = null;
	private static SessionAPI sessionAPI = null;
	private static CacheService cacheAPI = null;
	private static ThreadsAPI threadApi = null;
	private static ConfigurationPropertyService configurationPropertyService = null;
	private static PassTrixEncoder passTrixEncoder = null;

	/**
	 * If this throws, for example because no cipher implementation is registered, class
	 * initialization fails with ExceptionInInitializerError, and later uses of the class get
	 * NoClassDefFoundError.
	 */
	static
	{
		// Load the service implementations when the class is first initialized
		loadFactory();
	}

	protected static AuthUtilAccessAPI getAuthUtilAccessAPI()
	{
		return authUtilAccessAPI;
	}

	protected static EncryptDecryptAPI getEdAPI()
	{
		return edAPI;
	}

	protected static PersistenceAPI getPersistenceAPI()
	{
		return persistenceAPI;
	}

	public static SchedulerInterface getSchedulerAPI()
	{
		return schedulerAPI;
	}

	public static MailAPI getMailserviceAPI()
	{
		return mailAPI;
	}

	public static LicenseFactory getLicenseAPI()
	{
		return licenseAPI;
	}

	public static MSPConnector getMspConnector()
	{
		return mspConnector;
	}

	public static ThreadsAPI getThreadsApi()
	{
		return threadApi;
	}

	public static CacheService getCacheAPI()
	{
		return cacheAPI;
	}
	
	public static SessionAPI getSessionAPI(){
		return sessionAPI;
	}
	
	public static PassTrixEncoder getPassTrixEncoderAPI(){
		return passTrixEncoder;
	}
	
	public static ConfigurationPropertyService getConfigurationPropertyAPI(){
		return configurationPropertyService;
	}

	/**
	 * Assignments run in order, so when the cipher lookup throws, the configuration and
	 * persistence fields have already been replaced. The later fields keep their previous values,
	 * which are null on the first load.
	 */
	protected static void loadFactory() throws TypeNotPresentException
	{
		try
		{
			configurationPropertyService = PasstrixSPI.loadFirst(ConfigurationPropertyService.class, null);
			persistenceAPI = PasstrixSPI.loadFirst(PersistenceAPI.class, null);
			// The one-argument overload throws ClassNotFoundException when no provider is
			// registered. It is the only call in this try block that can raise that exception.
			edAPI = PasstrixSPI.loadFirst(EncryptDecryptAPI.class);
			sessionAPI = PasstrixSPI.loadFirst(SessionAPI.class, null);
			authUtilAccessAPI = PasstrixSPI.loadFirst(AuthUtilAccessAPI.class, null);
			schedulerAPI = PasstrixSPI.loadFirst(SchedulerInterface.class, null);
			mailAPI = PasstrixSPI.loadFirst(MailAPI.class, null);
			licenseAPI = PasstrixSPI.loadFirst(LicenseFactory.class, null);
			mspConnector = PasstrixSPI.loadFirst(MSPConnector.class, null);
			cacheAPI = PasstrixSPI.loadFirst(CacheService.class, null);
			passTrixEncoder = PasstrixSPI.loadFirst(PassTrixEncoder.class, null);
			initializeThreadsApi();
		}
		catch (final ClassNotFoundException ex)
		{
			throw new TypeNotPresentException(ex.getMessage(), ex);
		}
	}

	/**
	 * ThreadsAPI is the one service initialized after loading; with no provider, the field stays
	 * null and init is skipped.
	 */
	private static void initializeThreadsApi()
	{
		threadApi = PasstrixSPI.loadFirst(ThreadsAPI.class, null);
		if (threadApi != null)
		{
			threadApi.init();
		}
	}

}
