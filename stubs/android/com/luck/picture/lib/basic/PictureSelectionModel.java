package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's selection model (not served here). forResult starts Android's
 * picker (ACTION_GET_CONTENT with the mime filter, several items when the maximum is above 1) or
 * camera (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) through the activity's result registry, and
 * hands back what it returns: a file:// Uri as its path, a content:// Uri copied into the cache
 * folder, a camera thumbnail ("data" extra) saved there as JPEG. Nothing picked is a cancel.
 */
public class PictureSelectionModel {
    private static int seq;
    private final ComponentActivity activity;
    private final int mime;
    private final boolean camera;
    private int maxSelectNum = 1;

    PictureSelectionModel(ComponentActivity activity, int mime, boolean camera) {
        this.activity = activity;
        this.mime = mime;
        this.camera = camera;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Intent intent;
        if (camera) {
            intent = new Intent(mime == SelectMimeType.ofVideo() ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(SelectMimeType.toFilter(mime)).addCategory(Intent.CATEGORY_OPENABLE);
            if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PictureSelector#" + (++seq),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    ArrayList<LocalMedia> list = result.getResultCode() == Activity.RESULT_OK ? read(result.getData()) : new ArrayList<>();
                    if (list.isEmpty()) listener.onCancel();
                    else listener.onResult(list);
                });
        // When no app can handle the intent this stub reports a cancel, whereas PictureSelector
        // shows its own album and camera screens and does not rely on another app being installed.
        try {
            launcher[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            listener.onCancel();
        }
    }

    private ArrayList<LocalMedia> read(Intent data) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && list.size() < maxSelectNum; i++) add(list, clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            add(list, data.getData());
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            File file = newCacheFile("jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                list.add(new LocalMedia(file.getPath(), "image/jpeg"));
            } catch (IOException ignored) {
                // nothing usable came back
            }
        }
        return list;
    }

    private void add(ArrayList<LocalMedia> list, Uri uri) {
        if (uri == null) return;
        String type;
        try {
            type = activity.getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            type = null; // no provider answers for this Uri
        }
        if ("file".equals(uri.getScheme())) {
            if (type == null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            }
            list.add(new LocalMedia(uri.getPath(), type));
            return;
        }
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        // For a content Uri, getRealPath gives a private copy in the app's cache folder;
        // PictureSelector gives the media's own path on the device.
        File file = newCacheFile(ext != null ? ext : mime == SelectMimeType.ofVideo() ? "mp4" : "jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            list.add(new LocalMedia(file.getPath(), type));
        } catch (IOException | SecurityException e) {
            file.delete();
        }
    }

    private File newCacheFile(String ext) {
        File dir = new File(activity.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (++seq) + "." + ext);
    }
}
