/*
 * Static-only hooks called by CrashReportingTree; the private constructor throws, so no instance
 * can be created.
 */
package com.sollevia.wybx.utils.timber;

public final class FakeCrashLibrary {
    private FakeCrashLibrary() {
        throw new AssertionError("No instances.");
    }

    public static void log(int priority, String tag, String message) {
    }

    public static void logWarning(Throwable t) {
    }

    public static void logError(Throwable t) {
    }
}
