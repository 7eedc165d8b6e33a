/*
 * Checks PasstrixliteUtil's static helpers against StubAuthUtilAccessAPI and mock requests. They
 * cover persistence handles, the signed-in user, session attributes, configuration properties, and
 * encoding for HTML, HTML attributes, JavaScript, URLs and CSS. The signed-in user is static state
 * shared by all tests, so it is reset after each one.
 */
package com.calvodex.passtrix.framework.persistence;

import static org.junit.jupiter.api.Assertions.*;

import com.calvodex.passtrix.stubs.StubAuthUtilAccessAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class PasstrixliteUtilTest {

    /**
     * Holds the characters the encoders treat specially, plus a space and a +, so each expected
     * output shows which of them a context escapes.
     */
    private static final String UNSAFE = "<>\"'& +";

    @AfterEach
    void signOut() {
        // Passing all nulls leaves no login name, which makes isCredentialAvailable false. It also
        // leaves no roles list, which noUserSignedIn relies on.
        StubAuthUtilAccessAPI.signIn(null, null, null, null, null, null, null);
    }

    @Test
    void eachPersistenceGetterGivesItsOwnHandle() {
        Object[] handles = {PasstrixliteUtil.getPersistence(), PasstrixliteUtil.getPersistenceNT(),
                PasstrixliteUtil.getPersistenceLite(), PasstrixliteUtil.getCachedPersistence(),
                PasstrixliteUtil.getPureCachedPersistence(), PasstrixliteUtil.getReadOnlyPersistence(),
                PasstrixliteUtil.getROPersistenceBean(), PasstrixliteUtil.getROPurePersistenceBean(),
                PasstrixliteUtil.getROCachedPersistenceBean()};
        // Nine getters yield nine distinct objects, so no two getters share a handle.
        assertEquals(9, new HashSet<>(Arrays.asList(handles)).size());
        assertEquals("persistenceNT", PasstrixliteUtil.getPersistenceNT().toString());
        assertSame(PasstrixliteUtil.getPersistence(), PasstrixliteUtil.getPersistence());
    }

    @Test
    void readsTheSignedInUser() {
        StubAuthUtilAccessAPI.signIn(5L, 7L, "alice", "corp", Locale.FRENCH, true, Arrays.asList("Admin"));
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setRemoteUser("alice");

        assertTrue(PasstrixliteUtil.isCredentialAvailable());
        assertEquals(Long.valueOf(5L), PasstrixliteUtil.getAccountID());
        assertEquals(Long.valueOf(7L), PasstrixliteUtil.getUserId());
        assertEquals("alice", PasstrixliteUtil.getLoginName());
        assertEquals("corp", PasstrixliteUtil.getDomainName());
        assertEquals(Locale.FRENCH, PasstrixliteUtil.getlocale());
        assertTrue(PasstrixliteUtil.isUserInRole("Admin"));
        assertFalse(PasstrixliteUtil.isUserInRole("Auditor"));
        assertTrue(PasstrixliteUtil.isSuperAdminVerified());
        // The user name comes from the request's remote user, not from the signed-in login name.
        assertEquals("alice", PasstrixliteUtil.getUserName(request));
        // Host and server names depend on the machine, so only non-null is checked.
        assertNotNull(PasstrixliteUtil.getHostName());
        assertNotNull(PasstrixliteUtil.getServerName());
        assertSame(PasstrixliteUtil.getAuthUtilAccessAPIImpl(), PasstrixliteUtil.getAuthUtilAccessAPIImpl());
    }

    @Test
    void noUserSignedIn() {
        assertFalse(PasstrixliteUtil.isCredentialAvailable());
        assertNull(PasstrixliteUtil.getLoginName());
        assertNull(PasstrixliteUtil.getUserName(new MockHttpServletRequest()));
        // With a null roles list, isUserInRole throws NullPointerException instead of returning
        // false.
        assertThrows(NullPointerException.class, () -> PasstrixliteUtil.isUserInRole("Admin"));
    }

    @Test
    void keepsSessionAttributesApart() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // A fresh mock request has no session. The first set below creates one.
        assertFalse(PasstrixliteUtil.isSessionAvailable(request));
        assertNull(PasstrixliteUtil.getSessionDataTypeAttribute(request, "name"));

        PasstrixliteUtil.setSessionDataTypeAttribute(request, "name", "value");
        // A data attribute and a collection attribute of the same name are stored apart, so
        // removing one leaves the other.
        PasstrixliteUtil.setSessionCollectionTypeAttribute(request, "name", Collections.singletonList("item"));
        assertTrue(PasstrixliteUtil.isSessionAvailable(request));
        assertEquals("value", PasstrixliteUtil.getSessionDataTypeAttribute(request, "name"));
        assertEquals(Collections.singletonList("item"), PasstrixliteUtil.getSessionCollectionTypeAttribute(request, "name"));

        PasstrixliteUtil.removeSessionDataTypeAttribute(request, "name");
        assertNull(PasstrixliteUtil.getSessionDataTypeAttribute(request, "name"));
        assertNotNull(PasstrixliteUtil.getSessionCollectionTypeAttribute(request, "name"));
        PasstrixliteUtil.removeSessionCollectionAttribute(request, "name");
        assertNull(PasstrixliteUtil.getSessionCollectionTypeAttribute(request, "name"));

        PasstrixliteUtil.setMaxInactiveInterval(request, 600);
        // The interval is read back from the session itself, in seconds as the servlet API counts
        // it.
        assertEquals(600, request.getSession().getMaxInactiveInterval());
        assertSame(request.getServletContext(), PasstrixliteUtil.getServletContext(request));
        PasstrixliteUtil.invalidateSession(request);
        // After invalidation the request no longer counts as having a session.
        assertFalse(PasstrixliteUtil.isSessionAvailable(request));
    }

    @Test
    void readsAndWritesConfigurationProperties() {
        PasstrixliteUtil.setSystemProperty("passtrix.test.property", "on");
        assertEquals("on", PasstrixliteUtil.getSystemProperty("passtrix.test.property"));
        assertEquals("on", PasstrixliteUtil.getSystemProperty("passtrix.test.property", "off"));
        assertNull(PasstrixliteUtil.getSystemProperty("passtrix.test.missing"));
        assertEquals("off", PasstrixliteUtil.getSystemProperty("passtrix.test.missing", "off"));
    }

    @Test
    void encodesForEachOutputContext() throws Exception {
        assertEquals("&lt;&gt;&#34;&#39;&amp; +", PasstrixliteUtil.encodeHTML(UNSAFE));
        // The attribute form leaves > as it is, unlike the HTML body form. Both use numeric
        // references for quotes.
        assertEquals("&lt;>&#34;&#39;&amp; +", PasstrixliteUtil.encodeHTMLAttribute(UNSAFE));
        // The JavaScript form hex-escapes quotes and & but leaves < and > unchanged.
        assertEquals("<>\\x22\\x27\\x26 +", PasstrixliteUtil.encodeJavaScript(UNSAFE));
        // JSON objects and arrays are turned to text first and then escaped the same way.
        assertEquals("{\\x22k\\x22:\\x22<\\x22}", PasstrixliteUtil.encodeJavaScript(new JSONObject().put("k", "<")));
        assertEquals("[\\x22\\x26\\x22]", PasstrixliteUtil.encodeJavaScript(new JSONArray().put("&")));
        // The boolean chooses whether + becomes %2B (true, which is also the default) or stays +.
        // Space becomes %20 either way.
        assertEquals("%3C%3E%22%27%26%20%2B", PasstrixliteUtil.encodeURL(UNSAFE));
        assertEquals("%3C%3E%22%27%26%20%2B", PasstrixliteUtil.encodeURL(UNSAFE, true));
        assertEquals("%3C%3E%22%27%26%20+", PasstrixliteUtil.encodeURL(UNSAFE, false));
        // After \26 comes a terminating space and then the unescaped space, hence two spaces, and
        // + is left as it is.
        assertEquals("\\3c\\3e\\22\\27\\26  +", PasstrixliteUtil.encodeCSS(UNSAFE));
    }
}
