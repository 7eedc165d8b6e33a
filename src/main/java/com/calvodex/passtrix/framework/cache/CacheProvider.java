/*
 * Base of the fluent cache providers. Each field initializer builds one scope object by calling
 * the subclass's createCacheType with a fixed code, and that code is stored in CacheType. A later
 * job call copies the code into the shared KeyInfo along with a JobType fragment.
 */
package com.calvodex.passtrix.framework.cache;

public abstract class CacheProvider<C extends CacheProvider<C, T>.CacheType, T> {

    protected KeyInfo keyInfo;

    /**
     * The codes are 1, 2, 3, 4, 5 and 7. These fields run before the constructor body, so
     * createCacheType must not rely on keyInfo being set.
     */
    public final C staticCache = createCacheType(1);
    public final C orgCache = createCacheType(2);
    public final C userCache = createCacheType(3);
    public final C sessionCache = createCacheType(4);
    public final C schemaCache = createCacheType(5);
    public final C serverCache = createCacheType(7);

    protected CacheProvider(KeyInfo keyInfo) {

        this.keyInfo = keyInfo;
    }

    abstract public C createCacheType(int type);


    public abstract class CacheType {
        private final int cacheType;

        public CacheType(int type) {
            this.cacheType = type;
        }

        public int getCacheType() {
            return this.cacheType;
        }
    }

    /**
     * Each constant carries the string fragment that Job constructors store as the KeyInfo job
     * type, for example "_schedule_" for SCHEDULE.
     */
    public enum JobType {
        SCHEDULE("_schedule_"),
        ACCESS_CONTROL("_accessCtrl_"),
        HTTPS_SESSION("_https_"),
        DEFAULT("_");

        private final String jobName;

        JobType(String jobName) {

            this.jobName = jobName;
        }

        public String getJobType() {
            return this.jobName;
        }
    }
}
