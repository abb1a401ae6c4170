/*
 * List adapter that inflates adapter_share for each ShareBean and fills the row's name text and
 * logo image from that bean's share name and resource.
 */
package com.ixvera.widget.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.widget.R;
import com.ixvera.widget.dialog.ShareBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShareAdapter extends CommonQuickAdapter<ShareBean> {
    public ShareAdapter() {
        super(R.layout.adapter_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.name, item.getShareName());
        helper.setImageResource(R.id.logo, item.getRes());
    }
}
