package com.calvodex.passtrix.framework.Threads;

/**
 Used to prioritize the job. This enum has been used to describe the job.
 **/

public enum PMPRunnablePriority {
    INSTANT,
    ANONYMOUS,
    /**
     * This is the priority getPriority returns unless a job overrides it.
     */
    NON_INSTANT,
    NOTIFICATION
}
