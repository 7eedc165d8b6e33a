/*
 * Exercises the cache through CacheAccess, where each entry is reached as scope field, then job
 * type, then key, ending in get, set, put, contains or remove. The tests check that strings, lists
 * and plain objects round-trip. They also check that the same key in another scope or job type is
 * a separate entry, and that a value set with a lifetime expires.
 */
package com.calvodex.passtrix.framework.cache;

import static org.junit.jupiter.api.Assertions.*;

import com.calvodex.passtrix.framework.cache.CacheProvider.JobType;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CacheAccessTest {

    @Test
    void keepsAValueAndACollectionUnderScopeJobAndKey() {
        DatatypeCacheProvider<String> values = CacheAccess.getDatatypeImpl();
        assertTrue(values.orgCache.job(JobType.SCHEDULE).key("value").set("v1"));
        assertEquals("v1", values.orgCache.job(JobType.SCHEDULE).key("value").get());

        CollectionsCacheProvider<List<Long>> lists = CacheAccess.getCollectionsImpl();
        assertTrue(lists.userCache.job(JobType.DEFAULT).key("list").put(Arrays.asList(1L, 2L)));
        assertEquals(Arrays.asList(1L, 2L), lists.userCache.job(JobType.DEFAULT).key("list").getfromCollections());
        // contains stays true until remove, which returns true for an entry that was present.
        assertTrue(lists.userCache.job(JobType.DEFAULT).key("list").contains());
        assertTrue(lists.userCache.job(JobType.DEFAULT).key("list").remove());
        assertFalse(lists.userCache.job(JobType.DEFAULT).key("list").contains());

        DatatypeCacheProvider<Object> objects = CacheAccess.getObjectImpl();
        Object object = new Object();
        objects.staticCache.job(JobType.DEFAULT).key("object").set(object);
        // assertSame shows the object cache returns the very instance that was set.
        assertSame(object, objects.staticCache.job(JobType.DEFAULT).key("object").get());
    }

    @Test
    void scopesAndJobTypesKeepApart() {
        DatatypeCacheProvider<String> cache = CacheAccess.getDatatypeImpl();
        cache.staticCache.job(JobType.DEFAULT).key("shared").set("static");
        cache.sessionCache.job(JobType.DEFAULT).key("shared").set("session");
        cache.serverCache.job(JobType.ACCESS_CONTROL).key("shared").set("access");

        assertEquals("static", cache.staticCache.job(JobType.DEFAULT).key("shared").get());
        assertEquals("session", cache.sessionCache.job(JobType.DEFAULT).key("shared").get());
        assertEquals("access", cache.serverCache.job(JobType.ACCESS_CONTROL).key("shared").get());
        // The same scope with another job type, or the same job type in another scope, gives null.
        assertNull(cache.serverCache.job(JobType.HTTPS_SESSION).key("shared").get());
        assertNull(cache.schemaCache.job(JobType.ACCESS_CONTROL).key("shared").get());
    }

    @Test
    void aPutWithATimeExpires() throws Exception {
        DatatypeCacheProvider<Integer> cache = CacheAccess.getDatatypeImpl();
        // The second argument is a lifetime. The entry is present at once and gone after a 1100 ms
        // sleep, which matches a unit of seconds.
        cache.userCache.job(JobType.DEFAULT).key("expiring").set(1, 1);
        assertTrue(cache.userCache.job(JobType.DEFAULT).key("expiring").isContains());
        Thread.sleep(1100);
        // Once expired, isContains is false and get returns null.
        assertFalse(cache.userCache.job(JobType.DEFAULT).key("expiring").isContains());
        assertNull(cache.userCache.job(JobType.DEFAULT).key("expiring").get());
    }
}
