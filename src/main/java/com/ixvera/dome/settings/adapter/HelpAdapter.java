/*
 * Lists help topics as SuperTextView rows with the title on the left. Tapping a row starts
 * HelpDetailActivity with the item's id under "ID" and its title under "title".
 */
package com.ixvera.dome.settings.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.allen.library.SuperTextView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.HelpDetailActivity;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelpAdapter extends CommonQuickAdapter<HelpBean> {
    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpBean item) {
        SuperTextView stv = helper.getView(R.id.tv);
        stv.setLeftString(item.getTitle());

        // The listener is set on every bind and replaces the previous one on a recycled row, so a
        // tap always opens the item currently shown.
        stv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The key is "ID" in capitals, and the reading side must use the same key.
            bundle.putString("ID", item.getId());
            bundle.putString("title", item.getTitle());
            Intent intent = new Intent(getContext(), HelpDetailActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });

    }
}
