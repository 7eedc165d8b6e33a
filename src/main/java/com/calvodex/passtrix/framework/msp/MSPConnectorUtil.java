/*
 * Static facade over the MSP connector. Each method fetches the connector from PasstrixAPIFactory
 * on every call and returns its answer unchanged. The class keeps no state of its own.
 */
package com.calvodex.passtrix.framework.msp;

import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

import java.util.HashMap;

public class MSPConnectorUtil {

    public static String getOrgIdFromThreadLocal() {
        return PasstrixAPIFactory.getMspConnector().getOrgIdFromThreadLocal();
    }

    public static HashMap<Long, Long[]> getOrganizationIdRange() {
        return PasstrixAPIFactory.getMspConnector().getOrganizationIdRange();
    }

    public static boolean isMSPOrgInThread() {
        return PasstrixAPIFactory.getMspConnector().isMSPOrgInThread();
    }

    public static Long getOrgIdForGivenId(Long accountId) {
        return PasstrixAPIFactory.getMspConnector().getOrgIdForGivenId(accountId);
    }

    /**
     * The mspOrgId argument fills the connector's second parameter, which the interface declares
     * as accountId.
     */
    public static Long getUserId(String domainName, Long mspOrgId) {
        return PasstrixAPIFactory.getMspConnector().getUserId(domainName, mspOrgId);
    }

    public static Long getMSPOrgId() {
        return PasstrixAPIFactory.getMspConnector().getMSPOrgId();
    }

}
