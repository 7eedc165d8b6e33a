package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.session.SessionAPI;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Stand-in for the host server's session service: the request's HttpSession, with data-type and
 * collection attributes kept under separate prefixes. Setting an attribute or the idle timeout
 * makes the session if there is none; the other calls leave a request without one as it is.
 */
public class StubSessionAPI implements SessionAPI
{
	private static final String DATATYPE = "datatype.";
	private static final String COLLECTION = "collection.";

	private static Object get(HttpServletRequest request, String name)
	{
		HttpSession session = request.getSession(false);
		return session == null ? null : session.getAttribute(name);
	}

	private static void remove(HttpServletRequest request, String name)
	{
		HttpSession session = request.getSession(false);
		if (session != null)
		{
			session.removeAttribute(name);
		}
	}

	@Override
	public Object getSessionDataTypeAttribute(HttpServletRequest request, String name)
	{
		return get(request, DATATYPE + name);
	}

	@Override
	public Object getSessionCollectionAttribute(HttpServletRequest request, String name)
	{
		return get(request, COLLECTION + name);
	}

	@Override
	public void setSessionDataTypeAttribute(HttpServletRequest request, String name, Object attr)
	{
		request.getSession().setAttribute(DATATYPE + name, attr);
	}

	@Override
	public void setSessionCollectionAttribute(HttpServletRequest request, String name, Object attr)
	{
		request.getSession().setAttribute(COLLECTION + name, attr);
	}

	@Override
	public void removeSessionDataTypeAttribute(HttpServletRequest request, String name)
	{
		remove(request, DATATYPE + name);
	}

	@Override
	public void removeSessionCollectionAttribute(HttpServletRequest request, String name)
	{
		remove(request, COLLECTION + name);
	}

	@Override
	public ServletContext getServletContext(HttpServletRequest request)
	{
		return request.getServletContext();
	}

	@Override
	public boolean isSessionAvailable(HttpServletRequest request)
	{
		return request.getSession(false) != null;
	}

	@Override
	public void invalidateSession(HttpServletRequest request)
	{
		HttpSession session = request.getSession(false);
		if (session != null)
		{
			session.invalidate();
		}
	}

	@Override
	public void setMaxInactiveInterval(HttpServletRequest request, int seconds)
	{
		request.getSession().setMaxInactiveInterval(seconds);
	}
}
