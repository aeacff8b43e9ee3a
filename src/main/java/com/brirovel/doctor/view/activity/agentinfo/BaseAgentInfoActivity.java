/*
 * Shows a person's basic health record and lets the user set three membership flags on it.
 * onCreate requires a non-empty "userid" extra, then initview creates BaseAgentInfoPresenter and
 * requests the record. The presenter answers through setInfo, which fills the text fields. setInfo
 * also shows each set-membership button only while its flag is absent. Each button opens a
 * confirmation dialog whose positive action calls setVip, setGxy or setTnb. The matching success
 * callback then hides the button and marks the field. The title's right button fetches option
 * lists through HealthRecordInfoPresenter, then opens EditHealthRecordActivity with the record and
 * the options.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.entity.agentinfo.HealthSelectBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.presenter.contract.agentinfo.BaseAgentInfoContract;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordInfoContract;
import com.brirovel.doctor.presenter.imp.agentinfo.BaseAgentInfoPresenter;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordInfoPresenter;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Implements the contract's View, so the presenter can deliver the record and the three success
 * callbacks here.
 */
public class BaseAgentInfoActivity extends BaseActivity implements BaseAgentInfoContract.View {
    /**
     * The record last given to setInfo. It stays null until that callback arrives, and the edit
     * screen receives it serialised as JSON.
     */
    private HealthRecordBean infoBean;


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.title_content_img)
    ImageView titleContentImg;
    @BindView(R.id.title_right_but)
    TextView titleRightBut;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.xingming_tv)
    TextView xingmingTv;
    @BindView(R.id.xingbie_tv)
    TextView xingbieTv;
    @BindView(R.id.minzu_tv)
    TextView minzuTv;
    @BindView(R.id.hujidizhi_tv)
    TextView hujiDizhiTv;
    @BindView(R.id.hujileixing_tv)
    TextView hujiLeixingTv;
    @BindView(R.id.dianhua_tv)
    TextView dianhuaTv;
    @BindView(R.id.shenfen_tv)
    TextView shenfenTv;
    @BindView(R.id.hunyin_tv)
    TextView hunyinTv;
    @BindView(R.id.wenhua_tv)
    TextView wenhuaTv;
    @BindView(R.id.shouru_tv)
    TextView shouruTv;
    @BindView(R.id.xuexing_tv)
    TextView xuexingTv;
    @BindView(R.id.shengri_tv)
    TextView shengriTv;
    @BindView(R.id.zhiye_tv)
    TextView zhiyeTv;
    @BindView(R.id.danwei_tv)
    TextView danweiTv;
    @BindView(R.id.rh_tv)
    TextView rhTv;
    @BindView(R.id.laodingqiangdu_tv)
    TextView laodingqiangduTv;
    @BindView(R.id.xiandizhi_tv)
    TextView xiandizhiTv;
    @BindView(R.id.guojia_tv)
    TextView guojiaTv;
    @BindView(R.id.lishu_tv)
    TextView lishuTv;
    @BindView(R.id.danganleixing_tv)
    TextView danganleixingTv;
    @BindView(R.id.lianxidianhua_tv)
    TextView lianxidianhuaTv;
    @BindView(R.id.lianxiren_tv)
    TextView lianxirenTv;
    @BindView(R.id.is_vip_tv)
    TextView isVipTv;
    @BindView(R.id.vip_tv)
    TextView vipTv;
    @BindView(R.id.gaoxueya_tv)
    TextView gaoxueyaTv;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tangniaobing_tv)
    TextView tangniaobingTv;
    @BindView(R.id.txy_tv)
    TextView txyTv;
    @BindView(R.id.top_rel_layout)
    RelativeLayout topRelLayout;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;


    /**
     * Set only when the extra is non-empty, so every presenter call below receives a non-empty id.
     */
    private String userId;
    /**
     * Created in initview. setPresenter ignores its argument, so this field is the only presenter
     * the screen uses.
     */
    private BaseAgentInfoContract.Presenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_agent_info_layout_activity);
        ButterKnife.bind(this);
        // If the extra is missing or empty, the screen ends with a toast before any views are set
        // up or requests are sent.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("userid"))){
            userId=getIntent().getStringExtra("userid");
            initTitileView();
            initview();
            setStatusbar(true);
        }else {
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
        }

    }

    private void initview() {
        // The presenter receives this view. getBaseInfo returns nothing here; the record arrives
        // later through setInfo.
        mPresenter =new BaseAgentInfoPresenter(this);
        mPresenter.getBaseInfo(userId);
        // Show the back-to-top button once scrolled far enough, hide it at the top
        scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The button is hidden only at exactly 0 and shown only above 600. Between 1 and
                // 600 its state stays as it was, so scrolling from 700 back to 300 keeps it
                // visible.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);

                } else if (scrollY > 600) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Sets this screen's title text in the inherited title bar.
        title_content_tv.setText("基础信息");
    }
    /**
     * One handler serves seven views: three membership buttons, two back views, the edit button
     * and the back-to-top button.
     */
    @OnClick({R.id.gxy_tv, R.id.title_left_img, R.id.title_left_but, R.id.title_right_but, R.id.to_top, R.id.txy_tv, R.id.vip_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gxy_tv:
                // The dialog is cancellable, including by an outside touch, and takes 75% width.
                // Only the positive button acts, calling setGxy; the negative listener is empty.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("确认设为高血压会员?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.setGxy(userId);
                            }
                        })
                        .setNegativeButton("取消",  new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_but:
                // The editor needs the record ("data") and the option lists ("select"), so the
                // options are fetched first.
                new HealthRecordInfoPresenter(new HealthRecordInfoContract.View() {
                    @Override
                    public void setData(HealthRecordBean info) {
                    }

                    @Override
                    public void setSelects(HealthSelectBean healthSelectBean) {
                        Intent intent = new Intent(BaseAgentInfoActivity.this, EditHealthRecordActivity.class);
                        intent.putExtra("data", JSON.toJSONString(infoBean));
                        intent.putExtra("select", JSON.toJSONString(healthSelectBean));
                        startActivity(intent);
                    }

                    @Override
                    public void setPresenter(HealthRecordInfoContract.Presenter presenter) {
                    }

                    @Override
                    public Context getContext() {
                        return BaseAgentInfoActivity.this;
                    }
                }).getSelectData();
                break;
            case R.id.to_top:
                // Once onScroll reports 0, the scroll listener hides this button again.
                scrollview.smoothScrollTo(0, 0);
                break;
            case R.id.txy_tv:
                // Same confirmation pattern as above, but the positive action calls setTnb.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("确认设为糖尿病会员?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.setTnb(userId);
                            }
                        })
                        .setNegativeButton("取消",  new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            case R.id.vip_tv:
                // Same confirmation pattern, but the positive action calls setVip.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("确认设为VIP会员?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.setVip(userId);
                            }
                        })
                        .setNegativeButton("取消",  new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Left empty; the presenter is already held in mPresenter from initview.
     */
    @Override
    public void setPresenter(BaseAgentInfoContract.Presenter presenter) {

    }

    @Override
    public void setInfo(HealthRecordBean data) {
        // A null record is ignored, which leaves the shown fields and infoBean unchanged.
        if (data==null){
            return;
        }
        infoBean = data;
        xingmingTv.setText(data.getReal_name());
        // Coded fields show their getName(), or an empty string when the coded object is null.
        xingbieTv.setText(data.getGender()==null?"":data.getGender().getName());
        minzuTv.setText(data.getNation()==null?"":data.getNation().getName());
        hujiDizhiTv.setText(data.getNative_place());
        hujiLeixingTv.setText(data.getPermanent_type()==null?"":data.getPermanent_type().getName());
        dianhuaTv.setText(data.getContact_mobile());
        shenfenTv.setText(data.getIdcard());
        hunyinTv.setText(data.getMarried()==null?"":data.getMarried().getName());
        wenhuaTv.setText(data.getEducation()==null?"":data.getEducation().getName());
        shouruTv.setText(data.getIncome()==null?"":data.getIncome().getName());
        xuexingTv.setText(data.getBlood_type()==null?"":data.getBlood_type().getName());
        // The birthday is formatted by TimeUtil with the pattern yyyy-MM-dd.
        shengriTv.setText(TimeUtil.formatTime(data.getBirthday(),"yyyy-MM-dd"));
        zhiyeTv.setText(data.getProfession()==null?"":data.getProfession().getName());
        danweiTv.setText(data.getWork_at());
        rhTv.setText(data.getRh_blood_type()==null?"":data.getRh_blood_type().getName());
        laodingqiangduTv.setText(data.getLabour_intensity()==null?"":data.getLabour_intensity().getName());
        // The address joins province, city, area, town and village names, then the free-text
        // address, with no separators. Parts that are null or have an empty name are skipped. For
        // example, province "A", city null, area "C" and address "D" give "AC" followed by "D",
        // that is "ACD".
        xiandizhiTv.setText((data.getProvince()==null|| TextUtils.isEmpty(data.getProvince().getName())?"":data.getProvince().getName())+
                (data.getCity()==null||TextUtils.isEmpty(data.getCity().getName())?"":data.getCity().getName())+
                (data.getArea()==null||TextUtils.isEmpty(data.getArea().getName())?"":data.getArea().getName())+
                (data.getTown()==null||TextUtils.isEmpty(data.getTown().getName())?"":data.getTown().getName())+
                (data.getVillage()==null||TextUtils.isEmpty(data.getVillage().getName())?"":data.getVillage().getName())+
                (data.getAddress()==null?"":data.getAddress()));
        guojiaTv.setText(data.getCountry_type()==null?"":data.getCountry_type().getName());
        lishuTv.setText(data.getOrganization()==null?"":data.getOrganization().getName());
        danganleixingTv.setText(data.getArchives_type()==null?"":data.getArchives_type().getName());
        lianxidianhuaTv.setText(data.getContact_mobile());
        lianxirenTv.setText(data.getContact_name());
        // Each flag works the same way. Null means the membership is absent: the field shows "否"
        // and the set button becomes visible. Non-null shows "是" and hides the button. A button is
        // therefore only offered for a membership not yet set.
        if (data.getDoctor_private_members()==null){
            isVipTv.setText("否");
            ViewUtil.setVisible(vipTv);
        }else {
            isVipTv.setText("是");
            ViewUtil.setGone(vipTv);
        }
        if (data.getGxy()==null){
            gaoxueyaTv.setText("否");
            ViewUtil.setVisible(gxyTv);
        }else {
            gaoxueyaTv.setText("是");
            ViewUtil.setGone(gxyTv);
        }
        if (data.getTnb()==null) {
            tangniaobingTv.setText("否");
            ViewUtil.setVisible(txyTv);
        }else {
            tangniaobingTv.setText("是");
            ViewUtil.setGone(txyTv);
        }
    }

    @Override
    public void vipSuccess() {
        // On success only the on-screen state changes. The button is hidden and the field is
        // marked without fetching the record again.
        ToastUtil.toastShortMessage("设置成功");
        ViewUtil.setGone(vipTv);
        isVipTv.setText("是");
    }

    @Override
    public void gxySuccess() {
        // Same local update as vipSuccess, applied to the gxy button and its field.
        ToastUtil.toastShortMessage("设置成功");
        ViewUtil.setGone(gxyTv);
        gaoxueyaTv.setText("是");
    }

    @Override
    public void tnbSuccess() {
        // Same local update as vipSuccess, applied to the txy button and the tnb field.
        ToastUtil.toastShortMessage("设置成功");
        ViewUtil.setGone(txyTv);
        tangniaobingTv.setText("是");
    }

    /**
     * Used by the presenter and by the confirmation dialogs built in onViewClicked.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
