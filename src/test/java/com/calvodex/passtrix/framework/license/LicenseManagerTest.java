/*
 * Checks that with no licence installed, both the invoke check and a module check return false.
 */
package com.calvodex.passtrix.framework.license;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class LicenseManagerTest {

    @Test
    void withoutALicenceEverythingIsRefused() {
        assertFalse(LicenseManager.validateInvoke());
        assertFalse(LicenseManager.getCurrModule("anyModule"));
    }
}
