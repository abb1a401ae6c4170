package com.ixvera.cruise.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.cruise.R;
import com.ixvera.cruise.base.BaseFragment;
import com.ixvera.cruise.ui.MainActivity;

public class GuideFragment extends BaseFragment {
    @BindView(R.id.imgPic)
    ImageView imgPic;
    private String postion;
    private int bg = 0;

    /**
     * The system recreates the page with this; postion and bg come back from the arguments.
     */
    public GuideFragment() {
    }

    /**
     * postion is the page index as text. bg is a resource id that is set as the image background.
     * Both are kept in the arguments too.
     */
    public GuideFragment(String postion, int bg) {
        super();
        this.postion = postion;
        this.bg = bg;
        Bundle args = new Bundle();
        args.putString("postion", postion);
        args.putInt("bg", bg);
        setArguments(args);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        postion = getArguments().getString("postion");
        bg = getArguments().getInt("bg");
        imgPic.setBackgroundResource(bg);
        imgPic.setOnClickListener(v -> {


            // Only the page with postion "2", the third image in GuideActivity, leaves the guide
            // on tap.
            if ("2".equals(postion)) {
                goFinish();
            }

        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void goFinish() {
        openActivity(MainActivity.class);
        // Finishing the host activity removes the guide from the back stack.
        getActivity().finish();

    }

}
