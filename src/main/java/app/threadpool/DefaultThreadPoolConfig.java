/*
 * Builds the default thread-pool settings from the processor count, passing fixed and CPU-scaled
 * values through the builder chain; the callbacks a and b do nothing.
 */
package app.threadpool;

import com.tencent.threadpool.a_2;
import com.tencent.threadpool.c_2;
import com.tencent.threadpool.policy.ScheduledPolicyFactory;

import java.util.concurrent.TimeUnit;

public class DefaultThreadPoolConfig implements c_2.c_3{

    @Override
    public a_2 c(a_2.b_2 builder) {
        // 默认线程池业务方自己配置策略
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // With 4 processors this calls c(8, 12) and d(max(8, 6.0)) = 8; the int cast truncates the
        // float product.
        return builder
                .c(cpuCount * 2, cpuCount * 3)
                .d((int) Math.max(8, cpuCount * 1.5f))
                .b(TimeUnit.DAYS.toMillis(3))
                .f(true)
                .g(ScheduledPolicyFactory.PolicyType.FS_POLICY)
                .e(false)
                .a();
    }

    @Override
    public void a(c_2.e_2 exceptionInfo) {
    }

    @Override
    public void b() {
    }
}
