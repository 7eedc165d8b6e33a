/*
 * Declares session access reached through the current request, leaving each implementation to
 * decide how the underlying session is found and changed.
 */
package com.calvodex.passtrix.framework.session;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * SessionAPI is an abstraction over the session operations performed for a request.
 */
public interface SessionAPI
{
    /**
     * Data-type and collection attributes form two separate families. Each family has its own get,
     * set and remove methods keyed by attribute name.
     */
    Object getSessionDataTypeAttribute(HttpServletRequest request, String name);
    Object getSessionCollectionAttribute(HttpServletRequest request, String name);

    void setSessionDataTypeAttribute(HttpServletRequest request, String name, Object attr);
    void setSessionCollectionAttribute(HttpServletRequest request, String name, Object attr);

    void removeSessionDataTypeAttribute(HttpServletRequest request, String name);
    void removeSessionCollectionAttribute(HttpServletRequest request, String name);

    ServletContext getServletContext(HttpServletRequest request);

    boolean isSessionAvailable(HttpServletRequest request);

    void invalidateSession(HttpServletRequest request);

    void setMaxInactiveInterval(HttpServletRequest request, int seconds);
}
