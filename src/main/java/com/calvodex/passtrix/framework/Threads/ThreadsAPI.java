/*
 * Declares the job scheduling service. It offers one-shot and repeating posts of PMPRunnable jobs
 * with an initial delay and period, strict-time posts keyed by a job name that the matching cancel
 * methods take, the lifecycle hooks init and onStart, and two deprecated factories for named
 * executors.
 */
package com.calvodex.passtrix.framework.Threads;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface ThreadsAPI {

    void init();

    void onStart();

    void postNewJob(final PMPRunnable job, final long initial_delay);

    void postNewRepetitiveJob(final PMPRunnable job, final long initial_delay, final long time_period);

    void cancelRepetitiveJob(String job);

    void postNewRepetitiveJobWithStrictTime(PMPRunnable job, long time, long period, String jobName);

    void postNewJobWithStrictTime(PMPRunnable job, Date time, String jobName);

    void cancelJobWithStrictTime(String jobName);

    @Deprecated
    ScheduledExecutorService getScheduledExecutor(int maxPoolSize, String name);

    @Deprecated
    ExecutorService getExecutorService(int maxPoolSize, String name);

}
