// Stand-in for Google Datatransport's JobInfoSchedulerService (outside code).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import dispatch.DispatchTask;

public class JobInfoSchedulerService extends JobService {
    /** There is nothing to upload here: the job is finished without rescheduling. */
    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(18, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
