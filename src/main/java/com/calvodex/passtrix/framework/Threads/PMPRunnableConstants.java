/*
 * Holds shared string names for the job framework. The last four match the priority, thread-local
 * type, wrappers and properties that a PMPRunnable exposes.
 */
package com.calvodex.passtrix.framework.Threads;

public class PMPRunnableConstants {

    public static String jobId = "_jobId";
    public static String isSecret = "_isSecret";
    public static final String JOBNAME = "jobName";
    public static final String PROPS = "properties";
    public static final String PRIORITY = "priority";
    public static final String THREADLOCALTYPE = "threadlocalType";
    public static final String WRAPPERS = "wrappers";

}
