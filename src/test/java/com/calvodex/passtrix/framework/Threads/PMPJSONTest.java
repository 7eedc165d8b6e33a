/*
 * Checks that PMPJSON stores sets, tables, arrays, lists and maps under string keys and reads each
 * back through the matching typed getter. It also checks what the getters return for a missing
 * key, a wrong element class and an empty string value.
 */
package com.calvodex.passtrix.framework.Threads;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

class PMPJSONTest {

    @Test
    void storesAndReadsBackJobProperties() {
        PMPJSON props = new PMPJSON()
                .putHashSet("set", new HashSet<>(Arrays.asList(1L, 2L)))
                .putHashTable("table", new Hashtable<>(Collections.singletonMap("a", "b")))
                .putArray("names", new String[] {"x", "y"})
                .putArray("ids", new Long[] {7L})
                .putArrayList("list", new ArrayList<>(Arrays.asList(3L)))
                .putHashMap("hash", new HashMap<>(Collections.singletonMap("k", "v")))
                .putMap("map", Collections.singletonMap("n", 5));
        // putCollections is called separately, not chained. Its list is read back below through
        // getArrayList.
        props.putCollections("strings", Arrays.asList("p", "q"));

        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)), props.getHashSet("set", Long.class));
        assertEquals(Collections.singletonMap("a", "b"), props.getHashTable("table"));
        assertArrayEquals(new String[] {"x", "y"}, props.getStringArray("names"));
        assertArrayEquals(new Long[] {7L}, props.getLongArray("ids"));
        assertEquals(Arrays.asList(3L), props.getArrayList("list", Long.class));
        assertEquals(Arrays.asList("p", "q"), props.getArrayList("strings", String.class));
        assertEquals(Collections.singletonMap("k", "v"), props.getHashMap("hash"));
        // The Integer 5 comes back as the Double 5.0, so getMap gives numbers as doubles.
        assertEquals(Collections.singletonMap("n", 5.0), props.getMap("map"));
    }

    @Test
    void missingKeysUnsupportedClassesAndEmptyMaps() {
        PMPJSON props = new PMPJSON().putHashSet("set", new HashSet<>(Arrays.asList(1L)));
        props.put("empty", "");

        // Asking for String elements from a set stored as Longs gives null, not a converted set.
        assertNull(props.getHashSet("set", String.class));
        assertNull(props.getHashTable("missing"));
        assertNull(props.getMap("missing"));
        // A key holding an empty string reads back as an empty map, while a missing key gives
        // null.
        assertEquals(Collections.emptyMap(), props.getMap("empty"));
    }
}
