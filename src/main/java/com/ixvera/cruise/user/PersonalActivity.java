/*
 * Shows the signed-in user's profile and sends each edit back to the server. On init it takes the
 * saved user from AccountManger, asks PersonalPresenter for fresh info and builds the birthday
 * picker; setUserData then replaces userInfo and redraws every row. Avatar, sex, birthday, area
 * and background go out through goEditUserInfo as six positional strings, and saveSuccess applies
 * only the non-empty values it receives. Pictures are uploaded first through UpLoadPresenter, and
 * isHeader decides which slot the returned path fills. Name, profile, school and work are edited
 * on other screens, whose results come back as EventBus events to updateData, and saveRefresh
 * caches and rebroadcasts every applied change.
 */
package com.ixvera.cruise.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.user.bean.CompanyBean;
import com.ixvera.cruise.user.databinding.ActivityPersonalBinding;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.utils.AppDialogUtils;
import com.ixvera.widget.utils.upload.IUploadView;
import com.ixvera.widget.utils.upload.UpLoadPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/user")
public class PersonalActivity extends BaseBindingActivity<PersonalPresenter, ActivityPersonalBinding> implements IPersonalView, IUploadView, OnAddressPickedListener {
    private boolean isState = false;
    private String sex = "";
    /**
     * The one user object that all rows read and all edits change in place; setUserData replaces
     * it whole when the server reply arrives.
     */
    private UserInfo userInfo;
    /**
     * Built once in initTime. The birthday tap calls show() on it, so initTime has to run in
     * onInitView before any tap can happen.
     */
    private TimePickerView mPvTime;
    /**
     * Last picked birthday in yyyy-MM-dd form, for example 1990-05-20.
     */
    private String year_str;
    /**
     * Upload presenter, separate from mPresenter. Its finished paths come back through
     * setUploadPaths.
     */
    UpLoadPresenter presenter;
    /**
     * Mirrors the avatar URL that showHeader last drew.
     */
    private String headImg;
    /**
     * Routes the next upload result. True puts the path in the avatar slot and false puts it in
     * the background slot.
     */
    private boolean isHeader;

    @Override
    public PersonalPresenter setPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onInitView() {
        // The upload presenter gets its view and context here, before any picker can start an
        // upload that calls back into setUploadPaths.
        presenter = new UpLoadPresenter();
        presenter.setBaseView(this);
        presenter.setContext(this);
        initTitle("我的资料");
        // The saved user serves the rows' taps until the server's info arrives.
        userInfo = AccountManger.getInstance().getUserInfo();
        // Asynchronous. The reply lands in setUserData, and a null reply keeps the saved user.
        getUserInfo();
        initTime();
    }

    /**
     * Reads a stored preference, not the system permission. The flag turns true once the user taps
     * the grant button in the explanation dialog, so the dialog appears only until that first
     * acceptance.
     */
    private boolean checkPermission() {
        return SPUtils.getInstance().getBoolean("WRITE_EXTERNAL_STORAGE", false);
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivHeader, o -> showImgSelect());
        click(mBinding.tvBirthday, o -> mPvTime.show());
        // The name, profile, school and work rows open edit screens seeded from userInfo. Their
        // results return as events to updateData, not through this callback.
        click(mBinding.tvName, o -> PersonalNameActivity.toIntent(this, userInfo.userName()));
        click(mBinding.tvAddress, o -> showAddressDialog());
        click(mBinding.tvIntroduction, o -> PersonalProfileActivity.toIntent(this, userInfo.getDetails()));
        click(mBinding.tvSchool, o -> PersonalSchoolActivity.toIntent(this, userInfo.getSchoolName(), userInfo.getSpecialized()));
        click(mBinding.tvWork, o -> PersonalCompanyActivity.toIntent(this, new CompanyBean(
                userInfo.getCompany(), userInfo.getCompanyPost(), userInfo.getDepartName(),
                userInfo.getWorkTime(), userInfo.getIsOpenCompany())));
        click(mBinding.tvBackground, o -> {
            // The first time, an explanation dialog comes before the picker. Cancel does nothing,
            // and accepting stores the flag and opens the picker.
            if (!checkPermission()) {
                AppDialogUtils.showTwoBTDialog("存储权限使用说明",
                        "用于选取内容发布，上传/更换头像和个人主页背景，意见反馈上传图等功能",
                        "取消", "授权", new CommonDialog.OnClickListener() {
                            @Override
                            public void leftOnClick() {

                            }

                            @Override
                            public void rightOnClick() {
                                SPUtils.getInstance().put("WRITE_EXTERNAL_STORAGE", true);
                                selectorBackground();
                            }
                        });
                return;
            }
            selectorBackground();
        });

