/*
 * Runs the search entry screen. It shows saved history labels and hot labels in wrapping rows,
 * offers suggestions while the user types, and passes the chosen keyword to SearchResultActivity
 * before closing itself. History is kept in shared preferences under "search_history" as a JSON
 * list. That list is read once in onInitView and rewritten in full from labelAdapter's data
 * whenever a keyword is added by a suggestion tap or by the keyboard search action. Each text
 * change posts a delayed lookup to the presenter, whose answers come back through
 * getSearchWordSuccess or getSearchWordError, while hot labels arrive through setHotData. onEvent
 * attaches listeners to adapters built in onInitView, so it must run after it.
 */
package com.video.shortvideo.search;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.utils.AppDialogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActiviytySearchBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.video.shortvideo.adapter.LabelAdapter;
import com.video.shortvideo.adapter.SearchWordAdapter;
import com.video.shortvideo.bean.HistoryBean;
import com.video.shortvideo.bean.SearchWordBean;
import com.video.shortvideo.bean.base.BaseHistoryBean;
import com.video.shortvideo.interfaces.IHistoryView;
import com.video.shortvideo.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseBindingActivity<SearchPresenter, ActiviytySearchBinding> implements IHistoryView, TextView.OnEditorActionListener {
    private LabelAdapter labelAdapter, hotAdapter;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; it is used
     * only to delay suggestion lookups.
     */
    private Handler handler = new Handler();
    private SearchWordAdapter searchWordAdapter;
    private String searchWord = "";

    @Override
    public SearchPresenter setPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activiyty_search;
    }

    @Override
    protected void onInitView() {
        // When the helper returns null, an empty list is used instead, so the history adapter
        // below always receives a list.
        List<HistoryBean> jsonHistory = JSONUtils.getListFormObj(SPStaticUtils.getString("search_history"), HistoryBean.class);
        if (jsonHistory == null) {
            jsonHistory = new ArrayList<>();
        }
        // Row direction with wrapping places labels left to right and starts a new line when a row
        // is full. Each list gets its own manager because a layout manager can be attached to only
        // one RecyclerView.
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(this);
        historyLayoutManager.setFlexDirection(FlexDirection.ROW);
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        FlexboxLayoutManager hotLayoutManager = new FlexboxLayoutManager(this);
        hotLayoutManager.setFlexDirection(FlexDirection.ROW);
        hotLayoutManager.setFlexWrap(FlexWrap.WRAP);


        mBinding.rcvHistory.setLayoutManager(historyLayoutManager);
        mBinding.rcvHot.setLayoutManager(hotLayoutManager);
        labelAdapter = new LabelAdapter();
        hotAdapter = new LabelAdapter();
        mBinding.rcvHistory.setAdapter(labelAdapter);
        mBinding.rcvHot.setAdapter(hotAdapter);
        // Hot labels load asynchronously and are filled in later by setHotData.
        mPresenter.getHot();
        // The rows are copied into a List<BaseHistoryBean> because the adapter takes the base
        // type, and a List<HistoryBean> is not assignable to it.
        List<BaseHistoryBean> histories = new ArrayList<>();
        histories.addAll(jsonHistory);
        labelAdapter.addNewData(histories);

        initSearchWordView();

        // Only load does any work: it re-queries the current trimmed text for the requested page
        // and skips blank text. Refresh is left empty.
        mBinding.recycleSearch.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {

            }

            @Override
            public void load(int page) {
                String strKey = mBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strKey)) {
                    mPresenter.getSearchWord(page, strKey);
                }
            }
        });
    }

    private void initSearchWordView() {
        searchWordAdapter = new SearchWordAdapter();
        // Tapping a suggestion appends it to the history labels, writes the whole label list back
        // as JSON and opens the results. A word that is already in the history is appended again
        // rather than merged.
        searchWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchWordBean bean = searchWordAdapter.getData().get(position);
            String searchName = bean.getSearchName();
            labelAdapter.addData(new HistoryBean(searchName));
            SPStaticUtils.put("search_history", GsonUtils.toJson(labelAdapter.getData()));
            finishPage(searchName);
        });
        mBinding.recycleSearch.setAdapter(searchWordAdapter);
    }

    @Override
    protected void onEvent() {
        // The delete icon asks for confirmation before wiping the history.
        click(mBinding.ivDelete, view -> showDelete());
        click(mBinding.back, view -> finish());

        mBinding.etSearch.setOnEditorActionListener(this);
        // Hot and history label taps open the results without changing the stored history.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            String labelName = hotAdapter.getData().get(position).labelName();
            finishPage(labelName);
        });
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            String labelName = labelAdapter.getData().get(position).labelName();
            finishPage(labelName);
        });
        // The keyboard is raised at once so the user can type without tapping the field first.
        KeyboardUtils.showSoftInput(mBinding.etSearch);
        // 监听edittext的输入事件
        mBinding.etSearch.addTextChangedListener(tagWatcher);
    }

    /**
     * Holds the most recent pending lookup so that the next keystroke or onDestroy can cancel it.
     */
    private Runnable inputFinishChecker;

    private TextWatcher tagWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // 每次输入新的内容，移除可能存在的Callback
            handler.removeCallbacks(inputFinishChecker);
            // This is a debounce. Each change cancels the previous lookup and schedules a new one
            // 600 ms later, so only text left unchanged for 600 ms is queried. Typing "cat"
            // quickly fires one lookup, for "cat".
            inputFinishChecker = () -> performNetworkRequest(charSequence.toString().trim());
            handler.postDelayed(inputFinishChecker, 600);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A lookup still pending when the screen closes is dropped.
        handler.removeCallbacks(inputFinishChecker);
    }

    private void performNetworkRequest(String query) {
        // Clearing the box, or leaving only spaces, hides the suggestion list instead of sending
        // an empty query.
        if (!TextUtils.isEmpty(query)){
            // Typed lookups always ask for page 1; later pages come from the list's load callback.
            mPresenter.getSearchWord(1,query);
        }else{
            mBinding.recycleSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSearchWordSuccess(List<SearchWordBean> list) {
        // Fills the suggestion list and makes it visible, and gives the adapter the box's current
        // trimmed text.
        mBinding.recycleSearch.finishRefresh(list);
        mBinding.recycleSearch.setVisibility(View.VISIBLE);
        searchWordAdapter.setSearchWord(mBinding.etSearch.getText().toString().trim());
    }

    @Override
    public void getSearchWordError() {
        // On failure the list is told the load failed and is then hidden.
        mBinding.recycleSearch.addDataError();
        mBinding.recycleSearch.setVisibility(View.GONE);
    }

    private void showDelete() {
        AppDialogUtils.showTwoBTDialog("提示", "确定清除本地历史记录？", "否", "是", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {

            }

            @Override
            public void rightOnClick() {
                // Confirming empties both the stored history and the adapter's list in place.
                // notifyDataSetChanged is needed because the list was cleared directly rather than
                // through the adapter.
                SPStaticUtils.put("search_history", "");
                labelAdapter.getData().clear();
                labelAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void setHotData(List<HistoryBean> list) {
        // Widened to the base type as in onInitView, and handed to addNewData as a fresh list.
        List<BaseHistoryBean> histories = new ArrayList<>();
        histories.addAll(list);
        hotAdapter.addNewData(histories);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling.
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled. Every path, including blank input (which
        // shows a short toast and stays on this screen), returns true, so the event counts as
        // consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = mBinding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort("请输入查询内容");
                return true;
            }
            // Saved the same way as a suggestion tap: appended, then the whole label list is
            // stored as JSON.
            labelAdapter.addData(new HistoryBean(keyword));
            SPStaticUtils.put("search_history", GsonUtils.toJson(labelAdapter.getData()));
            finishPage(keyword);
        }
        return true;
    }

    /**
     * Every route to the results screen passes through here: hide the keyboard, open the results
     * with the key, and finish this screen so that Back from the results skips it.
     */
    private void finishPage(String key) {
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        SearchResultActivity.toIntent(this, key);
        finish();
    }
}
