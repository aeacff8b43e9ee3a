/*
 * Turns one hypertension follow-up visit record, given as JSON text, into an ordered list of
 * titled sections of label, unit and value rows, and hands that list to the view for display. The
 * constructor registers the presenter with the view. After that, getLists does all the work; start
 * and finish are empty. getLists parses the text into a HighBloodVisitBean. It then builds
 * thirteen sections in a fixed order, from the avatar to the doctor information, and calls
 * view.setDatas once per call on every path that ends normally. The screen width read from the
 * view's context sizes the two image rows.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import android.text.TextUtils;

import com.brirovel.doctor.entity.new_follow.FollowContentBean;
import com.brirovel.doctor.entity.new_follow.FollowTitleBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.entity.new_follow.MedicationBean;
import com.brirovel.doctor.presenter.contract.new_follow.FollowInfoContract;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowHighInfoPresenter implements FollowInfoContract.Presenter {

    private final FollowInfoContract.View view;

    /**
     * Registering through setPresenter lets the view call back into this presenter; no data is
     * loaded here.
     */
    public FollowHighInfoPresenter(FollowInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getLists(String highVisitBean) {
        // The list is created before parsing so the early return and the path after a caught
        // exception both still have a list to send.
        List<FollowTitleBean> lists = new ArrayList<>();
        HighBloodVisitBean bean = Utils.parseObjectToEntry(highVisitBean, HighBloodVisitBean.class);
        // When parsing yields null, the view gets an empty list and none of the sections are
        // built.
        if (bean == null) {
            view.setDatas(lists);
            return;
        }

        // If any step below throws, building stops there, but the sections already added stay in
        // the list and are still sent at the end, so the view can receive a partial list.
        try {
            //用户头像
            FollowTitleBean item0 = new FollowTitleBean();
            item0.setTitle("用户头像");
            List<FollowContentBean> items0 = new ArrayList<>();
            String user_photo = bean.getUser_photo();
            // The avatar row is built with the extra true flag and empty label and unit, and is
            // then given a square size of one third of the screen width; a 1080-pixel-wide screen
            // gives 360×360.
            FollowContentBean item01 = new FollowContentBean("", "", user_photo, true);
            item01.setImgWidth(ScreenUtil.getScreenWidth(view.getContext()) / 3);
            item01.setImgHeight(ScreenUtil.getScreenWidth(view.getContext()) / 3);
            items0.add(item01);
            item0.setItems(items0);
            lists.add(item0);

            //基本资料
            FollowTitleBean item1 = new FollowTitleBean();
            item1.setTitle("基本资料");
            List<FollowContentBean> items = new ArrayList<>();
            // The visit type is shown alone, with visit_qt appended in parentheses only when the
            // type is exactly "其他" and visit_qt is non-empty. Type "其他" with qt "电话" gives
            // "其他(电话)"; type "门诊" with a qt set gives just "门诊".
            String s = (TextUtils.isEmpty(bean.getVisit_type()) ? "" : bean.getVisit_type()) + (TextUtils.isEmpty(bean.getVisit_qt()) || !"其他".equals(bean.getVisit_type()) ? "" : ("(" + bean.getVisit_qt() + ")"));
            FollowContentBean item15 = new FollowContentBean("随访方式", "", s);
            // Dates are rendered with the pattern yyyy-MM-dd through TimeUtil, so any time of day
            // is dropped.
            String time = TimeUtil.formatTime(bean.getVisit_date(), "yyyy-MM-dd");
            FollowContentBean item16 = new FollowContentBean("随访时间", "", time);
            String doctor = TextUtils.isEmpty(bean.getDoctor_sign()) ? "" : bean.getDoctor_sign();
            FollowContentBean item13 = new FollowContentBean("随访医生", "", doctor);
            // Unlike the visit type, symptoms_qt is appended in parentheses whenever it is
            // non-empty, whatever the joined symptom list contains.
            String symptom = Utils.list2string(bean.getSymptoms()) + (TextUtils.isEmpty(bean.getSymptoms_qt()) ? "" : ("(" + bean.getSymptoms_qt() + ")"));
            FollowContentBean item14 = new FollowContentBean("症状", "", symptom);
            // Rows appear in the order of the add calls, not the order of the variable names:
            // mode, time, doctor, then symptoms.
            items.add(item15);
            items.add(item16);
            items.add(item13);
            items.add(item14);
            item1.setItems(items);
            lists.add(item1);

            //体征
            FollowTitleBean item2 = new FollowTitleBean();
            item2.setTitle("体征");
            List<FollowContentBean> items2 = new ArrayList<>();
            // Each side becomes "" when null, but the slash is always kept: 120 and 80 give
            // "120/80", only a systolic of 120 gives "120/", and both missing give "/".
            String value = (bean.getSbp() == null ? "" : bean.getSbp()) + "/" + (bean.getDbp() == null ? "" : bean.getDbp());
            // The second argument is the unit text shown with the value; rows without a unit pass
            // "".
            FollowContentBean item21 = new FollowContentBean("血压", "mmHg", value);
            // Numeric measurements go through Utils.double2string, so their null handling and
            // number format come from that helper rather than from checks here.
            String value0 = Utils.double2string(bean.getWeight_now());
            FollowContentBean item210 = new FollowContentBean("体重", "kg", value0);
            String value1 = Utils.double2string(bean.getWeight_target());
            FollowContentBean item22 = new FollowContentBean("目标体重", "kg", value1);
            String value2 = Utils.double2string(bean.getHeight());
            FollowContentBean item23 = new FollowContentBean("身高", "cm", value2);
            String value3 = Utils.double2string(bean.getBmi_now());
            FollowContentBean item24 = new FollowContentBean("体质指数", "kg/m²", value3);
            String value4 = Utils.double2string(bean.getBmi_target());
            FollowContentBean item25 = new FollowContentBean("目标体质指数", "kg/m²", value4);
            String value5 = Utils.double2string(bean.getBpm());
            FollowContentBean item26 = new FollowContentBean("心率", "次/分", value5);

            // sign_others is passed as is, without the null-to-empty step the other text fields
            // get.
            String sign_others = bean.getSign_others();
            FollowContentBean other = new FollowContentBean("其他", "", sign_others);
            items2.add(item21);
            items2.add(item210);
            items2.add(item22);
            items2.add(item23);
            items2.add(item24);
            items2.add(item25);
            items2.add(item26);
            items2.add(other);
            item2.setItems(items2);
            lists.add(item2);

            //生活方式
            FollowTitleBean item3 = new FollowTitleBean();
            item3.setTitle("生活方式指导");
            List<FollowContentBean> items3 = new ArrayList<>();
            String value6 = Utils.double2string(bean.getDaily_smoke_now());
            FollowContentBean item31 = new FollowContentBean("日吸烟量", "支/天", value6);
            String value7 = Utils.double2string(bean.getDaily_smoke_target());
            FollowContentBean item32 = new FollowContentBean("目标日吸烟量", "支/天", value7);
            String value8 = Utils.double2string(bean.getDaily_drinking_now());
            FollowContentBean item33 = new FollowContentBean("日饮酒量", "两/天", value8);
            String value9 = Utils.double2string(bean.getDaily_drinking_target());
            FollowContentBean item34 = new FollowContentBean("目标日饮酒量", "两/天", value9);
            String value10 = Utils.double2string(bean.getExercise_frequency_now());
            FollowContentBean item35 = new FollowContentBean("运动频率", "次/周", value10);
            String value11 = Utils.double2string(bean.getExercise_frequency_target());
            FollowContentBean item36 = new FollowContentBean("目标运动频率", "次/周", value11);
            String value12 = Utils.double2string(bean.getExercise_time_now());
            FollowContentBean item37 = new FollowContentBean("每次持续时间", "分钟/次", value12);
            String value13 = Utils.double2string(bean.getExercise_time_target());
            FollowContentBean item38 = new FollowContentBean("目标每次持续时间", "分钟/次", value13);
            // From here on, a null text field becomes "" and any other value is turned into text
            // by string concatenation.
            String value14 = bean.getSalt_intake_now() == null ? "" : ("" + bean.getSalt_intake_now());
            FollowContentBean item39 = new FollowContentBean("摄盐情况", "", value14);
            String value15 = bean.getSalt_intake_target() == null ? "" : ("" + bean.getSalt_intake_target());
            FollowContentBean item310 = new FollowContentBean("目标摄盐情况", "", value15);
            String value16 = bean.getPsychological_adjustment() == null ? "" : ("" + bean.getPsychological_adjustment());
            FollowContentBean item311 = new FollowContentBean("心理调整", "", value16);
            String value17 = bean.getCompliance_behavior() == null ? "" : ("" + bean.getCompliance_behavior());
            FollowContentBean item312 = new FollowContentBean("遵医行为", "", value17);
            // Each current value is followed directly by its target, which gives twelve rows in
            // pairs.
            items3.add(item31);
            items3.add(item32);
            items3.add(item33);
            items3.add(item34);
            items3.add(item35);
            items3.add(item36);
            items3.add(item37);
            items3.add(item38);
            items3.add(item39);
            items3.add(item310);
            items3.add(item311);
            items3.add(item312);
            item3.setItems(items3);
            lists.add(item3);

            //辅助检查
            FollowTitleBean item4 = new FollowTitleBean();
            item4.setTitle("辅助检查");
            List<FollowContentBean> items4 = new ArrayList<>();
            String value18 = bean.getAssistant_examination() == null ? "" : ("" + bean.getAssistant_examination());
            FollowContentBean item41 = new FollowContentBean("辅助检查", "", value18);
            items4.add(item41);
            item4.setItems(items4);
            lists.add(item4);

            //目前用药情况
            FollowTitleBean item5 = new FollowTitleBean();
            item5.setTitle("目前用药情况");
            List<FollowContentBean> items5 = new ArrayList<>();
            String value19 = bean.getUse_medical() == null ? "" : ("" + bean.getUse_medical());
            FollowContentBean item51 = new FollowContentBean("目前用药情况", "", value19);
            items5.add(item51);
            // Each medicine adds two rows, name then dosage, between the use_medical row and the
            // three reaction and compliance rows. Two medicines give 1 + 4 + 3 = 8 rows, and a
            // null or empty list gives 4.
            if (bean.getMedical_list() != null && bean.getMedical_list().size() > 0) {
                for (MedicationBean bean1 : bean.getMedical_list()) {
                    String value20 = bean1.getMedical_name() == null ? "" : ("" + bean1.getMedical_name());
                    FollowContentBean item52 = new FollowContentBean("药品名称", "", value20);
                    String value21 = bean1.getMedical_dosage() == null ? "" : ("" + bean1.getMedical_dosage());
                    FollowContentBean item53 = new FollowContentBean("用法用量", "", value21);
                    items5.add(item52);
                    items5.add(item53);
                }
            }
            // This value21 is a separate variable; the one inside the loop is scoped to the loop
            // body, so the names do not clash.
            String value21 = bean.getAdrs() == null ? "" : ("" + bean.getAdrs());
            FollowContentBean item511 = new FollowContentBean("用药不良反应", "", value21);
            String value22 = bean.getAdrs_describe() == null ? "" : ("" + bean.getAdrs_describe());
            FollowContentBean item512 = new FollowContentBean("副作用描述", "", value22);
            String value23 = bean.getDrug_compliance() == null ? "" : ("" + bean.getDrug_compliance());
            FollowContentBean item513 = new FollowContentBean("服药依从性", "", value23);
            items5.add(item511);
            items5.add(item512);
            items5.add(item513);
            item5.setItems(items5);
            lists.add(item5);

            //此次随访分类
            FollowTitleBean item6 = new FollowTitleBean();
            item6.setTitle("此次随访分类");
            List<FollowContentBean> items6 = new ArrayList<>();
            String value24 = bean.getVisit_sort() == null ? "" : ("" + bean.getVisit_sort());
            FollowContentBean item61 = new FollowContentBean("随访分类", "", value24);
            items6.add(item61);
            item6.setItems(items6);
            lists.add(item6);

            //下一步管理措施
            FollowTitleBean item7 = new FollowTitleBean();
            item7.setTitle("下一步管理措施");
            List<FollowContentBean> items7 = new ArrayList<>();
            String value25 = bean.getNext_step() == null ? "" : ("" + bean.getNext_step());
            FollowContentBean item71 = new FollowContentBean("管理措施", "", value25);
            items7.add(item71);
            item7.setItems(items7);
            lists.add(item7);

            //转诊情况
            FollowTitleBean item8 = new FollowTitleBean();
            item8.setTitle("转诊情况");
            List<FollowContentBean> items8 = new ArrayList<>();
            String value26 = bean.getReferral() == null ? "" : ("" + bean.getReferral());
            FollowContentBean item81 = new FollowContentBean("转诊情况", "", value26);
            items8.add(item81);

            // The five detail rows (institution, reason, contact, phone, result) are added only
            // when referral is exactly "是"; any other value, including null, leaves the section
            // with its single row.
            if (bean.getReferral() != null && "是".equals(bean.getReferral())) {
                String value27 = bean.getReferral_org() == null ? "" : ("" + bean.getReferral_org());
                FollowContentBean item82 = new FollowContentBean("机构及科别", "", value27);
                String value28 = bean.getReferral_reason() == null ? "" : ("" + bean.getReferral_reason());
                FollowContentBean item83 = new FollowContentBean("原因", "", value28);
                String value29 = bean.getReferral_contact_person() == null ? "" : ("" + bean.getReferral_contact_person());
                FollowContentBean item84 = new FollowContentBean("联系人", "", value29);
                String value30 = bean.getReferral_contact_type() == null ? "" : ("" + bean.getReferral_contact_type());
                FollowContentBean item85 = new FollowContentBean("联系人电话", "", value30);
                String value31 = bean.getReferral_result() == null ? "" : ("" + bean.getReferral_result());
                FollowContentBean item86 = new FollowContentBean("结果", "", value31);
                items8.add(item82);
                items8.add(item83);
                items8.add(item84);
                items8.add(item85);
                items8.add(item86);
            }
            item8.setItems(items8);
            lists.add(item8);

            //调整用药意见
            FollowTitleBean item9 = new FollowTitleBean();
            item9.setTitle("调整用药意见");
            List<FollowContentBean> items9 = new ArrayList<>();
            String value32 = bean.getIf_medical_adjust() == null ? "" : ("" + bean.getIf_medical_adjust());
            FollowContentBean item91 = new FollowContentBean("调整用药意见", "", value32);
            items9.add(item91);

            // This uses the same two-rows-per-medicine pattern as the current medication, but
            // nothing follows the list, so n medicines give 1 + 2n rows.
            if (bean.getMedical_adjust_list() != null && bean.getMedical_adjust_list().size() > 0) {
                for (MedicationBean bean2 : bean.getMedical_adjust_list()) {
                    String value33 = bean2.getMedical_name() == null ? "" : ("" + bean2.getMedical_name());
                    FollowContentBean item132 = new FollowContentBean("药品名称", "", value33);
                    String value34 = bean2.getMedical_dosage() == null ? "" : ("" + bean2.getMedical_dosage());
                    FollowContentBean item134 = new FollowContentBean("用法用量", "", value34);
                    items9.add(item132);
                    items9.add(item134);
                }
            }
            item9.setItems(items9);
            lists.add(item9);

            //备注
            FollowTitleBean item10 = new FollowTitleBean();
            item10.setTitle("备注");
            List<FollowContentBean> items10 = new ArrayList<>();
            String value35 = bean.getRemark() == null ? "" : ("" + bean.getRemark());
            FollowContentBean item101 = new FollowContentBean("备注", "", value35);
            items10.add(item101);
            item10.setItems(items10);
            lists.add(item10);

            //用户签字
            FollowTitleBean item11 = new FollowTitleBean();
            item11.setTitle("用户签字");
            List<FollowContentBean> items11 = new ArrayList<>();
            // The signature image is passed without a null check and sized to two thirds of the
            // screen width, with a height one third of that width, a 3:1 shape; 1080 pixels give
            // 720×240.
            String value36 = bean.getSign();
            FollowContentBean item111 = new FollowContentBean("", "", value36, true);
            item111.setImgWidth(ScreenUtil.getScreenWidth(view.getContext()) * 2 / 3);
            item111.setImgHeight(ScreenUtil.getScreenWidth(view.getContext()) * 2 / 9);
            items11.add(item111);
            item11.setItems(items11);
            lists.add(item11);

            //医生信息
            FollowTitleBean item12 = new FollowTitleBean();
            item12.setTitle("医生信息");
            List<FollowContentBean> items12 = new ArrayList<>();
            // All three timestamps in this section use the same date-only pattern as the visit
            // time.
            String time1 = TimeUtil.formatTime(bean.getNext_time(), "yyyy-MM-dd");
            FollowContentBean item121 = new FollowContentBean("下次随访时间", "", time1);
            String time2 = TimeUtil.formatTime(bean.getCreate_at(), "yyyy-MM-dd");
            FollowContentBean item122 = new FollowContentBean("录入时间", "", time2);
            String value37 = bean.getCreate_person() == null ? "" : ("" + bean.getCreate_person());
            FollowContentBean item123 = new FollowContentBean("录入人", "", value37);
            String value38 = bean.getCreate_org() == null ? "" : ("" + bean.getCreate_org());
            FollowContentBean item124 = new FollowContentBean("创建机构", "", value38);
            String time3 = TimeUtil.formatTime(bean.getUpdate_at(), "yyyy-MM-dd");
            FollowContentBean item125 = new FollowContentBean("最近更新时间", "", time3);
            String value39 = bean.getUpdate_person() == null ? "" : ("" + bean.getUpdate_person());
            FollowContentBean item126 = new FollowContentBean("最近更新人", "", value39);
            String value40 = bean.getUpdate_org() == null ? "" : ("" + bean.getUpdate_org());
            FollowContentBean item127 = new FollowContentBean("当前所属机构", "", value40);
            // The display order here matches the order in which the rows were built.
            items12.add(item121);
            items12.add(item122);
            items12.add(item123);
            items12.add(item124);
            items12.add(item125);
            items12.add(item126);
            items12.add(item127);
            item12.setItems(items12);
            lists.add(item12);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This point is reached both after a full build and after a caught exception, so the view
        // is always updated unless the method returned early.
        view.setDatas(lists);
    }
}
