/*
 * post lets the job complete a new CompletableFuture, and returns a ResultFuture that reports only
 * whether that future is done.
 */
package util;

import async.ResultFuture;

import java.util.concurrent.CompletableFuture;

import jobs.CameraJob;

public class FutureUtil {
    public static ResultFuture post(CameraJob job) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        job.attachCompleter(future);
        return future::isDone;
    }
}
