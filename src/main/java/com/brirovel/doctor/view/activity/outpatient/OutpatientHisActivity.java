/*
 * Shows one patient's header (avatar, name, gender/age/nation line, level icon, gxy and tnb tags)
 * and the list of that patient's outpatient records. The patient arrives as a serialized "item"
 * extra that onCreate parses into an OutpatientBean; a missing or unparsable extra ends the screen
 * before any view is bound. Every onResume asks OutpatientHisPresenter for the records by user id,
 * and setData refreshes the adapter and the latest-record labels. A row tap opens
 * OutpatientPrewActivity or AddOutpatientActivity depending on the record's status and owner. The
 * add button starts a new AddOutpatientActivity, and the more-info text opens InfoDetailActivity.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.OutpatientBean;
import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;
import com.brirovel.doctor.presenter.contract.outpatient.OutpatientHisContract;
import com.brirovel.doctor.presenter.imp.outpatient.OutpatientHisPresenter;
import com.brirovel.doctor.util.LevelUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.adapter.outpatient.OutpatientHisAdapter;
import com.im.BaseActivity;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OutpatientHisActivity extends BaseActivity implements OutpatientHisContract.View {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.name_tv)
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
    @BindView(R.id.info_layout)
    RelativeLayout infoLayout;

    private OutpatientHisContract.Presenter mPresenter;
    private OutpatientHisAdapter adapter;
    /**
     * Patient parsed from the intent; set once in onCreate and non-null after that, because
     * onCreate returns early otherwise.
     */
    private OutpatientBean bean;
    /**
     * Records backing the list; setData replaces it wholesale, and row clicks index into it.
     */
    private List<OutpatientHisBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outpatient_his_layout);

        // The extra must be a non-empty string; otherwise the screen shows an error toast,
        // finishes and returns before binding, so no later code touches unbound views or a null
        // bean.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("item"))) {
            bean = Utils.parseObjectToEntry(getIntent().getStringExtra("item"), OutpatientBean.class);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        // Parsing can still yield null for malformed text, which is handled the same way.
        if (bean == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate reloads the list each time the user returns,
        // e.g. after saving in AddOutpatientActivity. mPresenter is null only when initView never
        // ran.
        if (mPresenter != null) mPresenter.getData(bean.getUser_id());
    }

    private void initView() {
        adapter = new OutpatientHisAdapter(this, lists);
        listview.setAdapter(adapter);
        mPresenter = new OutpatientHisPresenter(this);

        mineNameTxt.setText(bean.getReal_name());
        // This header line uses full-width separators, unlike the " | " sent in intent extras; a
        // null gender or nation gives an empty segment.
        mineAgentInfoTxt.setText((bean.getGender() != null ? bean.getGender().getName() : "") + " ｜ " + DateUtil.ageOfNow(new Date(bean.getBirthday())) + " ｜ " + (bean.getNation() != null ? bean.getNation().getName() : ""));
        // Loads the avatar cropped to a circle, with gray shown until the image arrives.
        Glide.with(this).load(bean.getAvatar()).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImg);
        // LevelUtils turns the patient's getUnExceptionCount value into the drawable resource id
        // shown as the status icon.
        statusImg.setImageResource(LevelUtils.getLevel(bean.getUnExceptionCount()));
        // A tag is shown only when the matching gxy/tnb object is non-null; the same non-null test
        // becomes the boolean extras passed to the next screens.
        if (bean.getGxy() == null) {
            ViewUtil.setGone(gxyTv);
        } else {
            ViewUtil.setVisible(gxyTv);
        }
        if (bean.getTnb() == null) {
            ViewUtil.setGone(tnbTv);
        } else {
            ViewUtil.setVisible(tnbTv);
        }


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This local shadows the patient field, which is why patient data below is read
                // through OutpatientHisActivity.this.bean.
                OutpatientHisBean bean = lists.get(i);
                // Status 1 records go to OutpatientPrewActivity with their record id. Records with
                // any other status open in AddOutpatientActivity only when if_current is true;
                // otherwise a toast refuses the edit.
                if (bean.getStatus() == 1) {
                    Intent in = new Intent(OutpatientHisActivity.this, OutpatientPrewActivity.class);
                    in.putExtra("userid", OutpatientHisActivity.this.bean.getUser_id());
                    in.putExtra("img", OutpatientHisActivity.this.bean.getAvatar());
                    in.putExtra("name", OutpatientHisActivity.this.bean.getReal_name());

                    in.putExtra("des", (OutpatientHisActivity.this.bean.getGender() != null ? OutpatientHisActivity.this.bean.getGender().getName() : "")
                            + " | " + DateUtil.ageOfNow(new Date(OutpatientHisActivity.this.bean.getBirthday())) + " | " + (OutpatientHisActivity.this.bean.getNation() != null ? OutpatientHisActivity.this.bean.getNation().getName() : ""));

                    in.putExtra("gxy", OutpatientHisActivity.this.bean.getGxy() != null);
                    in.putExtra("tnb", OutpatientHisActivity.this.bean.getTnb() != null);

                    in.putExtra("recordid", bean.getRecord_id());
                    startActivity(in);
                } else {
                    if (bean.isIf_current()) {
                        Intent in = new Intent(OutpatientHisActivity.this, AddOutpatientActivity.class);
                        in.putExtra("userid", OutpatientHisActivity.this.bean.getUser_id());
                        in.putExtra("img", OutpatientHisActivity.this.bean.getAvatar());
                        in.putExtra("name", OutpatientHisActivity.this.bean.getReal_name());

                        in.putExtra("des", (OutpatientHisActivity.this.bean.getGender() != null ? OutpatientHisActivity.this.bean.getGender().getName() : "")
                                + " | " + DateUtil.ageOfNow(new Date(OutpatientHisActivity.this.bean.getBirthday())) + " | " + (OutpatientHisActivity.this.bean.getNation() != null ? OutpatientHisActivity.this.bean.getNation().getName() : ""));

                        in.putExtra("gxy", OutpatientHisActivity.this.bean.getGxy() != null);
                        in.putExtra("tnb", OutpatientHisActivity.this.bean.getTnb() != null);

                        // Passing recordid here is what separates opening an existing record from
                        // the add button, which sends none.
                        in.putExtra("recordid", bean.getRecord_id());
                        startActivity(in);
                    }else{
                        ToastUtil.toastShortMessage("不能编辑其他医生的门诊记录");
                    }
                }
            }
        });

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("门诊记录");
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn, R.id.more_info_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                // Sends the same patient extras as a row tap but with no recordid.
                Intent in = new Intent(this, AddOutpatientActivity.class);

                in.putExtra("userid", bean.getUser_id());
                in.putExtra("img", bean.getAvatar());
                in.putExtra("name", bean.getReal_name());

                in.putExtra("des", (bean.getGender() != null ? bean.getGender().getName() : "")
                        + " | " + DateUtil.ageOfNow(new Date(bean.getBirthday())) + " | " + (bean.getNation() != null ? bean.getNation().getName() : ""));

                in.putExtra("gxy", bean.getGxy() != null);
                in.putExtra("tnb", bean.getTnb() != null);

                startActivity(in);
                break;
            case R.id.more_info_tv:
                //详情
                Intent detailIn = new Intent(this, InfoDetailActivity.class);
                // InfoDetailActivity receives only the patient's user id, under the key "id".
                detailIn.putExtra("id", bean.getUser_id());
                startActivity(detailIn);
                break;
        }
    }

    @Override
    public void setData(List<OutpatientHisBean> lists) {
        // A null result is ignored, leaving the previous list and header labels in place.
        if (lists == null) {
            return;
        }

        this.lists = lists;
        adapter.refreshData(this.lists);

        // The labels show the last element, e.g. index 2 of three records. An empty list refreshes
        // the adapter but leaves the earlier label text unchanged.
        if (this.lists.size() > 0) {
            nearTimeTv.setText(this.lists.get(this.lists.size() - 1).getDate());
            followTimeTv.setText(this.lists.get(this.lists.size() - 1).getDiagnosesString());
        }
    }

    @Override
    public void setPresenter(OutpatientHisContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
