/*
 * Single-value flavour of CacheProvider. The call order is scope field, job(type), key(name), then
 * get, set, remove or isContains on the returned CacheDataType. Each step writes part of the one
 * KeyInfo shared with the backing CacheDataTypeImpl, and every chain hands back the same
 * cacheDataType instance.
 */
package com.calvodex.passtrix.framework.cache;

public class DatatypeCacheProvider<T> extends CacheProvider<DatatypeCacheProvider<T>.DatatypeCacheType, T> {

    private final CacheDataType<T> cacheDataType;

    public DatatypeCacheProvider(CacheDataType<T> cacheDataType, KeyInfo keyInfo) {

        super(keyInfo);
        this.cacheDataType = cacheDataType;
    }

    @Override
    public DatatypeCacheType createCacheType(int type) {
        return new DatatypeCacheType(this, type);
    }

    public class DatatypeCacheType extends CacheProvider<DatatypeCacheType, T>.CacheType {
        public DatatypeCacheType(DatatypeCacheProvider<T> datatypeCacheProvider, int type) {
            datatypeCacheProvider.super(type);

        }
        public Job job(JobType jobType) {
            return new Job(jobType);
        }
        public class Job {
            private final JobType jobType;

            public Job(JobType jobType) {
                this.jobType = jobType;
                // Copies this scope's code and the job fragment into the shared KeyInfo as soon as
                // the Job is built.
                keyInfo.setCacheType(getCacheType());
                keyInfo.setJobType(jobType.getJobType());
            }
            public CacheDataType<T> key(String cacheKey) {
                keyInfo.setCacheKey(cacheKey);
                return cacheDataType;
            }
        }
    }
}
