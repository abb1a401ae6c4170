/*
 * Shows a swipeable guide with one GuideFragment page per image in pics, and stores true under the
 * key index_first through SPUtils. The cancel text skips the rest of the guide: it opens
 * MainActivity and finishes this activity, so pressing back does not return here.
 */
package com.ixvera.cruise.ui.guide;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.cruise.R;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.widget.tabandviewpage.ViewpagerFragmentAdapter;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {


    @BindView(R.id.guideViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    ViewpagerFragmentAdapter adapter;
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The array order sets the page order. Each index becomes that page's position string, so the
     * third image gets "2", the value GuideFragment checks for on a tap.
     */
    int[] pics = new int[]{
            R.mipmap.ic_splash1,
            R.mipmap.ic_splash2,
            R.mipmap.ic_splash3,
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        /**
         * 存用户是否第一次进来
         */
        SPUtils.getInstance().put("index_first", true);

        // With three images this builds pages with the positions "0", "1" and "2".
        for (int i = 0; i < pics.length; i++) {
            fragmentList.add(new GuideFragment(i + "", pics[i]));
        }

        adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit of 3 keeps up to three pages alive on each side of the current one. With three
        // pages that covers all of them, so none is rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(3);
        tv_cancel.setOnClickListener(v -> {
            openActivity(MainActivity.class);
            finish();
        });

    }
}
