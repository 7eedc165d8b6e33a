/*
 * Declares access to the current user's identity and credentials: login, account and user IDs,
 * login name, roles and locale, plus lookups of locale and email by user ID. It also covers
 * setting and flushing credentials, salted password encryption with an optional key, account
 * creation from a DataObject, host and domain names, and an MFA exception handler returning JSON.
 */
package com.calvodex.passtrix.framework.authentication;

import com.adventnet.authentication.PasswordException;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.json.JSONObject;

public interface AuthUtilAccessAPI {

    Long getLoginID();

    Long getAccountID();

    Long getUserID();

    String getLoginName();

    List<String> getRoles();

    Locale getUserLocale();

    public Locale getUserLocaleFromDB(Long userID);

    String getUsedLocales();

    void setUserCredential(String username, String password, String salt, Long loginID);

    Boolean isUserExistsInDB(String username);

    Boolean isSuperAdminVerified();

    String getEmailForUser(Long userID) ;

    String getDomainName();

    String getEncryptedPassword(String password, String salt);

    String getEncryptedPassword(String password, String salt, String decryption_key);

    long getCurrentServerTime();

    void flushCredentials();

    /**
     * Declares both the authentication PasswordException and the persistence DataAccessException,
     * so callers must handle each.
     */
    DataObject createUserAccount(DataObject userDO) throws PasswordException, DataAccessException;

    String getUserName(HttpServletRequest request);
    String getHostName();

    boolean isCredentialAvailable();

    String getLocalHostName();

    JSONObject handleIAMExceptionForMFA(String uri);

}
