/*
 * Stand-in for the maker's thread pool SDK's scheduling policies (com.tencent.threadpool.policy):
 * the policy names a config can choose.
 */
package com.tencent.threadpool.policy;

public class ScheduledPolicyFactory {

    public enum PolicyType {
        FS_POLICY
    }
}
