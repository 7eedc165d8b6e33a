/*
 * Posts one job to the threads service and checks that its hooks fire in the order onPost, preRun,
 * run, postRun, with onCancel never called.
 */
package com.calvodex.passtrix.framework.Threads;

import static org.junit.jupiter.api.Assertions.*;

import com.calvodex.passtrix.framework.factory.PasstrixAPIFactory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class BackgroundJobTest {

    @Test
    void aPostedJobRunsItsLifecycleInOrder() throws Exception {
        // The hooks may run on a different thread from the test, so a concurrent list is used.
        List<String> calls = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        PMPRunnable job = new PMPRunnable() {
            public void onPost() { calls.add("onPost"); }
            public void preRun() { calls.add("preRun"); }
            public void run() { calls.add("run"); }
            public void postRun() { calls.add("postRun"); done.countDown(); }
            public void onCancel() { calls.add("onCancel"); }
            public void setPriority(PMPRunnablePriority priority) { }
            public void addRunnableWrappers(PMPRunnableWrapper wrapper) { }
            public void setThreadLocalType(PMPRunnableThreadlocalType threadlocalType) { }
            public PMPJSON getProperties() { return new PMPJSON(); }
        };

        PasstrixAPIFactory.getThreadsApi().postNewJob(job, 10);

        // postRun counts the latch down, so a true result means the last hook ran within 5
        // seconds. The list is compared only after that.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("onPost", "preRun", "run", "postRun"), calls);
    }
}
