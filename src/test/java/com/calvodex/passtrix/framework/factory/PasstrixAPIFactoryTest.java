/*
 * Checks that PasstrixCryptoUtil.init makes every listed service available through
 * PasstrixAPIFactory except the scheduler. It checks how PasstrixSPI.loadFirst handles a type with
 * no provider, both with and without a default. It also checks that init fails when no service
 * registration files can be found.
 */
package com.calvodex.passtrix.framework.factory;

import static org.junit.jupiter.api.Assertions.*;

import com.calvodex.passtrix.framework.crypto.PasstrixCryptoUtil;
import com.calvodex.passtrix.framework.scheduler.SchedulerInterface;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;

import org.junit.jupiter.api.Test;

class PasstrixAPIFactoryTest {

    @Test
    void startUpLoadsTheRegisteredServices() throws Exception {
        PasstrixCryptoUtil.init();

        assertNotNull(PasstrixAPIFactory.getEdAPI());
        assertNotNull(PasstrixAPIFactory.getLicenseAPI());
        assertNotNull(PasstrixAPIFactory.getMailserviceAPI());
        assertNotNull(PasstrixAPIFactory.getCacheAPI());
        assertNotNull(PasstrixAPIFactory.getThreadsApi());
        assertNotNull(PasstrixAPIFactory.getMspConnector());
        assertNotNull(PasstrixAPIFactory.getPersistenceAPI());
        assertNotNull(PasstrixAPIFactory.getAuthUtilAccessAPI());
        assertNotNull(PasstrixAPIFactory.getSessionAPI());
        assertNotNull(PasstrixAPIFactory.getConfigurationPropertyAPI());
        assertNotNull(PasstrixAPIFactory.getPassTrixEncoderAPI());
        // The scheduler getter gives null, matching the ClassNotFoundException that loadFirst
        // throws for SchedulerInterface below.
        assertNull(PasstrixAPIFactory.getSchedulerAPI());
    }

    @Test
    void aServiceWithoutProviderIsNotFound() {
        assertThrows(ClassNotFoundException.class, () -> PasstrixSPI.loadFirst(SchedulerInterface.class));
        // When a default is given, a missing provider yields that default instead of an exception.
        assertEquals("none", PasstrixSPI.loadFirst(String.class, "none"));
    }

    @Test
    void loadingFailsWithoutAnEncryptionService() throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        // This loader answers every META-INF/services lookup with an empty enumeration and passes
        // all other resource lookups to the original loader.
        thread.setContextClassLoader(new ClassLoader(original) {
            @Override
            public Enumeration<URL> getResources(String name) throws IOException {
                return name.startsWith("META-INF/services/") ? Collections.emptyEnumeration() : super.getResources(name);
            }
        });
        try {
            assertThrows(TypeNotPresentException.class, PasstrixCryptoUtil::init);
        } finally {
            // The loader is restored and init is run again, so later tests in the same JVM see the
            // loaded services.
            thread.setContextClassLoader(original);
            PasstrixCryptoUtil.init();
        }
    }
}
