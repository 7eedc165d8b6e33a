package com.calvodex.passtrix.framework.Threads;

/**
 Thread local type of a job.
 **/
public enum PMPRunnableThreadlocalType {
	/**
	 * The only value, and the one getThreadLocalType returns by default.
	 */
	DEFAULT
}
