/*
 * Mutable cache address holding a scope code, a job-type fragment and a key string. One instance
 * is shared by a provider and its implementation, so each job and key call overwrites it for all
 * later operations.
 */
package com.calvodex.passtrix.framework.cache;

public class KeyInfo {
    private String cacheKey;
    private int cacheType;
    private String jobType;

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }
    public int getCacheType() {
        return this.cacheType;
    }
    public void setCacheKey(String cacheKey){
        this.cacheKey = cacheKey;
    }
    public String getCacheKey() {
        return this.cacheKey;
    }
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
    public String getJob() {
        return this.jobType;
    }
}
