/*
 * Builds the read-only display model for a diabetes follow-up visit record. getLists converts the
 * incoming followVisit string into a DiabetesTwoVisitBean, then walks its fields section by
 * section. Each section becomes a FollowTitleBean holding labelled FollowContentBean rows with
 * units. Sections are appended in a fixed order, from the patient photo through vitals, lifestyle,
 * tests, medication and referral down to the signature and record metadata. The presenter's only
 * state is the view it was built with; it registers itself with that view at construction and
 * hands the result to view.setDatas.
 */
package com.brirovel.doctor.presenter.imp.new_follow;

import android.text.TextUtils;

import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.entity.new_follow.FollowContentBean;
import com.brirovel.doctor.entity.new_follow.FollowTitleBean;
import com.brirovel.doctor.entity.new_follow.MedicationBean;
import com.brirovel.doctor.presenter.contract.new_follow.FollowInfoContract;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SugarHighInfoPresenter implements FollowInfoContract.Presenter {
    /**
     * The view supplies the Context used for screen-width image sizing and receives the finished
     * section list; it is set once and never replaced.
     */
    private final FollowInfoContract.View view;

    public SugarHighInfoPresenter(FollowInfoContract.View view) {
        this.view = view;
        // Hands this presenter to the view during construction, so no separate setup call is
        // needed before the view can reach it.
        this.view.setPresenter(this);
    }

    @Override
    public void getLists(String followVisit) {
        // The list starts empty. A null parse result leaves it empty, and an exception partway
        // through leaves only the sections appended before the failing step.
        List<FollowTitleBean> lists = new ArrayList<>();
        // The parse runs outside the try block, so an exception thrown by Utils.parseObjectToEntry
        // itself is not caught here and view.setDatas is not reached.
        DiabetesTwoVisitBean result = Utils.parseObjectToEntry(followVisit, DiabetesTwoVisitBean.class);
        try {
            if (result != null) {
                FollowTitleBean userInfo = new FollowTitleBean();
                userInfo.setTitle("用户头像");
                List<FollowContentBean> imgList = new ArrayList<>();
                // Image rows use the four-argument constructor with true and put the picture value
                // in the value slot. Only the two image rows in this method take this form and
                // receive explicit sizes.
                FollowContentBean head = new FollowContentBean("", "", result.getUser_photo(), true);
                // A square one third of the screen width per side: on a 1080-pixel-wide screen
                // both sides come to 360, with integer division dropping any remainder.
                head.setImgWidth(ScreenUtil.getScreenWidth(view.getContext()) / 3);
                head.setImgHeight(ScreenUtil.getScreenWidth(view.getContext()) / 3);
                imgList.add(head);
                userInfo.setItems(imgList);
                lists.add(userInfo);

                // Each following section repeats the same steps: create a titled FollowTitleBean,
                // fill a fresh row list, attach it with setItems, then append it to lists, so the
                // append order fixes the section order.
                FollowTitleBean basicMaterial = new FollowTitleBean();
                basicMaterial.setTitle("基本资料");
                List<FollowContentBean> baseList = new ArrayList<>();
                // The extra text is added only when visit_qt is non-empty and visit_type equals
                // 其他. For visit_type 其他 and visit_qt X the result is 其他(X), while any other type
                // shows alone even with visit_qt set. Each ternary sits in its own parentheses
                // because string + binds tighter than ?:.
                String visitType2 = (TextUtils.isEmpty(result.getVisit_type()) ? "" : result.getVisit_type()) +
                        (TextUtils.isEmpty(result.getVisit_qt()) ? "" : "其他".equals(result.getVisit_type()) ? "(" + result.getVisit_qt() + ")" : "");
                FollowContentBean visitType = new FollowContentBean("随访方式", "", visitType2);
                // Dates in this method are all formatted through TimeUtil.formatTime with the
                // yyyy-MM-dd pattern.
                FollowContentBean visitDate = new FollowContentBean("随访时间", "", TimeUtil.formatTime(result.getVisit_date(), "yyyy-MM-dd"));
                FollowContentBean doctor = new FollowContentBean("随访医生", "", TextUtils.isEmpty(result.getDoctor_sign()) ? "" : result.getDoctor_sign());
                // Symptoms are joined by Utils.list2string and followed by the free-text
                // supplement in parentheses when that text is non-empty.
                FollowContentBean symptoms = new FollowContentBean("症状", "", Utils.list2string(result.getSymptoms()) +
                        (TextUtils.isEmpty(result.getSymptoms_qt()) ? "" : "(" + result.getSymptoms_qt() + ")"));
                baseList.add(visitType);
                baseList.add(visitDate);
                baseList.add(doctor);
                baseList.add(symptoms);
                basicMaterial.setItems(baseList);
                lists.add(basicMaterial);

                FollowTitleBean physical = new FollowTitleBean();
                physical.setTitle("体征");
                List<FollowContentBean> physicalList = new ArrayList<>();
                // Each half becomes empty when null, but the slash is always kept, so sbp 120 and
                // dbp 80 give 120/80 and two nulls give just /.
                FollowContentBean bloodPressure = new FollowContentBean("血压", "mmHg", (result.getSbp() == null ? "" : result.getSbp()) + "/" + (result.getDbp() == null ? "" : result.getDbp()));
                // Numeric measurements from here on are turned into display text by
                // Utils.double2string.
                FollowContentBean weight = new FollowContentBean("体重", "kg", Utils.double2string(result.getWeight_now()));
                FollowContentBean weight_target = new FollowContentBean("目标体重", "kg", Utils.double2string(result.getWeight_target()));
                FollowContentBean high = new FollowContentBean("身高", "cm", Utils.double2string(result.getHeight()));
                FollowContentBean bmi = new FollowContentBean("体质指数", "kg/m²", Utils.double2string(result.getBmi_now()));
                FollowContentBean bmi_target = new FollowContentBean("目标体质指数", "kg/m²", Utils.double2string(result.getBmi_target()));
                // Same slash joining as blood pressure, but with empty checks instead of null
                // checks, since both parts are strings.
                FollowContentBean podpa = new FollowContentBean("足背动脉搏动", "", (TextUtils.isEmpty(result.getPodpa()) ? "" : result.getPodpa()) + "/" + (TextUtils.isEmpty(result.getWhich_side()) ? "" : result.getWhich_side()));
                FollowContentBean other = new FollowContentBean("其他", "", result.getSign_others());
                physicalList.add(bloodPressure);
                physicalList.add(weight);
                physicalList.add(weight_target);
                physicalList.add(high);
                physicalList.add(bmi);
                physicalList.add(bmi_target);
                physicalList.add(podpa);
                physicalList.add(other);
                physical.setItems(physicalList);
                lists.add(physical);

                FollowTitleBean life = new FollowTitleBean();
                life.setTitle("生活方式指导");
                List<FollowContentBean> lifeList = new ArrayList<>();
                FollowContentBean daily_smoke_now = new FollowContentBean("日吸烟量", "支/天", Utils.double2string(result.getDaily_smoke_now()));
                FollowContentBean daily_smoke_target = new FollowContentBean("目标日吸烟量", "支/天", Utils.double2string(result.getDaily_smoke_target()));
                //日饮酒量(两)
                FollowContentBean daily_drinking_now = new FollowContentBean("日饮酒量", "两/天",Utils.double2string(result.getDaily_drinking_now()));
                FollowContentBean daily_drinking_target = new FollowContentBean("目标日饮酒量","两/天", Utils.double2string(result.getDaily_drinking_target()));
                FollowContentBean exercise_frequency_now = new FollowContentBean("运动频率", "次/周", Utils.double2string(result.getExercise_frequency_now()));
                FollowContentBean exercise_frequency_target = new FollowContentBean("目标运动频率", "次/周", Utils.double2string(result.getExercise_frequency_target()));
                FollowContentBean exercise_time_now = new FollowContentBean("每次持续时间", "分钟/次", Utils.double2string(result.getExercise_time_now()));
                FollowContentBean exercise_time_target = new FollowContentBean("目标每次持续时间", "分钟/次", Utils.double2string(result.getExercise_time_target()));
                // A null check plus + "" turns any value into its string form while keeping a null
                // field from appearing as the text null. The same pattern repeats through the rest
                // of the method.
                FollowContentBean staple_food_now = new FollowContentBean("主食", "克/天", result.getStaple_food_now() == null ? "" : result.getStaple_food_now() + "");
                FollowContentBean staple_food_target = new FollowContentBean("目标主食", "克/天", result.getStaple_food_target() == null ? "" : result.getStaple_food_target() + "");
                FollowContentBean psychological_adjustment = new FollowContentBean("心理调整", "", result.getPsychological_adjustment() == null ? "" : result.getPsychological_adjustment() + "");
                FollowContentBean compliance_behavior = new FollowContentBean("遵医行为", "", result.getCompliance_behavior() == null ? "" : result.getCompliance_behavior() + "");

                lifeList.add(daily_smoke_now);
                lifeList.add(daily_smoke_target);
                lifeList.add(daily_drinking_now);
                lifeList.add(daily_drinking_target);
                lifeList.add(exercise_frequency_now);
                lifeList.add(exercise_frequency_target);
                lifeList.add(exercise_time_now);
                lifeList.add(exercise_time_target);
                lifeList.add(staple_food_now);
                lifeList.add(staple_food_target);
                lifeList.add(psychological_adjustment);
                lifeList.add(compliance_behavior);
                life.setItems(lifeList);
                lists.add(life);

                FollowTitleBean auxiliaryExamination = new FollowTitleBean();
                auxiliaryExamination.setTitle("辅助检查");
                List<FollowContentBean> auxiliaryExaminationList = new ArrayList<>();
                FollowContentBean fbs = new FollowContentBean("空腹血糖", "mmol/L", Utils.double2string(result.getFbs()));
                FollowContentBean two_hours_fbs = new FollowContentBean("餐后两小时血糖", "mmol/L", Utils.double2string(result.getTwo_hours_fbs()));
                // These two rows are built with an empty unit string, unlike the two glucose rows
                // above.
                FollowContentBean glycosylated_hemoglobin = new FollowContentBean("糖化血红蛋白", "", Utils.double2string(result.getGlycosylated_hemoglobin()));
                FollowContentBean random_blood = new FollowContentBean("随机血糖", "", Utils.double2string(result.getRandom_blood()));
                FollowContentBean assistant_time = new FollowContentBean("检查日期", "", TimeUtil.formatTime(result.getAssistant_time(), "yyyy-MM-dd"));
                auxiliaryExaminationList.add(fbs);
                auxiliaryExaminationList.add(two_hours_fbs);
                auxiliaryExaminationList.add(glycosylated_hemoglobin);
                auxiliaryExaminationList.add(random_blood);
                auxiliaryExaminationList.add(assistant_time);
                auxiliaryExamination.setItems(auxiliaryExaminationList);
                lists.add(auxiliaryExamination);

                FollowTitleBean medicineList = new FollowTitleBean();
                medicineList.setTitle("目前用药情况");
                List<FollowContentBean> medicineListInfo = new ArrayList<>();
                // The section opens with the overall medication status row, then adds a name row
                // and a dosage row per drug, then four compliance and reaction rows. With two
                // drugs that comes to 1 + 4 + 4 = 9 rows.
                FollowContentBean medical = new FollowContentBean("目前用药情况", "", result.getUse_medical() == null ? "" : result.getUse_medical() + "");
                medicineListInfo.add(medical);
                // A null or empty medication list skips the loop, leaving only the status row and
                // the four trailing rows.
                if (result.getMedical_list() != null && result.getMedical_list().size() > 0) {
                    for (MedicationBean bean : result.getMedical_list()) {
                        FollowContentBean medical_name = new FollowContentBean("药品名称", "", bean.getMedical_name() == null ? "" : bean.getMedical_name() + "");
                        FollowContentBean medical_dosage = new FollowContentBean("用法用量", "", bean.getMedical_dosage() == null ? "" : bean.getMedical_dosage() + "");
                        medicineListInfo.add(medical_name);
                        medicineListInfo.add(medical_dosage);
                    }
                }
                FollowContentBean drug_compliance = new FollowContentBean("服药依从性", "", result.getDrug_compliance() == null ? "" : result.getDrug_compliance() + "");
                FollowContentBean adrs = new FollowContentBean("用药不良反应", "", result.getAdrs() == null ? "" : result.getAdrs() + "");
                FollowContentBean adrs_describe = new FollowContentBean("副作用描述", "", result.getAdrs_describe() == null ? "" : result.getAdrs_describe() + "");
                FollowContentBean hypoglycemic_reaction = new FollowContentBean("低血糖反应", "", result.getHypoglycemic_reaction() == null ? "" : result.getHypoglycemic_reaction() + "");

                medicineListInfo.add(drug_compliance);
                medicineListInfo.add(adrs);
                medicineListInfo.add(adrs_describe);
                medicineListInfo.add(hypoglycemic_reaction);
                medicineList.setItems(medicineListInfo);
                lists.add(medicineList);

                FollowTitleBean visitSort = new FollowTitleBean();
                visitSort.setTitle("此次随访分类");
                List<FollowContentBean> visitSortInfo = new ArrayList<>();
                // This section and the next hold a single row each.
                FollowContentBean visit_sort = new FollowContentBean("随访分类", "", result.getVisit_sort() == null ? "" : result.getVisit_sort() + "");
                visitSortInfo.add(visit_sort);
                visitSort.setItems(visitSortInfo);
                lists.add(visitSort);

                FollowTitleBean managementMeasures = new FollowTitleBean();
                managementMeasures.setTitle("下一步管理措施");
                List<FollowContentBean> nextStep = new ArrayList<>();
                FollowContentBean nextStepInfo = new FollowContentBean("管理措施", "", result.getNext_step() == null ? "" : result.getNext_step() + "");
                nextStep.add(nextStepInfo);
                managementMeasures.setItems(nextStep);
                lists.add(managementMeasures);

                FollowTitleBean zzkzqk = new FollowTitleBean();
                zzkzqk.setTitle("转诊情况");
                List<FollowContentBean> zzkzqkInfo = new ArrayList<>();
                FollowContentBean referral = new FollowContentBean("转诊情况", "", result.getReferral() == null ? "" : result.getReferral() + "");
                zzkzqkInfo.add(referral);
                // The five referral detail rows are appended only when referral equals 是. Any
                // other value, including null, leaves the section with just the one referral row.
                if (result.getReferral() != null)
                    if ("是".equals(result.getReferral())) {
                        FollowContentBean referral_org = new FollowContentBean("机构及科别", "", result.getReferral_org() == null ? "" : result.getReferral_org() + "");
                        FollowContentBean referral_reason = new FollowContentBean("原因", "", result.getReferral_reason() == null ? "" : result.getReferral_reason() + "");
                        FollowContentBean referral_contact_person = new FollowContentBean("联系人", "", result.getReferral_contact_person() == null ? "" : result.getReferral_contact_person() + "");
                        // The phone row takes its value from referral_contact_type.
                        FollowContentBean referral_contact_type = new FollowContentBean("联系人电话", "", result.getReferral_contact_type() == null ? "" : result.getReferral_contact_type() + "");
                        FollowContentBean referral_result = new FollowContentBean("结果", "", result.getReferral_result() == null ? "" : result.getReferral_result() + "");
                        zzkzqkInfo.add(referral_org);
                        zzkzqkInfo.add(referral_reason);
                        zzkzqkInfo.add(referral_contact_person);
                        zzkzqkInfo.add(referral_contact_type);
                        zzkzqkInfo.add(referral_result);
                    }
                zzkzqk.setItems(zzkzqkInfo);
                lists.add(zzkzqk);

                FollowTitleBean Adjustment = new FollowTitleBean();
                Adjustment.setTitle("调整用药意见");
                List<FollowContentBean> AdjustmentInfo = new ArrayList<>();
                FollowContentBean if_medical_adjust = new FollowContentBean("调整用药意见", "", result.getIf_medical_adjust() == null ? "" : result.getIf_medical_adjust() + "");
                AdjustmentInfo.add(if_medical_adjust);
                // Mirrors the medication loop: each adjusted drug adds a name row and a dosage row
                // after the adjustment-opinion row, and a null or empty list adds none.
                if (result.getMedical_adjust_list() != null && result.getMedical_adjust_list().size() > 0) {
                    for (MedicationBean bean : result.getMedical_adjust_list()) {
                        FollowContentBean medical_name = new FollowContentBean("药品名称", "", bean.getMedical_name() == null ? "" : bean.getMedical_name() + "");
                        FollowContentBean medical_dosage = new FollowContentBean("用法用量", "", bean.getMedical_dosage() == null ? "" : bean.getMedical_dosage() + "");
                        AdjustmentInfo.add(medical_name);
                        AdjustmentInfo.add(medical_dosage);
                    }
                }
                Adjustment.setItems(AdjustmentInfo);
                lists.add(Adjustment);

                FollowTitleBean remark = new FollowTitleBean();
                remark.setTitle("备注");
                List<FollowContentBean> remarkInfo = new ArrayList<>();
                // The remark field becomes the section's only row.
                FollowContentBean remarkString = new FollowContentBean("备注", "", result.getRemark() == null ? "" : result.getRemark() + "");
                remarkInfo.add(remarkString);
                remark.setItems(remarkInfo);
                lists.add(remark);

                FollowTitleBean autograph = new FollowTitleBean();
                autograph.setTitle("用户签字");
                List<FollowContentBean> autographInfo = new ArrayList<>();
                // The user signature is the second image row, using the same four-argument form as
                // the photo.
                FollowContentBean autographimg = new FollowContentBean("", "", result.getSign(), true);
                // Sized at two thirds by two ninths of the screen width, a 3:1 strip, so a
                // 1080-pixel screen gives 720 by 240. Width times 2 is computed before dividing;
                // dividing 2 by 3 first would truncate to zero in integer arithmetic.
                autographimg.setImgWidth(ScreenUtil.getScreenWidth(view.getContext()) * 2 / 3);
                autographimg.setImgHeight(ScreenUtil.getScreenWidth(view.getContext()) * 2 / 9);
                autographInfo.add(autographimg);
                autograph.setItems(autographInfo);
                lists.add(autograph);

                FollowTitleBean doctorInfo = new FollowTitleBean();
                doctorInfo.setTitle("医生信息");
                List<FollowContentBean> doctorInfos = new ArrayList<>();
                // The last section gathers scheduling and record-keeping details: next visit date,
                // creation and update times, and the people and organisations behind them.
                FollowContentBean nextVisitTime = new FollowContentBean("下次随访时间", "", TimeUtil.formatTime(result.getNext_time(), "yyyy-MM-dd"));
                FollowContentBean enterTime = new FollowContentBean("录入时间", "", TimeUtil.formatTime(result.getCreate_at(), "yyyy-MM-dd"));
                FollowContentBean enterPerson = new FollowContentBean("录入人", "", result.getCreate_person() == null ? "" : result.getCreate_person() + "");
                FollowContentBean buildOrg = new FollowContentBean("创建机构", "", result.getCreate_org() == null ? "" : result.getCreate_org() + "");
                FollowContentBean recentUpdateTime = new FollowContentBean("最近更新时间", "", TimeUtil.formatTime(result.getUpdate_at(), "yyyy-MM-dd"));
                FollowContentBean recentUpdatePerson = new FollowContentBean("最近更新人", "", result.getUpdate_person() == null ? "" : result.getUpdate_person() + "");
                FollowContentBean currentInstitution = new FollowContentBean("当前所属机构","", result.getUpdate_org()==null?"":result.getUpdate_org()+"");
                doctorInfos.add(nextVisitTime);
                doctorInfos.add(enterTime);
                doctorInfos.add(enterPerson);
                doctorInfos.add(buildOrg);
                doctorInfos.add(recentUpdateTime);
                doctorInfos.add(recentUpdatePerson);
                doctorInfos.add(currentInstitution);
                doctorInfo.setItems(doctorInfos);
                // When nothing throws, thirteen sections end up in the list.
                lists.add(doctorInfo);
            }
        } catch (Exception e) {
            // The exception is only printed; the partial list built so far still goes to the view
            // below.
            e.printStackTrace();
        }
        // Reached on every path except a throw from the parse call, so the view gets a list even
        // when it is empty.
        view.setDatas(lists);
    }


    /**
     * Lifecycle hook required by the contract. It does nothing, and all list building happens in
     * getLists.
     */
    @Override
    public void start() {

    }

    /**
     * Also empty: the only field is the final view reference, and this method does not touch it.
     */
    @Override
    public void finish() {

    }
}
