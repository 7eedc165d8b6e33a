/*
 * Registers two organisations with id ranges and one user through StubMSPConnector. It then checks
 * MSPConnectorUtil's lookups, including the organisation id bound to the current thread.
 */
package com.calvodex.passtrix.framework.msp;

import static org.junit.jupiter.api.Assertions.*;

import com.calvodex.passtrix.stubs.StubMSPConnector;

import org.junit.jupiter.api.Test;

class MSPConnectorUtilTest {

    @Test
    void looksUpOrganisationsAndUsers() {
        StubMSPConnector.addOrganization(1L, 1L, 999L);
        StubMSPConnector.addOrganization(2L, 1000L, 1999L);
        StubMSPConnector.addUser("corp", 1500L, 42L);

        assertEquals(Long.valueOf(1L), MSPConnectorUtil.getMSPOrgId());
        // The range ends are inclusive: 1000 and 1999 both map to org 2, while 2000, outside every
        // range, gives null.
        assertEquals(Long.valueOf(2L), MSPConnectorUtil.getOrgIdForGivenId(1000L));
        assertEquals(Long.valueOf(2L), MSPConnectorUtil.getOrgIdForGivenId(1999L));
        assertNull(MSPConnectorUtil.getOrgIdForGivenId(2000L));
        assertArrayEquals(new Long[] {1000L, 1999L}, MSPConnectorUtil.getOrganizationIdRange().get(2L));
        assertEquals(Long.valueOf(42L), MSPConnectorUtil.getUserId("corp", 1500L));
        // A user is found only under the domain it was added with.
        assertNull(MSPConnectorUtil.getUserId("other", 1500L));

        StubMSPConnector.setOrgIdInThread("2");
        assertEquals("2", MSPConnectorUtil.getOrgIdFromThreadLocal());
        // isMSPOrgInThread is true only when the thread holds "1", the org that getMSPOrgId
        // reports.
        assertFalse(MSPConnectorUtil.isMSPOrgInThread());
        StubMSPConnector.setOrgIdInThread("1");
        assertTrue(MSPConnectorUtil.isMSPOrgInThread());
    }
}
