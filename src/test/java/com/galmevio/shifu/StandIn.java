package com.galmevio.shifu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;

import standin.StandInServer;

/**
 * Test support: one stand-in server per test JVM (the app's base URLs point at it) and a wait that
 * lets the main looper deliver the API clients' results.
 */
public final class StandIn {

    private static StandInServer sServer;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (sServer == null) {
            sServer = StandInServer.start(0);
            System.setProperty("shifu.api.url", sServer.url());
        }
        return sServer;
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The value of single, delivered through the main looper; an error fails. */
    public static <T> T result(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        await(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }
}
