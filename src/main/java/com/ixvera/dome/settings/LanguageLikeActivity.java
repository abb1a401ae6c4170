/*
 * Lets the user choose an app language from five fixed entries and save that choice.
 * initViewsAndEvents fills the list through setLanguageList, which selects the entry whose code
 * matches the stored preference and makes it curBean. Tapping a row replaces curBean and moves the
 * adapter's selection. Tapping the OK title stores curBean's code and name in AccountManger and
 * posts a RefreshLanguageEvent, and the screen stays open.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.event.RefreshLanguageEvent;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.adapter.LanguageLikeAdapter;
import com.ixvera.dome.settings.bean.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LanguageLikeActivity extends BaseActivity {
    /**
     * These numeric ids match the ones the binding class looks up as R.id.rcv_language and
     * R.id.right_title.
     */
    @BindView(5747)
    RecyclerView rcvLanguage;
    @BindView(5776)
    TextView rightTitle;

    private LanguageLikeAdapter mAdapter;
    /**
     * Stays null until a stored code matches an entry or a row is tapped; while it is null, OK
     * saves nothing.
     */
    private LanguageBean curBean;
    /**
     * Parallel to locals: index i in both arrays is one language, so the two must keep the same
     * order and length, or setLanguageList reads past the end of locals.
     */
    private String[] languages = {"中文","English","français", "español", "língua portuguesa"};
    private String[] locals =   {"zh","en","fr","es","pt"};

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_like;
    }

    @Override
    protected void initViewsAndEvents() {
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(getString(R.string.string_ok));
        initTitle(getString(R.string.setting_language_like));
        rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LanguageLikeAdapter();
        rcvLanguage.addItemDecoration(new ListItemDecoration(this,1));
        rcvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean comes from the adapter's own data at the tapped position, so it is the
                // object setLanguageList built.
                curBean = (LanguageBean) adapter.getData().get(position);
                mAdapter.setSelectLanguage(position);
            }
        });
        setLanguageList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public void setLanguageList(){
        List<LanguageBean> list = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean bean = new LanguageBean();
            bean.name = languages[i];
            bean.local = locals[i];
            // This comparison is null-safe; e.g. a stored "fr" selects index 2, "français", while
            // a stored code missing from locals selects no entry.
            if(TextUtils.equals(AccountManger.getInstance().getLanguageLike(),locals[i])) {
                bean.isSelect = true;
                curBean = bean;
            }
            list.add(bean);
        }
        mAdapter.addNewData(list);
    }

    /**
     * 5781 and 5776 are the rl_back and right_title ids the binding class attaches to this method.
     */
    @OnClick({5781, 5776})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            onBackPressed();
        } else if (id == R.id.right_title) {
            if(curBean != null) {
                AccountManger.getInstance().setLanguageLike(curBean.local);
                AccountManger.getInstance().setLanguageLikeName(curBean.name);
                // Saving happens only on OK; a row tap alone changes nothing stored.
                EventBus.getDefault().post(new RefreshLanguageEvent(0));
            }
        }
    }

}
