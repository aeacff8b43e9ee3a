/*
 * Shows one member's profile screen: a header filled from a PeopleBean and a grid of record
 * categories, each of which opens a detail screen for that member. The member id arrives as the
 * "id" intent extra and is required; without it the screen closes at once. InfoDetailPresenter
 * feeds two callbacks. getTypes, called once in initView, delivers the grid entries to setDatas.
 * getData, called on every onResume, delivers the header data to setInfo. Grid clicks route on the
 * entry's name, and two of the branches read the PeopleBean stored by setInfo, so they depend on
 * getData having answered first.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.TypeBean;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.health.InfoDetailContract;
import com.brirovel.doctor.presenter.imp.health.InfoDetailPresenter;
import com.brirovel.doctor.util.LevelUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.agentinfo.AgentDataActivity;
import com.brirovel.doctor.view.activity.alarm.AgentAlarmListActivity;
import com.brirovel.doctor.view.activity.agentinfo.AgentReportActivity;
import com.brirovel.doctor.view.activity.agentinfo.BaseAgentInfoActivity;
import com.brirovel.doctor.view.activity.agentinfo.EquListlctivity;
import com.brirovel.doctor.view.activity.agentinfo.MedicalRecordHisListActivity;
import com.brirovel.doctor.view.activity.chinamedicine.ChinaMedicineHisListActivity;
import com.brirovel.doctor.view.activity.chinamedicine.MindPressHisListActivity;
import com.brirovel.doctor.view.activity.chinamedicine.SelfCareListActivity;
import com.brirovel.doctor.view.activity.healthrecord.HealthRecordInfoActivity;
import com.brirovel.doctor.view.activity.lightmedicine.PicListsActivity;
import com.brirovel.doctor.view.activity.lightmedicine.SoundListsActivity;
import com.brirovel.doctor.view.activity.lightmedicine.VideoListsActivity;
import com.brirovel.doctor.view.adapter.health.InfoTypeAdapter;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.brirovel.doctor.view.wighet.MyLineGridView;
import com.im.BaseActivity;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InfoDetailActivity extends BaseActivity implements InfoDetailContract.View {
    private InfoTypeAdapter adapter;
    /**
     * Starts empty and is replaced wholesale by setDatas; the grid click handler indexes this
     * field, so it must stay the same list the adapter draws.
     */
    private List<TypeBean> lists = new ArrayList<>();
    private String userId;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    @BindView(R.id.mine_agent_info_txt)
    TextView mineAgentInfoTxt;
    @BindView(R.id.status_img)
    NiceImageView statusImg;
    @BindView(R.id.near_time_tv)
    TextView nearTimeTv;
    @BindView(R.id.follow_time_tv)
    TextView followTimeTv;
    @BindView(R.id.more_info_tv)
    TextView moreInfoTv;
    @BindView(R.id.gridview)
    MyLineGridView gridview;
    private InfoDetailContract.Presenter mPresenter;
    /**
     * Last profile passed to setInfo; it stays null until the first getData answer arrives.
     */
    PeopleBean bean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gent_info_layout);
        ButterKnife.bind(this);
        initTitileView();
        // Both a non-null intent and a non-empty "id" extra are needed; otherwise a toast is shown
        // and the activity finishes without ever creating the presenter.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            userId = getIntent().getStringExtra("id");
            initView();
            setStatusbar(true);
        } else {
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
        }
    }

    private void initView() {
        // The adapter is built over the empty list so the grid is ready before getTypes answers.
        adapter = new InfoTypeAdapter(this, lists);
        gridview.setAdapter(adapter);
        mPresenter = new InfoDetailPresenter(this);
        // Categories are requested only here, once per activity, while the profile is reloaded in
        // onResume.
        mPresenter.getTypes();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the current lists field, which setDatas replaced with the list
                // it handed to the adapter, so the tapped cell and the looked-up entry agree.
                TypeBean item = lists.get(position);
                Intent intent = new Intent();
                // Routing compares the entry's display name, so an entry whose name matches none
                // of these branches does nothing when tapped; most targets receive the member id
                // under the "id" key.
                if ("健康档案".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, HealthRecordInfoActivity.class);//健康档案
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("健康报告".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, AgentReportActivity.class);//健康报告
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("病历档案".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, MedicalRecordHisListActivity.class);//病历档案
                    // Passes the whole profile as a fastjson string under "data" rather than the
                    // id, so this target relies on bean having been loaded by setInfo.
                    intent.putExtra("data", JSON.toJSONString(bean));
                    startActivity(intent);
                } else if ("随访记录".equals(item.getName())) {
                } else if ("预警记录".equals(item.getName()) && bean != null) {
                    intent = new Intent(InfoDetailActivity.this, AgentAlarmListActivity.class);
                    // This target is keyed by the member's id card, not by userId.
                    intent.putExtra("idcard", bean.getIdcard());
                    startActivity(intent);
                } else if ("健康数据".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, AgentDataActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("咨询记录".equals(item.getName())) {
                    // Consultation records come in three kinds, so a chooser dialog opens instead
                    // of a screen.
                    showSelectDialog();
                } else if ("健康问答".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, ProblemListsActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("关联设备".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, EquListlctivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("体质辨识".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, ChinaMedicineHisListActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("自理能力".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, SelfCareListActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                } else if ("心理压力".equals(item.getName())) {
                    intent = new Intent(InfoDetailActivity.this, MindPressHisListActivity.class);
                    intent.putExtra("id", userId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mPresenter is only set in initView, so this skips the fetch when onCreate rejected the
        // intent; reloading on each resume refreshes the header after returning from any screen
        // opened here.
        if (mPresenter != null) {
            mPresenter.getData(userId);
        }
    }

    /**
     * Builds a chooser with three consultation-record options. Each option opens its list screen
     * with the member id under "userid" (not "id") and dismisses the dialog. The choose-doctor
     * area and the close icon only dismiss it.
     */
    private void showSelectDialog() {
        FullScreenDialog dialog = new FullScreenDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_choose_agent_ask_type_layout, null);
        dialogView.findViewById(R.id.choose_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.pic_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                查看图文记录
                Intent intent = new Intent(InfoDetailActivity.this, PicListsActivity.class);
                intent.putExtra("userid",userId);
                startActivity(intent);

                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.phone_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                查看语音咨询记录
                Intent intent = new Intent(InfoDetailActivity.this, SoundListsActivity.class);
                intent.putExtra("userid",userId);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.video_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                查看视频咨询记录
                Intent intent = new Intent(InfoDetailActivity.this, VideoListsActivity.class);
                intent.putExtra("userid",userId);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

    }
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("会员信息");
    }

    @Override
    public void setDatas(List<TypeBean> lists) {
        // Replaces the field rather than its contents and hands that same reference to the
        // adapter, keeping the click handler's positions in step with the grid.
        this.lists = lists;
        adapter.refreshData(this.lists);
    }

    @Override
    public void setInfo(PeopleBean bean) {
        // A null profile counts as a load failure: a toast is shown and the screen closes.
        if (bean == null) {
            ToastUtil.toastShortMessage("获取数据失败");
            finish();
            return;
        }
        this.bean = bean;
        mineNameTxt.setText(bean.getReal_name());
        // Builds "gender | age | nation", using an empty string for a missing gender or nation;
        // for example, a null nation with age 45 gives "<gender> | 45 | ".
        mineAgentInfoTxt.setText((bean.getGender() != null ? bean.getGender().getName() : "") + " | " + bean.getAge() + " | " + (bean.getNation() != null ? bean.getNation().getName() : ""));
        // The status icon resource is picked by LevelUtils from getUnExceptionCount().
        statusImg.setImageResource(LevelUtils.getLevel(bean.getUnExceptionCount()));

        nearTimeTv.setText(bean.getLstMedicalDate());
        followTimeTv.setText(bean.getLstMedicalResults());
        // Each flag both shows and hides its tag; the hide branch matters because setInfo runs
        // again on every resume and the flags may have changed.
        if (bean.isIsGxy()){
            ViewUtil.setVisible(gxyTv);
        }else {
            ViewUtil.setGone(gxyTv);
        }
        if (bean.isIsTnb()){
            ViewUtil.setVisible(tnbTv);
        }else {
            ViewUtil.setGone(tnbTv);
        }
        // Loads the avatar cropped to a circle, showing gray while loading and on failure;
        // dontAnimate turns off Glide's transition.
        Glide.with(this).load(bean.getAvatar()).placeholder(R.color.gray).error(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(InfoDetailContract.Presenter presenter) {

    }

    /**
     * Both back controls close the screen; the more-info link opens the full profile with the id
     * under "userid".
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.more_info_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.more_info_tv:
                Intent intent = new Intent(this, BaseAgentInfoActivity.class);
                intent.putExtra("userid", userId);
                startActivity(intent);
                break;
        }
    }
}
