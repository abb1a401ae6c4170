/*
 * Lists search suggestions and colors the first occurrence of the current search word in each with
 * main_color; setSearchWord updates the word and redraws every row.
 */
package com.video.shortvideo.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.SearchWordBean;

/**
 * 搜索词列表，高亮匹配部分
 */
public class SearchWordAdapter extends CommonQuickAdapter<SearchWordBean> {

    private String searchWord = "";

    public SearchWordAdapter() {
        super(R.layout.item_search_word_layout);
    }

    public void setSearchWord(String searchWord) {
        // null is stored as an empty string, so convert never passes null to indexOf.
        this.searchWord = searchWord == null ? "" : searchWord;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchWordBean item) {

        // getSearchName must be non-null, since the SpannableString is built from it.
        String searchName = item.getSearchName();

        SpannableString spannableString = new SpannableString(searchName);
        // Only the first match is highlighted: in "funny cats" with the word "cat" the span covers
        // indexes 6 to 9, end exclusive.
        int startIndex = searchName.indexOf(searchWord);
        int endIndex = startIndex + searchWord.length();

        if (startIndex != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(getContext(), R.color.main_color));
            spannableString.setSpan(colorSpan, startIndex, endIndex, 0);
        }

        holder.setText(R.id.tvSearchWord, spannableString);

    }
}
