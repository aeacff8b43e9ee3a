/*
 * Shows one exam result passed in as JSON under the "data" intent extra. onCreate parses it into
 * zyExamBean and closes the screen with a toast if the extra is missing or parsing yields null.
 * Otherwise it sets up the title and calls setData. setData puts every result name into the tag
 * flow layout and copies the value of each data entry into one of nine fixed TextViews, chosen by
 * the entry's exact name.
 */
package com.brirovel.doctor.view.activity.chinamedicine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ChinaMedicineInfoActivity extends BaseActivity {
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.yangxun)
    TextView yangxun;
    @BindView(R.id.yinxu)
    TextView yinxu;
    @BindView(R.id.tanshi)
    TextView tanshi;
    @BindView(R.id.shire)
    TextView shire;
    @BindView(R.id.xueyu)
    TextView xueyu;
    @BindView(R.id.tebing)
    TextView tebing;
    @BindView(R.id.qiyu)
    TextView qiyu;
    @BindView(R.id.qixu)
    TextView qixu;
    @BindView(R.id.pinghe)
    TextView pinghe;
    @BindView(R.id.identify_layout)
    LinearLayout identifyLayout;
    @BindView(R.id.conclusion_layout)
    LinearLayout conclusionLayout;
    /**
     * Set only in onCreate; initView and setData run only after it has been checked to be
     * non-null.
     */
    protected ZYExamBean zyExamBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.china_medicine_info_activity);
        ButterKnife.bind(this);
        // An absent or empty "data" extra is treated the same as unparseable data: toast and
        // finish.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            zyExamBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), ZYExamBean.class);
            if (zyExamBean == null) {
                ToastUtil.toastShortMessage("出错了");
                // The return stops initTitileView, initView and setStatusbar from running on a
                // null bean, since finish() does not end onCreate by itself.
                finish();
                return;
            }
            initTitileView();
            initView();
            setStatusbar(true);
        }else{
            ToastUtil.toastShortMessage("出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("结果");
        topLayout.setBackgroundColor(getResources().getColor(R.color.transparent));

    }

    private void initView() {
        // The result area's minimum height is the screen height less whatever getPxByDp(400)
        // returns. For example, a 2340 screen height with 1200 from that call gives a minimum of
        // 1140.
        resultLayout.setMinimumHeight(ScreenUtils.getScreenHeight() - ScreenUtil.getPxByDp(400));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setData();
    }

    public void setData() {
        // Declared final because the anonymous TagAdapter below reads it in getView; it stays
        // empty when the bean has no result entries.
        final List<String> mVals = new ArrayList<>();
        if (zyExamBean != null && zyExamBean.getResult().size() > 0) {
            for (int j = 0; j < zyExamBean.getResult().size(); j++) {
                mVals.add(zyExamBean.getResult().get(j).getName());
            }
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // A fresh item view is inflated for each tag, with no parent passed, and its text
                // is taken from mVals at the same position.
                View view = LayoutInflater.from(ChinaMedicineInfoActivity.this).inflate(R.layout.flow_result_item_layout, null);
                TextView textView = view.findViewById(R.id.flow_txt);
                textView.setText(mVals.get(position));
                return view;
            }
        });
        List<ZYExamBean.DataBean> data = zyExamBean.getData();
        // Each entry is routed by exact name match. Entries whose name matches none of the nine
        // labels are ignored, and if two entries share a name the later one overwrites the earlier
        // text.
        for (int i = 0; i < data.size(); i++) {
            ZYExamBean.DataBean dataBean = data.get(i);
            // Calling equals on the constant keeps a null entry name from throwing; it simply
            // matches nothing.
            if("气虚质".equals(dataBean.getName())){
                qixu.setText(dataBean.getValue());
            }else if("阳虚质".equals(dataBean.getName())){
                yangxun.setText(dataBean.getValue());
            }else if("阴虚质".equals(dataBean.getName())){
                yinxu.setText(dataBean.getValue());
            }else if("痰湿质".equals(dataBean.getName())){
                tanshi.setText(dataBean.getValue());
            }else if("湿热质".equals(dataBean.getName())){
                shire.setText(dataBean.getValue());
            }else if("血瘀质".equals(dataBean.getName())){
                xueyu.setText(dataBean.getValue());
            }else if("气郁质".equals(dataBean.getName())){
                qiyu.setText(dataBean.getValue());
            }else if("特禀质".equals(dataBean.getName())){
                tebing.setText(dataBean.getValue());
            }else if("平和质".equals(dataBean.getName())){
                pinghe.setText(dataBean.getValue());
            }
        }
    }

    /**
     * Both title-bar back views just close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }
}
