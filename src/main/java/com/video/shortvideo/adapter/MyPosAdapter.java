/*
 * Lists location results, and each row shows the title and snippet text of an AddBean.
 */
package com.video.shortvideo.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.AddBean;

public class MyPosAdapter extends CommonQuickAdapter<AddBean> {
    public MyPosAdapter() {

        super(R.layout.item_pos_address);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddBean addBean) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvSub = baseViewHolder.getView(R.id.tv_sub);
        tvTitle.setText(addBean.getTitle());
        tvSub.setText(addBean.getSnippet());
    }
}
