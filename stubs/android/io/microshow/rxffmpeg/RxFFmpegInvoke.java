package io.microshow.rxffmpeg;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (not served here; the real one runs the native ffmpeg).
 * A command is "run" by copying its first input (the argument after the first "-i") to its output
 * (the last argument), reporting progress and then a finish; filters and codecs are not applied.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is only stored in this stub; RxFFmpeg uses it to turn on ffmpeg's log output.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs when subscribed, on the subscribing thread. A missing input or output ends in onError. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create(emitter -> {
            String input = null;
            for (int i = 0; i + 1 < command.length && input == null; i++) {
                if ("-i".equals(command[i])) input = command[i + 1];
            }
            if (input == null || command.length < 2) throw new IOException("no -i input or output in command");
            java.io.File in = new java.io.File(input);
            long total = Math.max(1, in.length()), done = 0;
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(command[command.length - 1])) {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = is.read(buf)) > 0 && !emitter.isCancelled()) {
                    os.write(buf, 0, n);
                    done += n;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, (int) (done * 100 / total), done));
                }
            }
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, done));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
