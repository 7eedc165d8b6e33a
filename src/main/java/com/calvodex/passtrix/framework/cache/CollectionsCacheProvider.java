/*
 * Collection flavour of CacheProvider. A caller goes scope field, then job(type), then key(name),
 * then an operation on the returned CacheCollection. That order is required because the Job
 * constructor writes the scope code and job fragment into the one shared KeyInfo, and key writes
 * the key. Every chain returns the same cacheCollection object.
 */
package com.calvodex.passtrix.framework.cache;

import java.util.Collection;

public class CollectionsCacheProvider<T extends Collection<?>> extends CacheProvider<CollectionsCacheProvider<T>.CollectionsCacheType, T> {

    private final CacheCollection<? extends Collection<T>, T> cacheCollection;

    public CollectionsCacheProvider(CacheCollection<? extends Collection<T>, T> cacheCollection, KeyInfo keyInfo) {
        super(keyInfo);
        this.cacheCollection = cacheCollection;
    }

    @Override
    public CollectionsCacheType createCacheType(int type) {
        return new CollectionsCacheType(this, type);
    }

    public class CollectionsCacheType extends CacheProvider<CollectionsCacheType, T>.CacheType {

        public CollectionsCacheType(CollectionsCacheProvider<T> collectionsCacheProvider, int type) {

            collectionsCacheProvider.super(type);
        }

        public Job job(JobType jobType) {

            return new Job(jobType);
        }

        public class Job {

            private final JobType jobType;

            public Job(JobType jobType) {

                this.jobType = jobType;
                // Runs at construction, so merely creating a Job overwrites the scope and job type
                // for every other chain on this provider.
                keyInfo.setCacheType(getCacheType());
                keyInfo.setJobType(jobType.getJobType());
            }

            /**
             * Sets the key and returns the shared collection handle. Calls made on it after
             * another chain has started use that chain's address.
             */
            public CacheCollection<? extends Collection<T>, T> key(String cacheKey) {
                keyInfo.setCacheKey(cacheKey);
                return cacheCollection;
            }
        }

    }
}
