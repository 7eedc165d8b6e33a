package com.calvodex.passtrix.framework.Threads;

import java.util.HashSet;

/***
 * This interface extends {@link java.lang.Runnable},
 * this is base class for all jobs.
 *
 */
public interface PMPRunnable extends Runnable {

    /**
     * Called before run operation to initiate dataobject and other objects, other initiations for the job.
     */
    void preRun();

    /**
     * Called after run operation to perform after run methods.
     */
    void postRun();

    /**
     * On post is called when the job is posted to executor service.
     */
    void onPost();

    /**
     * This method will be called when the job is cancelled.
     */
    void onCancel();

    void setPriority(PMPRunnablePriority priority);

    void addRunnableWrappers(PMPRunnableWrapper wrapper);

    void setThreadLocalType(PMPRunnableThreadlocalType threadlocalType);

    /**
     * Setters have no default; an implementation must override these getters to return what its
     * setters stored.
     */
    default PMPRunnablePriority getPriority()
    {
        return PMPRunnablePriority.NON_INSTANT;
    }

    default PMPRunnableThreadlocalType getThreadLocalType()
    {
        return PMPRunnableThreadlocalType.DEFAULT;
    }

    /**
     * A new empty set is built on every call, so adding to it does not change the job.
     */
    default HashSet<PMPRunnableWrapper> getWrappers()
    {
        return new HashSet<>();
    }

    PMPJSON getProperties();
}
