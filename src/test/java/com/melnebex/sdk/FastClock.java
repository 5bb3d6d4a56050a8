package com.melnebex.sdk;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The clock of kotlinx.coroutines' delay() running {@link #SPEED} times faster than real time
 * (the hook the library's own tests use), so a 60 s delay on Dispatchers.IO takes 60/SPEED s.
 */
public final class FastClock extends AbstractTimeSource {
    public static final long SPEED = 200;
    private final long start = System.nanoTime();

    public static FastClock install() {
        FastClock clock = new FastClock();
        AbstractTimeSourceKt.setTimeSource(clock);
        // Wake the delay thread, which may be parked on the real clock, to re-park on this one.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("kotlinx.coroutines.DefaultExecutor")) {
                LockSupport.unpark(t);
            }
        }
        return clock;
    }

    public static void uninstall() {
        AbstractTimeSourceKt.setTimeSource(null);
    }

    /** Milliseconds of the coroutine clock since install. */
    public long elapsedMs() {
        return (nanoTime() - start) / 1_000_000;
    }

    @Override public long nanoTime() { return start + (System.nanoTime() - start) * SPEED; }
    @Override public long currentTimeMillis() { return System.currentTimeMillis(); }
    @Override public Runnable wrapTask(Runnable block) { return block; }
    @Override public void trackTask() { }
    @Override public void unTrackTask() { }
    @Override public void registerTimeLoopThread() { }
    @Override public void unregisterTimeLoopThread() { }
    @Override public void parkNanos(Object blocker, long nanos) { LockSupport.parkNanos(blocker, nanos / SPEED); }
    @Override public void unpark(Thread thread) { LockSupport.unpark(thread); }
}
