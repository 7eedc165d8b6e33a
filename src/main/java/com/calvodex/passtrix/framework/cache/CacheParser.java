/*
 * Package-private contract that turns a cached string into an object.
 */
package com.calvodex.passtrix.framework.cache;

interface CacheParser {

    Object parse(String input);

}
