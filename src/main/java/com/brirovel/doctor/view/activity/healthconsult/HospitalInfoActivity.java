/*
 * Shows a hospital's home page from a hospital entry passed as JSON in the launching intent's
 * "bean" extra. onCreate parses that extra and closes the screen with a toast when the extra is
 * absent or cannot be parsed; otherwise it asks HosInfoPresenter for data. The presenter answers
 * in setData, which fills the name, type, level, photo, address and tag area from the parsed
 * entry. Both title back views and the ask view close the screen, and the map view only shows a
 * toast.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.HospitalListBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.HosInfoContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.HosInfoPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HospitalInfoActivity extends BaseActivity implements HosInfoContract.View {
    private HosInfoContract.Presenter mPresenter;
    @BindView(R.id.doc_img)
    NiceImageView docImg;
    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.doc_type)
    TextView docType;
    @BindView(R.id.doc_grade)
    TextView docGrade;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.go_ask)
    LinearLayout askImg;
    @BindView(R.id.hos_addr)
    TextView hosAddr;
    @BindView(R.id.goMap)
    TextView goMap;
    @BindView(R.id.hos_des)
    TextView hosDes;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.piont_txt)
    TextView piontTxt;
    /**
     * Parsed from the intent in onCreate and non-null once that succeeds; setData reads from it.
     */
    private HospitalListBean.ListBean hospiticalBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospital_info_activity);
        ButterKnife.bind(this);
        initTitileView();
        mPresenter = new HosInfoPresenter(this);
        // With no extra, or an empty one, the screen closes at once. The return stops the later
        // steps, because finish does not end onCreate itself.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("bean"))) {
            finish();
            ToastUtil.toastShortMessage("获取医生详情失败");
            return;
        }
        hospiticalBean = Utils.parseObjectToEntry(getIntent().getStringExtra("bean"),HospitalListBean.ListBean.class);
        // Also closes when parsing gives null.
        if (hospiticalBean == null) {
            finish();
            ToastUtil.toastShortMessage("获取医生详情失败");
            return;
        }
        initTitileView();
        setPresenter(mPresenter);
        initView();
        setStatusbar(true);
    }

    private void initView() {
        if (mPresenter != null) {
            // The presenter is called with an empty string; the screen content comes from the
            // parsed intent bean when setData is called back.
            mPresenter.getData("");
        }
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("医院主页");
    }

    @OnClick({R.id.title_left_img, R.id.go_ask, R.id.goMap, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.go_ask:
                // Closes this screen, as the back views do.
                finish();
                break;
            case R.id.goMap:
                ToastUtil.toastShortMessage("暂未开放");
                break;
        }
    }

    @Override
    public void setData(HospitalListBean.ListBean bean) {
        // Views are filled from hospiticalBean rather than from the bean argument, which is not
        // read here.
        docName.setText(hospiticalBean.getOrganization_name());
        docType.setText(hospiticalBean.getHospital_type().getName());
        docGrade.setText(hospiticalBean.getHospital_level().getName());
        Glide.with(this).load(hospiticalBean.getPhoto()).placeholder(R.color.gray).dontAnimate().into(docImg);
        // A missing address shows fixed text instead of an empty line.
        hosAddr.setText(TextUtils.isEmpty(hospiticalBean.getAddress()) ? "暂未提供" : hospiticalBean.getAddress());
        hosDes.setText("暂未提供");
        final List<String> tags = new ArrayList<>();
        // piontTxt is shown while the tag list is empty and hidden when it has tags.
        if (tags.size() == 0) {
            ViewUtil.setVisible(piontTxt);
        } else {
            ViewUtil.setGone(piontTxt);
        }
        // The TagAdapter inflates flow_item_layout for each tag and sets its text from the list by
        // position.
        mFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(HospitalInfoActivity.this).inflate(R.layout.flow_item_layout, null);
                TextView textView = view.findViewById(R.id.flow_txt);
                textView.setText(tags.get(position));
                return view;
            }
        });
    }

    @Override
    public void setPresenter(HosInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
