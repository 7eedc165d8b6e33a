package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.msp.MSPConnector;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host server's organisation service: organisations with their id ranges (the
 * first one added is the MSP org), users by domain and account id, and the current thread's org,
 * all filled through the static methods below.
 */
public class StubMSPConnector implements MSPConnector
{
	private static final Map<Long, Long[]> ORG_RANGES = new LinkedHashMap<>();
	private static final Map<List<Object>, Long> USERS = new HashMap<>();
	private static final ThreadLocal<String> THREAD_ORG = new ThreadLocal<>();

	public static synchronized void addOrganization(Long orgId, Long firstId, Long lastId)
	{
		ORG_RANGES.put(orgId, new Long[] {firstId, lastId});
	}

	public static synchronized void addUser(String domainName, Long accountId, Long userId)
	{
		USERS.put(Arrays.asList(domainName, accountId), userId);
	}

	public static void setOrgIdInThread(String orgId)
	{
		THREAD_ORG.set(orgId);
	}

	@Override
	public String getOrgIdFromThreadLocal()
	{
		return THREAD_ORG.get();
	}

	@Override
	public boolean isMSPOrgInThread()
	{
		Long mspOrgId = getMSPOrgId();
		return mspOrgId != null && mspOrgId.toString().equals(THREAD_ORG.get());
	}

	@Override
	public synchronized Long getMSPOrgId()
	{
		return ORG_RANGES.isEmpty() ? null : ORG_RANGES.keySet().iterator().next();
	}

	@Override
	public synchronized Long getUserId(String domainName, Long accountId)
	{
		return USERS.get(Arrays.asList(domainName, accountId));
	}

	@Override
	public synchronized Long getOrgIdForGivenId(Long id)
	{
		for (Map.Entry<Long, Long[]> org : ORG_RANGES.entrySet())
		{
			if (org.getValue()[0] <= id && id <= org.getValue()[1])
			{
				return org.getKey();
			}
		}
		return null;
	}

	@Override
	public synchronized HashMap<Long, Long[]> getOrganizationIdRange()
	{
		return new HashMap<>(ORG_RANGES);
	}
}
