/*
 * Static helper that builds an ffmpeg argument list and runs it through RxFFmpegInvoke, reporting
 * back through MyRxFFmpegSubscriber.
 */
package com.video.shortvideo.widget;

import java.io.File;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ffmpeg 视频处理（保存视频时加水印）。
 */
public class FFmpegUtils {

    /**
     * Overlays the logo on the video's top-left corner (20 px in) and writes the result next to
     * the video as water_&lt;time&gt;.mp4. Runs on an io thread; the listener is called on the main
     * thread, onFinish with the new file's path.
     */
    public static void addWater(String videoPath, String logoPath, MyRxFFmpegSubscriber.ResultListener listener) {
        // The timestamp name avoids clashing with earlier outputs. If videoPath has no parent
        // directory, getParentFile is null and the File constructor then treats the name as
        // relative.
        String outputPath = new File(new File(videoPath).getParentFile(), "water_" + System.currentTimeMillis() + ".mp4").getPath();
        // The first element is the program name, by argv convention. "-y" overwrites without
        // asking, and "ultrafast" trades file size for encoding speed.
        String[] command = {"ffmpeg", "-y", "-i", videoPath, "-i", logoPath,
                "-filter_complex", "overlay=20:20", "-preset", "ultrafast", outputPath};
        RxFFmpegInvoke.getInstance().runCommandRxJava(command)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyRxFFmpegSubscriber(outputPath, listener));
    }
}