        click(mBinding.tvSex, o -> showSexDialog());

    }

    /**
     * Offers the codes 0, 1 and 2. showSex prints 1 as 男 and 2 as 女, and 0 falls to its default,
     * 保密.
     */
    private void showSexDialog() {
        List<BaseSelectorStringBean> sexData = new ArrayList<>();
        sexData.add(new TabBean("0", "未知"));
        sexData.add(new TabBean("1", "男"));
        sexData.add(new TabBean("2", "女"));
        AppDialogUtils.bottomListRecDialog(this, "选择性别", sexData, new SelectorTableDialog.SelectorListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure(List<BaseSelectorStringBean> data) {
                // The first selected item's stringID goes in the sex slot. saveSuccess parses it
                // with Integer.parseInt, so it must be numeric. For example, choosing 女 sends "2",
                // and showSex then prints 女.
                goEditUserInfo("", data.get(0).stringID(), "", "", "", "");
            }
        });
    }

    private void showAddressDialog() {
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(1);
        // Reads the area tree from area.json, where each level stores its code in id, its name in
        // categoryname and, for province and city, its children in child.
        picker.setAddressMode("area.json", 1, new AddressJsonParser.Builder()
                .provinceCodeField("id").provinceNameField("categoryname").provinceChildField("child")
                .cityCodeField("id").cityNameField("categoryname").cityChildField("child")
                .countyCodeField("id").countyNameField("categoryname")
                .build());
        picker.setTitle("选择所在地区");
        picker.getCancelView().setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        picker.getOkView().setTextColor(ContextCompat.getColor(this, R.color.color_fc4a59));
        picker.getTopLineView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_333333));
        picker.setBackgroundResource(R.drawable.shape_dialog_top12);
        // The picked result goes to onAddressPicked, which this activity implements.
        picker.setOnAddressPickedListener(this);
        LinkageWheelLayout wheelLayout = picker.getWheelLayout();
        // Multiplying by scaledDensity turns 14 (and 16 below) into scaled-pixel sizes, so the
        // wheel text follows the user's font scale.
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0);
        wheelLayout.setIndicatorSize(0);
        wheelLayout.setDefaultItemPosition(0);
        wheelLayout.setTextColor(0xffbfbfbf);
        wheelLayout.setSelectedTextColor(0xffffffff);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setSelectedTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        picker.show();
    }

    /**
     * Names from the last address pick. They survive between picks, so a pick that returns a null
     * city keeps the earlier city.
     */
    private String city;
    private String province;

    public void selectorBackground() {
        // Set before the picker opens, so the upload that onResult starts fills the background
        // slot.
        isHeader = false;
        PictureSelectorTools.goPhotoAlbumActivity(this,
                SelectMimeType.ofImage(), 1,
                new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uploads the picked image's path list. The result returns through
                        // setUploadPaths.
                        presenter.upload(PictureSelectorTools.getPictureStrList(result));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 选择头像图片并上传
     */
    private void showImgSelect() {
        AppDialogUtils.showPhotoHeadSelector(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Set only after a pick, so cancelling leaves isHeader as the previous action left
                // it.
                isHeader = true;
                presenter.upload(PictureSelectorTools.getPictureStrList(result));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initTime() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 with day 1 starts the range on 1950-02-01.
        // The time-of-day fields keep the current time.
        startDate.set(Calendar.YEAR, 1950);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DATE, 1);
        // Now is both the latest selectable date and the date the picker opens on.
        Calendar endDate = Calendar.getInstance();
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                year_str = sdf.format(date);
                // Only the birthday slot is filled. The other five stay empty.
                goEditUserInfo("", "", year_str, "", "", "");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTextColorOut(getResources().getColor(R.color.transparent))
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(this, R.color.c_1a191e))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.white))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_BFBFBF))
                .setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout bg = v.findViewById(R.id.bg);
                        final TextView tv_Finish = v.findViewById(R.id.tv_finish);
                        final TextView tv_Cancel = v.findViewById(R.id.tv_cancel);
                        bg.setOnClickListener(v1 -> {

                        });
                        tv_Finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect with the wheels' date, which
                                // starts the save. It has to come before dismiss.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        tv_Cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();

    }

    /**
     * The reply arrives asynchronously in setUserData.
     */
    private void getUserInfo() {
        mPresenter.getUserInfo();
    }

    /**
     * Positional order is avatar, sex, birthday, province, city, backUrl, and callers pass "" for
     * every field they don't change. saveSuccess takes the same values in a different order, with
     * backUrl first.
     */
    public void goEditUserInfo(String avatar, String sex, String birthday, String province, String city, String backUrl) {
        mPresenter.saveUserInfo(avatar, sex, birthday, province, city, backUrl);
    }

    @Override
    public void setUserData(UserInfo userInfoBean) {
        // A null reply keeps the saved user and the rows as they are.
        if (userInfoBean == null) {
            return;
        }
        userInfo = userInfoBean;
        // Saves the fresh user before redrawing, so other screens that read AccountManger see the
        // same data.
        AccountManger.getInstance().setUserInfo(userInfo);
        showHeader();
        showName();
        showDetail();
        showSex();
        showBirthday();
        // Account and phone have no edit path here, so they are drawn straight from the reply.
        mBinding.tvAccount.setRightString(userInfo.userAccount());
        mBinding.tvTvPhone.setRightString(userInfo.userPhone());
        showAddress();
        showSchool();
        showWork();
    }

    private void showWork() {
        mBinding.tvWork.setRightString(userInfo.userWork());
    }

    private void showSchool() {
        mBinding.tvSchool.setRightString(userInfo.userSchool());
    }

    private void showHeader() {
        ImageLoader.loadNetImage(this, userInfo.userHeader(), R.mipmap.ic_defalt_header, mBinding.ivHeader);
        headImg = userInfo.userHeader();
    }

    private void showName() {
        if (mBinding.tvName != null) {
            mBinding.tvName.setRightString(userInfo.userName());
        }
    }

    private void showBirthday() {
        if (mBinding.tvBirthday != null) {
            mBinding.tvBirthday.setRightString(userInfo.userBirthday());
        }
    }


    /**
     * Code 1 shows 男, code 2 shows 女, and any other value, 0 included, shows 保密.
     */
    private void showSex() {
        if (mBinding.tvSex != null) {
            switch (userInfo.userSex()) {
                case 1:
                    mBinding.tvSex.setRightString("男");
                    break;
                case 2:
                    mBinding.tvSex.setRightString("女");
                    break;
                default:
                    mBinding.tvSex.setRightString("保密");
                    break;
            }
        }
    }


    /**
     * Each non-empty value is written into userInfo and its row is redrawn. The background URL is
     * stored but has no row here. saveRefresh runs even when every value is empty.
     */
    @Override
    public void saveSuccess(String backUrl, String avatar, String sex, String birthday, String province, String city) {
        if (!TextUtils.isEmpty(avatar)) {
            userInfo.setAvatar(avatar);
            showHeader();
        }
        if (!TextUtils.isEmpty(sex)) {
            // A non-numeric sex string throws NumberFormatException here.
            userInfo.setSex(Integer.parseInt(sex));
            showSex();
        }
        if (!TextUtils.isEmpty(birthday)) {
            userInfo.setBirthday(birthday);
            showBirthday();
        }
        if (!TextUtils.isEmpty(province)) {
            // Province and its city are stored without redrawing, the city even when
            // onAddressPicked cleared it. The address row refreshes only when a city comes back
            // non-empty.
            userInfo.setAreaProvince(province);
            userInfo.setAreaCity(city);
        }
        if (!TextUtils.isEmpty(city)) {
            userInfo.setAreaCity(city);
            showAddress();
        }
        if (!TextUtils.isEmpty(backUrl)) {
            userInfo.setBackUrl(backUrl);
        }
        saveRefresh();
    }

    private void showAddress() {
        // Joins the two names with no separator. 广东省 and 广州市 show as 广东省广州市, and an empty city
        // shows the province alone.
        mBinding.tvAddress.setRightString(userInfo.userProvince() + userInfo.userCity());
    }

    /**
     * Results posted by the edit screens: CHANG_SCHOOL is school and specialty, CHANG_NAME is
     * nickname, CHANG_DETAIL is profile text, and CHANG_WORK is a CompanyBean in getData. Other
     * types are ignored. Each handled type updates the row, then caches and rebroadcasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(MessageEvent bean) {
        switch (bean.getType()) {
            case MessageEvent.CHANG_SCHOOL:
                userInfo.setSchoolName(bean.getContent());
                userInfo.setSpecialized(bean.getPass());
                showSchool();
                saveRefresh();
                break;
            case MessageEvent.CHANG_NAME:
                userInfo.setNickname(bean.getContent());
                showName();
                saveRefresh();
                break;
            case MessageEvent.CHANG_DETAIL:
                userInfo.setDetails(bean.getContent());
                showDetail();
                saveRefresh();
                break;
            case MessageEvent.CHANG_WORK:
                // The cast requires CHANG_WORK events to carry a CompanyBean. PersonalCompanyActivity
                // posts one.
                CompanyBean companyBean = (CompanyBean) bean.getData();
                userInfo.setCompany(companyBean.getCompany());
                userInfo.setCompanyPost(companyBean.getCompanyPost());
                userInfo.setDepartName(companyBean.getDepartName());
                userInfo.setWorkTime(companyBean.getWorkTime());
                userInfo.setIsOpenCompany(companyBean.getIsOpenCompany());
                showWork();
                saveRefresh();
                break;
        }
    }

    /**
     * Stores the edited info and posts REFRESH_MINE for other subscribers.
     */
    private void saveRefresh() {
        AccountManger.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_MINE));
    }

    private void showDetail() {
        if (mBinding.tvIntroduction != null) {
            mBinding.tvIntroduction.setTvRight(userInfo.getDetails());
        }
    }

    @Override
    public void setUploadPaths(List<String> upload) {
        // Only the first returned path is used, so the list needs at least one entry. With
        // isHeader true the call becomes (path, "", "", "", "", ""), and otherwise the path goes
        // last as backUrl.
        goEditUserInfo(isHeader ? upload.get(0) : "", "", "", "", "", !isHeader ? upload.get(0) : "");
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this activity into EventBus delivery, which updateData depends on.
        return true;
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // A null entity leaves the earlier name in place.
        if (province != null)
            this.province = province.getName();
        if (city != null)
            this.city = city.getName();
        // When both levels share a name, for example 北京市 and 北京市, the city is cleared so the row
        // reads 北京市 once.
        if (this.province.equals(this.city)) this.city = "";
        // The row is drawn before the save returns. saveSuccess won't redraw it when the city is
        // empty.
        mBinding.tvAddress.setRightString(this.province + this.city);
        goEditUserInfo("", "", "", this.province, this.city, "");
    }
}
