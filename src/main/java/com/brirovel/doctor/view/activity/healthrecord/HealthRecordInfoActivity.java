/*
 * Shows one person's health record as read-only text and hands it to an editor. onCreate needs a
 * non-empty "id" extra; without one it shows a toast and finishes. onResume asks the presenter for
 * the record each time the screen resumes, and the presenter answers through setData, which stores
 * the bean in infoBean and fills each TextView. Tapping the right title button asks the presenter
 * for option lists. Its answer arrives in setSelects, which starts the edit screen with both
 * objects as JSON. Because the fetch runs in onResume, coming back from the edit screen reloads
 * the data.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.entity.agentinfo.HealthSelectBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.entity.healthrecord.selectIntItemBean;
import com.brirovel.doctor.entity.healthrecord.selectTimeItemBean;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordInfoContract;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordInfoPresenter;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

//健康档案信息详情页面
public class HealthRecordInfoActivity extends BaseActivity implements HealthRecordInfoContract.View{
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title_right_but)
    TextView titleRightBut;
    @BindView(R.id.huzhu_tv)
    TextView huzhuTv;
    @BindView(R.id.shenfen_tv)
    TextView shenfenTv;
    @BindView(R.id.renkou_tv)
    TextView renkouTv;
    @BindView(R.id.jiegou_tv)
    TextView jiegouTv;
    @BindView(R.id.juzhu_tv)
    TextView juzhuTv;
    @BindView(R.id.chufang_tv)
    TextView chufangTv;
    @BindView(R.id.ranliao_tv)
    TextView ranliaoTv;
    @BindView(R.id.yinshui_tv)
    TextView yinshuiTv;
    @BindView(R.id.cesuo_tv)
    TextView cesuoTv;
    @BindView(R.id.xuchu_tv)
    TextView xuchuTv;
    @BindView(R.id.jibing_tv)
    TextView jibingTv;
    @BindView(R.id.guomin_tv)
    TextView guominTv;
    @BindView(R.id.shoushu_tv)
    TextView shoushuTv;
    @BindView(R.id.jiazu_tv)
    TextView jiazuTv;
    @BindView(R.id.baolu_tv)
    TextView baoluTv;
    @BindView(R.id.shuxie_tv)
    TextView shuxieTv;
    @BindView(R.id.yichuan_tv)
    TextView yichuanTv;
    @BindView(R.id.canji_tv)
    TextView canjiTv;
    @BindView(R.id.zhifu_tv)
    TextView zhifuTv;
    @BindView(R.id.waishang_tv)
    TextView waishangTv;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.to_top)
    ImageView toTop;
    /**
     * Built in initview from this view and used by onResume and by the edit button.
     */
    private HealthRecordInfoContract.Presenter mPresenter;
    /**
     * Record id taken from the "id" extra. It is set only when that extra is non-empty and is sent
     * to getData on every resume.
     */
    private String userId;
    /**
     * Last record passed to setData. It is serialised as the "data" extra when the edit screen
     * opens, so the editor gets the latest fetch.
     */
    HealthRecordBean infoBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_record_info_layout_activity);
        ButterKnife.bind(this);
        // A missing intent or an empty or absent "id" extra shows a toast and ends the screen at
        // once, so none of the setup in the else branch runs.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
        } else {
            userId = getIntent().getStringExtra("id");
            // Title setup, presenter creation and status bar styling happen only when a valid id
            // exists.
            initTitileView();
            initview();
            setStatusbar(true);
        }
    }

    private void initview() {
        mPresenter = new HealthRecordInfoPresenter(this);
        // Shows or hides the back-to-top button from the scroll offset. An offset of 0 hides it,
        // an offset above 600 shows it, and anything from 1 to 600 leaves it as it was. For
        // example, scrolling down to 700 shows it, going back to 300 keeps it shown, and reaching
        // 0 hides it.
        scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrolly) {
                if (scrolly == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrolly > 600) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on each resume rather than once in onCreate, so edits made on the pushed screen
        // appear when the user returns. The result comes back through setData.
        mPresenter.getData(userId);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Relabels the shared title bar from the base class: it sets the page title, and the right
        // button becomes the edit action in blue.
        title_content_tv.setText("健康档案");
        title_right_but.setText("编辑");
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    /**
     * One handler for the four bound click targets. The binding class routes each click here, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_but, R.id.to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.to_top:
                scrollview.smoothScrollTo(0, 0);
                break;
            case R.id.title_right_but:
                // Does not open the editor directly. The presenter loads the option lists and
                // replies through setSelects.
                mPresenter.getSelectData();
                break;
        }
    }

    /**
     * Left empty because the presenter reference comes from initview, not from this callback.
     */
    @Override
    public void setPresenter(HealthRecordInfoContract.Presenter presenter) {

    }

    /**
     * Fills every field from the fetched record. A single-choice item shows its name, or an empty
     * string when the choice is null. Each history section shows the none marker when its has-flag
     * value is not 1; otherwise its text is built from the matching list.
     */
    @Override
    public void setData(HealthRecordBean bean) {
        infoBean = bean;
        huzhuTv.setText(bean.getFamily_situation().getHz_name());
        shenfenTv.setText(bean.getFamily_situation().getHz_id_card());
        renkouTv.setText(bean.getFamily_situation().getCount() + "");
        jiegouTv.setText(bean.getFamily_situation().getFamily_structure() == null ? "" :
                bean.getFamily_situation().getFamily_structure().getName());
        juzhuTv.setText(bean.getFamily_situation().getLiving_conditions() == null ? "" :
                bean.getFamily_situation().getLiving_conditions().getName());
        chufangTv.setText(bean.getLife_environment().getCfpfss() == null ? "" :
                bean.getLife_environment().getCfpfss().getName());
        ranliaoTv.setText(bean.getLife_environment().getRllx() == null ? "" :
                bean.getLife_environment().getRllx().getName());
        yinshuiTv.setText(bean.getLife_environment().getWater() == null ? "" :
                bean.getLife_environment().getWater().getName());
        cesuoTv.setText(bean.getLife_environment().getToilet() == null ? "" :
                bean.getLife_environment().getToilet().getName());
        xuchuTv.setText(bean.getLife_environment().getCsl() == null ? "" :
                bean.getLife_environment().getCsl().getName());
        String jibingStr = "无";
        //疾病
        if (bean.getHas_diseases().getValue() == 1) {
            // Each disease becomes one sentence with its date formatted as yyyy-MM-dd, followed by
            // '&' as a separator. Entries A and B give "sentenceA&sentenceB&". The trailing '&' is
            // cut and the rest become newlines, so each entry gets its own line. A flag of 1 with
            // an empty list leaves the field blank rather than showing the none marker.
            String jibingText = "";
            for (int i = 0; i < bean.getDiseases().size(); i++) {
                jibingText = jibingText + "曾在" + TimeUtil.formatTime(bean.getDiseases().get(i).getTime(), "yyyy-MM-dd")
                        + "，患过" + bean.getDiseases().get(i).getName() + "&";
            }
            if (jibingText.endsWith("&")) {
                jibingText = jibingText.substring(0, jibingText.length() - 1);
            }
            jibingStr = jibingText.replace("&", "\n");
        }
        jibingTv.setText(jibingStr);

        //过敏
        String guominStr = "无";
        // Allergies are joined with commas on one line. For example, names X and Y give "X,Y" once
        // the trailing comma is cut. A flag of 1 with no entries shows an empty field.
        if (bean.getHas_allergy().getValue() == 1) {
            guominStr = "";
            for (int i = 0; i < bean.getAllergies().size(); i++) {
                guominStr = guominStr + bean.getAllergies().get(i).getName() + ",";
            }
            if (guominStr.endsWith(",")) {
                guominStr = guominStr.substring(0, guominStr.length() - 1);
            }
        }
        guominTv.setText(guominStr);

        //手术
        String shoushuStr = "无";
        // Uses the same one-line-per-entry scheme as diseases, with each sentence giving the
        // operation name and its date.
        if (bean.getHas_operations().getValue() == 1) {
            String shoushuText = "";
            for (int i = 0; i < bean.getOperations().size(); i++) {
                shoushuText = shoushuText + "曾在" + TimeUtil.formatTime(bean.getOperations().get(i).getTime(), "yyyy-MM-dd")
                        + "，做过" + bean.getOperations().get(i).getName() + "手术&";
            }
            if (shoushuText.endsWith("&")) {
                shoushuText = shoushuText.substring(0, shoushuText.length() - 1);
            }
            shoushuStr = shoushuText.replace("&", "\n");
        }
        shoushuTv.setText(shoushuStr);

        //家族病史
        String jiazuStr = "无";
        // Each line pairs the relative's relationship name with the disease name, using the same
        // '&'-to-newline joining.
        if (bean.getHas_family().getValue() == 1) {
            String jiazuText = "";
            for (int i = 0; i < bean.getFamily_diseases().size(); i++) {
                jiazuText = jiazuText + bean.getFamily_diseases().get(i).getRelationship().getName() + "，患有"
                        + bean.getFamily_diseases().get(i).getData().getName() + "&";
            }
            if (jiazuText.endsWith("&")) {
                jiazuText = jiazuText.substring(0, jiazuText.length() - 1);
            }
            jiazuStr = jiazuText.replace("&", "\n");
        }
        jiazuTv.setText(jiazuStr);

        //暴露史
        String baoluStr;
        // Exposure has three outcomes. No flag at all shows the three labels with nothing after
        // them. A flag of 1 shows each label followed by its stored value. Any other flag shows
        // the none marker.
        if (bean.getExposure_history().getHas_exposure_history() == null) {
            baoluStr = "化学品:" + "\n" + "毒物:" + "\n" + "射线:";
        } else if (bean.getExposure_history().getHas_exposure_history().getValue() == 1) {
            baoluStr = "化学品:" + bean.getExposure_history().getChemical() + "\n"
                    + "毒物:" + bean.getExposure_history().getPoison() + "\n"
                    + "射线:" + bean.getExposure_history().getRadial();
        } else {
            baoluStr = "无";
        }
        baoluTv.setText(baoluStr);

        //输血
        String shuxieStr = "无";
        // Transfusions use the same one-line-per-entry scheme, with each line giving the date and
        // the entry's name.
        if (bean.getHas_transfusions().getValue() == 1) {
            String shuxieText = "";
            for (int i = 0; i < bean.getTransfusions().size(); i++) {
                shuxieText = shuxieText + "曾在" + TimeUtil.formatTime(bean.getTransfusions().get(i).getTime(), "yyyy-MM-dd")
                        + "，在" + bean.getTransfusions().get(i).getName() + "输血&";
            }
            if (shuxieText.endsWith("&")) {
                shuxieText = shuxieText.substring(0, shuxieText.length() - 1);
            }
            shuxieStr = shuxieText.replace("&", "\n");
        }
        shuxieTv.setText(shuxieStr);

        //外伤
        String waishangStr = "无";
        // Traumas use the same one-line-per-entry scheme, with each line giving the date and the
        // trauma name.
        if (bean.getHas_traumas().getValue() == 1) {
            String waishangText = "";
            for (int i = 0; i < bean.getTraumas().size(); i++) {
                waishangText = waishangText + "曾在" + TimeUtil.formatTime(bean.getTraumas().get(i).getTime(), "yyyy-MM-dd")
                        + "，受过" + bean.getTraumas().get(i).getName() + "外伤&";
            }
            if (waishangText.endsWith("&")) {
                waishangText = waishangText.substring(0, waishangText.length() - 1);
            }
            waishangStr = waishangText.replace("&", "\n");
        }
        waishangTv.setText(waishangStr);

        //遗传
        String yichuanStr = "无";
        // Hereditary conditions, like disabilities in the next block, use the comma-joined form
        // used for allergies.
        if (bean.getHas_hereditary().getValue() == 1) {
            yichuanStr = "";
            for (int i = 0; i < bean.getHereditary_history().size(); i++) {
                yichuanStr = yichuanStr + bean.getHereditary_history().get(i).getName() + ",";
            }
            if (yichuanStr.endsWith(",")) {
                yichuanStr = yichuanStr.substring(0, yichuanStr.length() - 1);
            }
        }
        yichuanTv.setText(yichuanStr);

        //残疾
        String canjiStr = "无";
        if (bean.getHas_disability().getValue() == 1) {
            canjiStr = "";
            for (int i = 0; i < bean.getDisability().size(); i++) {
                canjiStr = canjiStr + bean.getDisability().get(i).getName() + ",";
            }
            if (canjiStr.endsWith(",")) {
                canjiStr = canjiStr.substring(0, canjiStr.length() - 1);
            }
        }
        canjiTv.setText(canjiStr);

        //支付方式
        String zhufuStr = "";
        // Payment has no none marker. Each non-empty insurance field adds a "label-value," part,
        // every name in the other list follows, and the final comma is removed. With only the
        // resident insurance set to V, the text is that label, a dash and V. With nothing set, the
        // field stays empty.
        if (!TextUtils.isEmpty(bean.getInsurance().getCzhszgjbylbx())) {
            zhufuStr = zhufuStr + "城镇或省职工医疗保险-" + bean.getInsurance().getCzhszgjbylbx() + ",";
        }
        if (!TextUtils.isEmpty(bean.getInsurance().getJbjbylbx())) {
            zhufuStr = zhufuStr + "居民基本医疗保险-" + bean.getInsurance().getJbjbylbx() + ",";
        }
        if (!TextUtils.isEmpty(bean.getInsurance().getPkjz())) {
            zhufuStr = zhufuStr + "贫困救助-" + bean.getInsurance().getPkjz() + ",";
        }
        if (bean.getInsurance().getOther() != null && bean.getInsurance().getOther().size() > 0) {
            for (int i = 0; i < bean.getInsurance().getOther().size(); i++) {
                zhufuStr = zhufuStr + bean.getInsurance().getOther().get(i).getName() + ",";
            }
        }
        if (zhufuStr.endsWith(",")) {
            zhufuStr = zhufuStr.substring(0, zhufuStr.length() - 1);
        }
        zhifuTv.setText(zhufuStr);
    }

    /**
     * Presenter callback for the edit action. A null option set means the load failed, so the user
     * sees a toast and stays on this screen.
     */
    @Override
    public void setSelects(HealthSelectBean selectBean) {
        if (selectBean == null) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        Intent intent = new Intent(this, EditHealthRecordActivity.class);
        // Both objects go to the edit screen as JSON strings under the "data" and "select" keys.
        intent.putExtra("data", JSON.toJSONString(infoBean));
        intent.putExtra("select", JSON.toJSONString(selectBean));
        startActivity(intent);
    }

    /**
     * Returns the activity itself as the Context for users of the view contract.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
