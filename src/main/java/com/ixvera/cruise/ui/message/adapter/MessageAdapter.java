/*
 * Binds each MessageBaseBean to an item_message row. Title and time are set as plain text, while
 * the content is parsed as HTML. The message type picks the row style: type 2 or lower hides the
 * avatar and uses 12sp content, and anything above 2 shows an avatar loaded from the network at
 * 14sp.
 */
package com.ixvera.cruise.ui.message.adapter;

import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.cruise.R;
import com.ixvera.cruise.ui.message.bean.MessageBaseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends CommonQuickAdapter<MessageBaseBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBaseBean item) {
        helper.setText(R.id.tv_title, item.messageName());
        helper.setText(R.id.tv_content, Html.fromHtml(item.messageContent()));
        helper.setText(R.id.tv_time, item.messageTime());

        // Type 3 shows the avatar with 14sp text. Type 1 hides it with 12sp text.
        helper.setGone(R.id.iv_header, item.messageType() <= 2);
        ((TextView) helper.getView(R.id.tv_content)).setTextSize(TypedValue.COMPLEX_UNIT_SP, item.messageType() > 2 ? 14 : 12);

        if (item.messageType() > 2) {
            // ic_defalt_header is the placeholder image used when the avatar URL cannot be shown.
            ImageLoader.loadNetImage(getContext(), item.messageUserAvatar(), R.mipmap.ic_defalt_header, helper.getView(R.id.iv_header));
        }
    }
}
