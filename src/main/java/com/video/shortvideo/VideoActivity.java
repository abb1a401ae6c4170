/*
 * Opens the video playback screen. The caller's list JSON, start position, type, page and key are
 * stored in shared preferences through SPStaticUtils instead of Intent extras, and the screen's
 * presenter and layout are expected to read them back.
 */
package com.video.shortvideo;

import android.content.Context;
import android.content.Intent;

import com.ixvera.widget.Base.BaseBindingActivity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActivityVideoBinding;
import com.video.shortvideo.presenter.VideoViewPresenter;

public class VideoActivity extends BaseBindingActivity<VideoViewPresenter, ActivityVideoBinding> {

    /**
     * Writes five values under fixed keys, and the reading side must use the same key strings.
     * VideoListHomeKey is not written here, so a value stored by an earlier call of the other
     * overload stays in place.
     */
    public static void newIntent( Context context, String json,int position, int type, int page, String key) {
        SPStaticUtils.put("VideoListJson", json);
        SPStaticUtils.put("VideoListJsonPosition", position);
        SPStaticUtils.put("VideoListJsonType", type);
        SPStaticUtils.put("VideoListJsonPage", page);
        SPStaticUtils.put("VideoListKey",key);
        Intent intent = new Intent(context, VideoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus homeKey stored under VideoListHomeKey.
     */
    public static void newIntent(Context context, String json,int position,int type,int page,String key, int homeKey) {
        SPStaticUtils.put("VideoListJson", json);
        SPStaticUtils.put("VideoListJsonPosition", position);
        SPStaticUtils.put("VideoListJsonType", type);
        SPStaticUtils.put("VideoListJsonPage", page);
        SPStaticUtils.put("VideoListKey",key);
        SPStaticUtils.put("VideoListHomeKey",homeKey);

        Intent intent = new Intent(context, VideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public VideoViewPresenter setPresenter () {
        return new VideoViewPresenter();
    }

    @Override
    protected int onLayoutId () {
        return R.layout.activity_video;
    }

    @Override
    protected void onInitView () {
        initTitle("");
    }



    @Override
    protected void onEvent () {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
