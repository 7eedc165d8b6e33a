package com.calvodex.passtrix.framework.Threads;

/**
 This enum has been used to describe the job if the job should be get executed in
 multiple orgs or multiple client orgs.
 **/
public enum PMPRunnableWrapper {
	/**
	 * By default getWrappers returns an empty set, so a job carries neither value.
	 */
	RUN_FOR_ALL_CLIENT_ORGS,
	RUN_FOR_ALL_ORGS
}
