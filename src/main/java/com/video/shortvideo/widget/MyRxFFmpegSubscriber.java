/*
 * Adapts RxFFmpegSubscriber callbacks to ResultListener, adding the output path that the
 * subscriber alone keeps. Each forward is skipped when the listener is null.
 */
package com.video.shortvideo.widget;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Hands an ffmpeg run's callbacks to a ResultListener; a finish carries the output file's path.
 */
public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
    private final String outputPath;
    private final ResultListener listener;

    public MyRxFFmpegSubscriber(String outputPath, ResultListener listener) {
        this.outputPath = outputPath;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The path is the one chosen before the run, so the file may not exist if ffmpeg wrote
        // nothing.
        if (listener != null) listener.onFinish(outputPath);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        if (listener != null) listener.onProgress(progress, progressTime);
    }

    @Override
    public void onError(String message) {
        // The error text is not passed on; the listener only learns that the run failed.
        if (listener != null) listener.onError();
    }

    public interface ResultListener {
        void onFinish(String outputPath);

        void onProgress(int progress, long progressTime);

        void onError();

        void onCancel();
    }
}
