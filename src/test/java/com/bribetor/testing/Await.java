/*
 * Polls the condition, running the main looper and sleeping 10 ms between checks, until it holds
 * or a 10 s deadline passes. It then checks the condition once more, so an answer that arrives
 * just at the deadline still counts, and a failure is reported with a message.
 */
package com.bribetor.testing;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds (network answers come back through it). */
public final class Await {
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag keeps the interruption visible to the caller while
                // the polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
