/*
 * Both public methods go through save, which checks the source file, picks Pictures or Movies and
 * copies the bytes with copy. Failures never reach the caller: a missing file, a refused insert or
 * an IOException is only logged.
 */
package com.ixvera.widget.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Copies a local file into the public gallery: videos into Movies, images into Pictures. From
 * Android 10 on through MediaStore, before that as a file copy followed by a media scan.
 */
public class SaveToAlbum {
    private static final String TAG = "SaveToAlbum";

    public static void saveVideoToAlbum(Context context, String path) {
        save(context, path, false);
    }

    public static void saveImgFileToAlbum(Context context, String path) {
        save(context, path, true);
    }

    private static void save(Context context, String path, boolean image) {
        File file = new File(path);
        // Directories and missing paths stop here, before any gallery entry is made.
        if (!file.isFile()) {
            Log.e(TAG, "no such file: " + path);
            return;
        }
        String dir = image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                // The entry keeps the source file's name; its MIME type comes from the extension.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(file.getName(), image));
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
                // Pending hides the entry from other apps until the bytes are written.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri uri = resolver.insert(image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    Log.e(TAG, "MediaStore refused " + path);
                    return;
                }
                // openOutputStream may return null or throw; copy turns null into an IOException,
                // so both end in the catch below.
                copy(file, resolver.openOutputStream(uri));
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                // Clearing the pending flag publishes the finished entry to other apps.
                resolver.update(uri, values, null, null);
            } else {
                File target = new File(Environment.getExternalStoragePublicDirectory(dir), file.getName());
                // mkdirs creates the folder if it is missing; if it cannot, the FileOutputStream
                // below throws an IOException.
                target.getParentFile().mkdirs();
                // FileOutputStream replaces a file of the same name already in the folder.
                copy(file, new FileOutputStream(target));
                // The scan adds the copied file to the media index so galleries can list it; it
                // runs asynchronously with no callback.
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
            }
        } catch (IOException e) {
            Log.e(TAG, "saving " + path + " failed", e);
        }
    }

    private static String mimeType(String name, boolean image) {
        // A name without a dot uses the whole name as extension; "Clip.MOV" gives "mov". With no
        // known type, images fall back to image/jpeg and videos to video/mp4.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : image ? "image/jpeg" : "video/mp4";
    }

    private static void copy(File from, OutputStream out) throws IOException {
        if (out == null) {
            throw new IOException("no output stream");
        }
        // try-with-resources closes both streams, including the one passed in, even when a read or
        // write throws.
        try (InputStream in = new FileInputStream(from); OutputStream o = out) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                o.write(buffer, 0, read);
            }
        }
    }
}
