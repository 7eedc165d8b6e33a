package com.calvodex.passtrix.stubs;

import com.calvodex.passtrix.framework.Threads.PMPRunnable;
import com.calvodex.passtrix.framework.Threads.ThreadsAPI;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the host server's thread service: init() starts one scheduled executor on daemon
 * threads, and postNewJob calls onPost, then runs preRun, run and postRun after the delay in
 * milliseconds. The members that the framework doesn't call are not supported.
 */
public class StubThreadsAPI implements ThreadsAPI
{
	private static ScheduledExecutorService executor;

	@Override
	public void init()
	{
		synchronized (StubThreadsAPI.class)
		{
			if (executor == null)
			{
				executor = Executors.newScheduledThreadPool(2, runnable -> {
					Thread thread = new Thread(runnable, "passtrix-job");
					thread.setDaemon(true);
					return thread;
				});
			}
		}
	}

	@Override
	public void postNewJob(final PMPRunnable job, final long initial_delay)
	{
		job.onPost();
		executor.schedule(() -> {
			job.preRun();
			job.run();
			job.postRun();
		}, initial_delay, TimeUnit.MILLISECONDS);
	}

	@Override
	public void onStart()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void postNewRepetitiveJob(final PMPRunnable job, final long initial_delay, final long time_period)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void cancelRepetitiveJob(String job)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void postNewRepetitiveJobWithStrictTime(PMPRunnable job, long time, long period, String jobName)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void postNewJobWithStrictTime(PMPRunnable job, Date time, String jobName)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void cancelJobWithStrictTime(String jobName)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ScheduledExecutorService getScheduledExecutor(int maxPoolSize, String name)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public ExecutorService getExecutorService(int maxPoolSize, String name)
	{
		throw new UnsupportedOperationException();
	}
}
