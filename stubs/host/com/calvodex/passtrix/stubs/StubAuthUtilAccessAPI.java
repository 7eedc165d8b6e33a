package com.calvodex.passtrix.stubs;

import com.adventnet.persistence.DataObject;
import com.calvodex.passtrix.framework.authentication.AuthUtilAccessAPI;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;

/**
 * Stand-in for the host server's authentication: the signed-in user is whatever signIn was last
 * given (no login name: no one is signed in), host names come from InetAddress, and the user name
 * of a request is its remote user. The members that the framework doesn't call are not supported.
 */
public class StubAuthUtilAccessAPI implements AuthUtilAccessAPI
{
	private static Long accountId;
	private static Long userId;
	private static String loginName;
	private static String domainName;
	private static Locale locale;
	private static Boolean superAdminVerified;
	private static List<String> roles;

	public static synchronized void signIn(Long accountId, Long userId, String loginName, String domainName, Locale locale, Boolean superAdminVerified, List<String> roles)
	{
		StubAuthUtilAccessAPI.accountId = accountId;
		StubAuthUtilAccessAPI.userId = userId;
		StubAuthUtilAccessAPI.loginName = loginName;
		StubAuthUtilAccessAPI.domainName = domainName;
		StubAuthUtilAccessAPI.locale = locale;
		StubAuthUtilAccessAPI.superAdminVerified = superAdminVerified;
		StubAuthUtilAccessAPI.roles = roles;
	}

	@Override
	public Long getAccountID()
	{
		return accountId;
	}

	@Override
	public Long getUserID()
	{
		return userId;
	}

	@Override
	public String getLoginName()
	{
		return loginName;
	}

	@Override
	public String getDomainName()
	{
		return domainName;
	}

	@Override
	public List<String> getRoles()
	{
		return roles;
	}

	@Override
	public Locale getUserLocale()
	{
		return locale;
	}

	@Override
	public Boolean isSuperAdminVerified()
	{
		return superAdminVerified;
	}

	@Override
	public boolean isCredentialAvailable()
	{
		return loginName != null;
	}

	@Override
	public String getUserName(HttpServletRequest request)
	{
		return request.getRemoteUser();
	}

	private static InetAddress localHost()
	{
		try
		{
			return InetAddress.getLocalHost();
		}
		catch (UnknownHostException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	@Override
	public String getHostName()
	{
		return localHost().getCanonicalHostName();
	}

	@Override
	public String getLocalHostName()
	{
		return localHost().getHostName();
	}

	@Override
	public Long getLoginID()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Locale getUserLocaleFromDB(Long userID)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getUsedLocales()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void setUserCredential(String username, String password, String salt, Long loginID)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Boolean isUserExistsInDB(String username)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getEmailForUser(Long userID)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getEncryptedPassword(String password, String salt)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getEncryptedPassword(String password, String salt, String decryption_key)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public long getCurrentServerTime()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void flushCredentials()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public DataObject createUserAccount(DataObject userDO)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public JSONObject handleIAMExceptionForMFA(String uri)
	{
		throw new UnsupportedOperationException();
	}
}
