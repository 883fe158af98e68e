/*
 * Stand-in for the maker's thread pool SDK's pool settings (com.tencent.threadpool.a_2) and their
 * builder b_2, with the short setter names the project's config calls.
 */
package com.tencent.threadpool;

import com.tencent.threadpool.policy.ScheduledPolicyFactory;

public class a_2 {

    public final int coreSize;
    public final int maxSize;
    public final int ioSize;
    public final long keepAliveMillis;
    public final boolean allowCoreTimeout;
    public final ScheduledPolicyFactory.PolicyType policy;
    public final boolean monitor;

    a_2(b_2 builder) {
        coreSize = builder.coreSize;
        maxSize = builder.maxSize;
        ioSize = builder.ioSize;
        keepAliveMillis = builder.keepAliveMillis;
        allowCoreTimeout = builder.allowCoreTimeout;
        policy = builder.policy;
        monitor = builder.monitor;
    }

    public static class b_2 {
        int coreSize = Runtime.getRuntime().availableProcessors();
        int maxSize = coreSize * 2;
        int ioSize = 8;
        long keepAliveMillis = 60_000;
        boolean allowCoreTimeout;
        ScheduledPolicyFactory.PolicyType policy = ScheduledPolicyFactory.PolicyType.FS_POLICY;
        boolean monitor;

        /** Core and maximum sizes of the shared pool. */
        public b_2 c(int coreSize, int maxSize) {
            this.coreSize = coreSize;
            this.maxSize = maxSize;
            return this;
        }

        /** Size of the pool for blocking work. */
        public b_2 d(int ioSize) {
            this.ioSize = ioSize;
            return this;
        }

        /** How long an idle thread is kept. */
        public b_2 b(long keepAliveMillis) {
            this.keepAliveMillis = keepAliveMillis;
            return this;
        }

        /** Whether core threads end when idle too. */
        public b_2 f(boolean allowCoreTimeout) {
            this.allowCoreTimeout = allowCoreTimeout;
            return this;
        }

        public b_2 g(ScheduledPolicyFactory.PolicyType policy) {
            this.policy = policy;
            return this;
        }

        /** Whether the pools report their load. */
        public b_2 e(boolean monitor) {
            this.monitor = monitor;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
