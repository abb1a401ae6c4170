/*
 * Feeds a Banner with a list of image URLs, inflating banner_net_image for each page and loading
 * that page's URL into its ImageView. The context given to the constructor is stored and used for
 * every image load.
 */
package com.video.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.example.shortvideo.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImagePlayAdapter extends BannerAdapter<String, ImagePlayAdapter.ImageHolder> {
    private Context context;

    public ImagePlayAdapter(Context context, List<String> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_net_image, parent, false);
        return new ImageHolder(view);
    }

    /**
     * A non-static inner holder, so each instance keeps a reference to its enclosing adapter; it
     * caches the ImageView that is looked up once at creation.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }


    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {

        ImageLoader.loadNetImage(context, data, holder.imageView);
    }
}
