/*
 * Keeps a single list, items, of network entries and newly picked local files. It shows them in a
 * grid, with a trailing add tile while there are fewer than maxPhoto. The add tile runs pick, and
 * the picker's callback hands the paths to addLocal, which caps the count, records each file's
 * size and refreshes the grid. Callers fill the grid from a draft with setNetworkList or
 * setVideoNetworkUrl. They read it back split by localPath: getSelectImageList and
 * getSelectsImageList give the files still to upload, and getNetList gives the rest.
 */
package com.ixvera.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.widget.utils.AppDialogUtils;
import com.ixvera.widget.utils.MediaFile;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked pictures (or a video) with an add tile while fewer than the maximum are
 * there. The add tile opens the photo picker (with setCamera(true), the default, pictures may
 * also be taken); each tile has "删除". Items given as network paths (a draft) are kept apart
 * from the newly picked local files, which still have to be uploaded.
 * Attributes: select_max (9), select_span (3 columns).
 */
public class CustomSelectImageView extends RecyclerView {
    /**
     * Tile view types: positions below items.size() are items, and the single position after them
     * is the add tile.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ADD = 1;
    /**
     * Local and network entries in grid order; an entry counts as local exactly when its localPath
     * is non-empty.
     */
    private final List<UpdatePhotoInfo> items = new ArrayList<>();
    private int maxPhoto;
    private int selectMode = SelectMimeType.ofImage();
    private boolean isCamera = true;
    private int requestCode;

    public CustomSelectImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
        maxPhoto = ta.getInt(R.styleable.CustomSelectImageView_select_max, 9);
        int span = ta.getInt(R.styleable.CustomSelectImageView_select_span, 3);
        ta.recycle();
        setLayoutManager(new GridLayoutManager(context, span));
        setNestedScrollingEnabled(false);
        setAdapter(new ImageAdapter());
    }

    /** SelectMimeType.ofImage() or ofVideo(). */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setMaxPhoto(int maxPhoto) {
        // Existing items are not trimmed. With 6 items and a new maximum of 4, all 6 still show
        // and the add tile stays hidden until fewer than 4 remain.
        this.maxPhoto = maxPhoto;
        getAdapter().notifyDataSetChanged();
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    /**
     * Kept for hosts that forward their results; the picker answers through its callback.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Picks arrive through the picker's callback, so a forwarded activity result changes
     * nothing here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Shows pictures already uploaded (paths as the server stores them). */
    public void setNetworkList(List<String> paths) {
        // Appends to what is shown, so calling twice shows the paths twice; empty paths are
        // skipped.
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) {
                items.add(new UpdatePhotoInfo(path, true));
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    /** Shows a video already uploaded, with its cover. */
    public void setVideoNetworkUrl(String cover, String url) {
        // The entry has no localPath, so it is left out of getSelectImageList.
        UpdatePhotoInfo info = new UpdatePhotoInfo();
        info.setVideoPath(url, true);
        info.setVideoCorePath(cover);
        items.add(info);
        getAdapter().notifyDataSetChanged();
    }

    /** Local paths of the picked files, in grid order. */
    public List<String> getSelectsImageList() {
        List<String> list = new ArrayList<>();
        // Built from getSelectImageList, so network entries never appear here.
        for (UpdatePhotoInfo info : getSelectImageList()) {
            list.add(info.localPath);
        }
        return list;
    }

    /** The picked files with their width and height. */
    public List<UpdatePhotoInfo> getSelectImageList() {
        List<UpdatePhotoInfo> list = new ArrayList<>();
        for (UpdatePhotoInfo info : items) {
            if (!TextUtils.isEmpty(info.localPath)) {
                list.add(info);
            }
        }
        return list;
    }

    /** A new list of the network paths still shown. */
    public List<String> getNetList() {
        List<String> list = new ArrayList<>();
        for (UpdatePhotoInfo info : items) {
            if (TextUtils.isEmpty(info.localPath)) {
                list.add(info.getNetPath());
            }
        }
        return list;
    }

    private void pick() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                addLocal(PictureSelectorTools.getPictureStrList(result));
            }

            @Override
            public void onCancel() {
            }
        };
        // In video mode, or with the camera off, the album opens directly and asks for at most the
        // free slots (9 − 4 = 5). The other path passes no count, so only addLocal's cap keeps the
        // grid within maxPhoto.
        if (isCamera && selectMode != SelectMimeType.ofVideo()) {
            AppDialogUtils.showPhotoHeadSelector(activity, listener);
        } else {
            PictureSelectorTools.goPhotoAlbumActivity(activity, selectMode, maxPhoto - items.size(), new ArrayList<>(), listener);
        }
    }

    private void addLocal(List<String> paths) {
        for (String path : paths) {
            // Results beyond the free slots are dropped. With 8 items, a maximum of 9 and 3 paths,
            // only the first path is added.
            if (items.size() >= maxPhoto) {
                break;
            }
            UpdatePhotoInfo info = new UpdatePhotoInfo(path);
            // Width and height are stored on the entry once, here, for each picked file.
            readSize(info, path);
            items.add(info);
        }
        getAdapter().notifyDataSetChanged();
    }

    private boolean isVideo(UpdatePhotoInfo info) {
        // In video mode every entry counts as a video, whatever its file type.
        return !TextUtils.isEmpty(info.videoNetPath) || selectMode == SelectMimeType.ofVideo()
                || MediaFile.isVideoFileType(info.localPath);
    }

    private void readSize(UpdatePhotoInfo info, String path) {
        if (isVideo(info)) {
            // extractMetadata returns strings, or null when the file has no such key. An
            // unreadable path makes setDataSource throw IllegalArgumentException, which is caught
            // here and leaves both values empty.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                info.setWidth(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                info.setHeight(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                info.setWidth("");
                info.setHeight("");
            } finally {
                try {
                    // Frees the native retriever on every path. A failing release is ignored,
                    // since the sizes are already set.
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header and allocates no pixels. A file that cannot be decoded leaves
            // outWidth and outHeight at -1, which is stored as "-1".
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            info.setWidth(String.valueOf(options.outWidth));
            info.setHeight(String.valueOf(options.outHeight));
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra tile while below the maximum: 4 items with a maximum of 9 give 5 tiles,
            // and 9 items give 9.
            return items.size() < maxPhoto ? items.size() + 1 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < items.size() ? TYPE_ITEM : TYPE_ADD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    viewType == TYPE_ADD ? R.layout.widget_item_select_add : R.layout.widget_item_select_image, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; child views are
            // looked up on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            if (getItemViewType(position) == TYPE_ADD) {
                view.setOnClickListener(v -> pick());
                return;
            }
            UpdatePhotoInfo info = items.get(position);
            // Local files load from their path. Network entries go through ImageLoader.getOSSURL,
            // using the cover path for videos.
            String url = !TextUtils.isEmpty(info.localPath) ? info.localPath
                    : ImageLoader.getOSSURL(isVideo(info) ? info.getVideoCorePath() : info.netPath);
            ImageView image = view.findViewById(R.id.widget_select_image);
            Glide.with(image).load(url).centerCrop().into(image);
            view.findViewById(R.id.widget_select_video).setVisibility(isVideo(info) ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.widget_select_delete).setOnClickListener(v -> {
                // The position is read when tapped, not when bound, because earlier removals shift
                // the tiles. The check drops NO_POSITION (-1) and any position that is no longer
                // an item.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < items.size()) {
                    items.remove(index);
                    // A full refresh rebinds every tile and brings back the add tile once the
                    // count is below the maximum.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
