/*
 * Declares how a finished job is reported back with its parameters.
 */
package app.appmeasurement;

import android.app.job.JobParameters;

/** The measurement job service, told when a job it runs is finished. */
public interface JobCallback {
    void onJobFinished(JobParameters params);
}
