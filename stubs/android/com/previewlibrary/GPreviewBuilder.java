package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ImagePreview library's GPreviewBuilder (not served here): shows the items full
 * screen in a swipeable pager, loaded through ZoomMediaLoader's loader (a video shows its cover);
 * a tap closes it. The activity must be a FragmentActivity.
 */
public class GPreviewBuilder {
    private final FragmentActivity activity;
    private final ArrayList<IThumbViewInfo> data = new ArrayList<>();
    private int index;

    private GPreviewBuilder(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> list) {
        data.clear();
        data.addAll(list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        this.index = index;
        return this;
    }

    public void start() {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        args.putInt("index", index);
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "GPreview");
    }

    /** The full-screen preview. */
    public static class PreviewFragment extends DialogFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final ArrayList<IThumbViewInfo> items = requireArguments().getParcelableArrayList("data");
            final IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            // The target's callbacks do nothing here, so no loading indicator or error image
            // follows the load, as it does in the ImagePreview library's own preview.
            final MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }
            };
            ViewPager pager = new ViewPager(inflater.getContext());
            pager.setBackgroundColor(Color.BLACK);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup parent, int position) {
                    // This is a plain ImageView: there is no pinch zoom and no transition from the
                    // getBounds() rectangle, both of which the ImagePreview library's preview
                    // provides.
                    ImageView image = new ImageView(parent.getContext());
                    image.setOnClickListener(v -> dismiss());
                    IThumbViewInfo info = items.get(position);
                    if (loader != null) {
                        if (!TextUtils.isEmpty(info.getVideoUrl())) {
                            loader.displayVideo(PreviewFragment.this, info.getVideoUrl(), image, target);
                        } else {
                            loader.displayImage(PreviewFragment.this, info.getUrl(), image, target);
                        }
                    }
                    parent.addView(image);
                    return image;
                }

                @Override
                public void destroyItem(ViewGroup parent, int position, Object object) {
                    parent.removeView((View) object);
                }
            });
            pager.setCurrentItem(requireArguments().getInt("index"));
            return pager;
        }

        @Override
        public void onStop() {
            super.onStop();
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) loader.onStop(this);
        }
    }
}
