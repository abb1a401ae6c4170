package io.microshow.rxffmpeg;

/** Stand-in for RxFFmpeg's RxFFmpegProgress (not served here): one progress report of a command. */
public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_FINISH = 2;
    public final int state;
    /** Percent done, 0..100. */
    public final int progress;
    /** Amount of output written so far (bytes here). */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
