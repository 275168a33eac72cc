/*
 * Holds one ReportController in a public mutable field.
 */
package app.crash;

/**
 * The crash reporter; controller does its work.
 */
public class CrashReporter {
    public ReportController controller;
}
