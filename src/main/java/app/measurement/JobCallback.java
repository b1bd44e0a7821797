/*
 * Callbacks a job runner uses to pass intents, ask about retries and report finishing.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void handleIntent(Intent intent);

    boolean shouldRetry(int code);

    void jobFinished(JobParameters params, boolean success);
}
