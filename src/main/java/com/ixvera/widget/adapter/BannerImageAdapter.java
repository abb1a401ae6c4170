/*
 * Banner adapter built on the library's image adapter; each item is bound by loading its image URL
 * into the holder's image view through ImageLoader, passing a default wide image resource.
 */
package com.ixvera.widget.adapter;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.widget.R;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<BannerBean> {


    public BannerImageAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        ImageLoader.loadNetImage(holder.imageView.getContext(), data.imageUrl(),R.mipmap.ic_default_wide, holder.imageView);
    }
}
