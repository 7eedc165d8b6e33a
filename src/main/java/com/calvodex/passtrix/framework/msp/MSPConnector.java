/*
 * Declares lookups for organization and user identifiers, the organization tied to the current
 * thread, and a map of organization id ranges.
 */
package com.calvodex.passtrix.framework.msp;

import java.util.HashMap;

public interface MSPConnector {

	public String getOrgIdFromThreadLocal();

	public boolean isMSPOrgInThread();

	public Long getMSPOrgId();

	public Long getUserId(String domainName, Long accountId);

	public Long getOrgIdForGivenId(Long id);

	public HashMap<Long, Long[]> getOrganizationIdRange();
	
}
