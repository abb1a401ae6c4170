/*
 * Holds one picked or uploaded media item for the preview library through IThumbViewInfo: a
 * network or local path, video paths, a compression flag, size, an age flag, a timestamp and
 * preview bounds. getUrl resolves a picture address and getVideoUrl resolves a video address from
 * the same path fields, and each prefers the network value. Instances cross process boundaries
 * through writeToParcel and the Parcel constructor or readFromParcel, which must read fields in
 * exactly the order they are written.
 */
package com.ixvera.picture.selectgvimage;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixvera.base.imageload.ImageLoader;
import com.previewlibrary.enitity.IThumbViewInfo;

public class UpdatePhotoInfo implements IThumbViewInfo {
    /**
     * TextUtils.isEmpty treats null and "" alike, so a null path restored from a Parcel takes the
     * same branches as these "" defaults.
     */
    public String netPath = "";
    public String localPath = "";
    public String videoNetPath = "";
    public String videoCorePath = "";
    public boolean isCompress;
    public int photoSize;
    public boolean isOld;
    public long time;
    private Rect mBounds;
    private String width;
    private String height;

    public UpdatePhotoInfo() {
    }

    /**
     * Reads in writeToParcel's order; each boolean travels as one byte, where any nonzero value
     * means true.
     */
    protected UpdatePhotoInfo(Parcel in) {
        netPath = in.readString();
        localPath = in.readString();
        videoNetPath = in.readString();
        isCompress = in.readByte() != 0;
        photoSize = in.readInt();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        isOld = in.readByte() != 0;
        time = in.readLong();
    }

    /**
     * isNet decides which single path is set; the other stays "".
     */
    public UpdatePhotoInfo(String path, boolean isNet) {
        if (isNet) {
            this.netPath = path;
        } else {
            this.localPath = path;
        }
    }

    public UpdatePhotoInfo(String localPath) {
        this.localPath = localPath;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height == null ? "" : height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width == null ? "" : width;
    }

    public String getVideoCorePath() {
        return videoCorePath == null ? "" : videoCorePath;
    }

    public void setVideoCorePath(String videoCorePath) {
        this.videoCorePath = videoCorePath == null ? "" : videoCorePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A non-network video shares localPath with local pictures, so getUrl and getVideoUrl tell
     * them apart only by file type.
     */
    public void setVideoPath(String videPath, boolean isNet) {
        if (!isNet) {
            localPath = videPath == null ? "" : videPath;
        } else {
            videoNetPath = videPath == null ? "" : videPath;
        }
    }

    /**
     * A nonempty videoNetPath wins; for example, netPath "a.jpg" with videoNetPath "b.mp4" returns
     * "b.mp4".
     */
    public String getNetPath() {
        if (!TextUtils.isEmpty(videoNetPath)) {
            return videoNetPath;
        }
        return netPath;
    }

    @Override
    public String getUrl() {
        return getPhotoUrl();
    }

    //----获取Item下加载的图
    private String getPhotoUrl() {
        if (!TextUtils.isEmpty(netPath)) {
            return ImageLoader.getOSSURL(netPath);
        }
        String url;
        if (!TextUtils.isEmpty(localPath)) {
            url = localPath;
        } else {
            url = ImageLoader.getOSSURL(netPath);
        }
        if (!MediaFile.isImageFileType(url)) {
            url = "";
        }
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return getVideo();
    }

    /**
     * Mirrors getPhotoUrl: a nonempty videoNetPath goes through getOSSURL. Otherwise localPath is
     * returned unless MediaFile.isImageFileType accepts it, so a local picture gives "".
     */
    private String getVideo() {
        if (!TextUtils.isEmpty(videoNetPath)) {
            return ImageLoader.getOSSURL(videoNetPath);
        }
        String url;
        if (TextUtils.isEmpty(videoNetPath)) {
            url = localPath;
        } else {
            url = ImageLoader.getOSSURL(videoNetPath);
        }
        if (MediaFile.isImageFileType(url)) {
            url = "";
        }
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must take the same position here, in the Parcel constructor and in
     * readFromParcel, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(netPath);
        dest.writeString(localPath);
        dest.writeString(videoNetPath);
        dest.writeByte(this.isCompress ? (byte) 1 : (byte) 0);
        dest.writeInt(this.photoSize);
        dest.writeParcelable(mBounds, flags);
        dest.writeByte(this.isOld ? (byte) 1 : (byte) 0);
        dest.writeLong(this.time);
    }

    /**
     * Overwrites this existing instance in place, using the same read order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.netPath = source.readString();
        this.localPath = source.readString();
        this.videoNetPath = source.readString();
        this.isCompress = source.readByte() != 0;
        this.photoSize = source.readInt();
        this.mBounds = source.readParcelable(Rect.class.getClassLoader());
        this.isOld = source.readByte() != 0;
        this.time = source.readLong();
    }

    /**
     * Parcel calls createFromParcel to rebuild items through the protected constructor.
     */
    public static final Parcelable.Creator<UpdatePhotoInfo> CREATOR = new Parcelable.Creator<UpdatePhotoInfo>() {
        @Override
        public UpdatePhotoInfo createFromParcel(Parcel source) {
            return new UpdatePhotoInfo(source);
        }

        @Override
        public UpdatePhotoInfo[] newArray(int size) {
            return new UpdatePhotoInfo[size];
        }
    };
}
