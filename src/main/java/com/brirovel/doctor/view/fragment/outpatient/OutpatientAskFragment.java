/*
 * Shows and edits one outpatient consultation: chief complaint, eight past-history sections, a
 * follow-up flag, eight vital signs and a list of diagnoses. initview gives each of the ten
 * OutpatientItemView sections its own request code and template listeners, sets up the diagnosis
 * adapter and AskPresenter, then calls refreshView to load an existing record. The presenter
 * answers through the AskContract.View callbacks: setRecord fills the form and keeps the bean in
 * info, and setDatas fills vital signs from health data. Template and diagnosis picks come back
 * through onActivityResult. Submit either writes the form back into info and calls edit, or builds
 * a nested map and calls submit.
 */
package com.brirovel.doctor.view.fragment.outpatient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.OutpatientInfoBean;
import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;
import com.brirovel.doctor.entity.outpatient.check.TJBean;
import com.brirovel.doctor.presenter.contract.outpatient.ask.AskContract;
import com.brirovel.doctor.presenter.imp.outpatient.ask.AskPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.outpatient.AddOutpatientActivity;
import com.brirovel.doctor.view.activity.outpatient.ask.ChooseAskModelActivity;
import com.brirovel.doctor.view.activity.outpatient.ask.SaveAskModelActivity;
import com.brirovel.doctor.view.activity.outpatient.ask.SearchAllOutpationActivity;
import com.brirovel.doctor.view.activity.outpatient.ask.SearchHisOutpationActivity;
import com.brirovel.doctor.view.adapter.outpatient.ask.OutpatientSelectAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyInputDialog;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.OutpatientItemView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门诊看病问诊
 */
public class OutpatientAskFragment extends BaseFragment implements AskContract.View {
    private View home_view;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.get_health_data)
    TextView getHealthData;
    /**
     * Each OutpatientItemView is one history section; its getDes text is what submit sends, and
     * setRecord fills it back along with a yes/no marker.
     */
    @BindView(R.id.zhusu_view)
    OutpatientItemView zhusuView;
    @BindView(R.id.jibing_view)
    OutpatientItemView jibingView;
    @BindView(R.id.guomin_view)
    OutpatientItemView guominView;
    @BindView(R.id.shoushu_view)
    OutpatientItemView shoushuView;
    @BindView(R.id.shuxue_view)
    OutpatientItemView shuxueView;

    @BindView(R.id.jiating_view)
    OutpatientItemView jiatingView;
    @BindView(R.id.waishang_view)
    OutpatientItemView waishangView;
    @BindView(R.id.baolu_view)
    OutpatientItemView baoluView;
    @BindView(R.id.suifang_view)
    OutpatientItemView suifangView;
    @BindView(R.id.yichuan_view)
    OutpatientItemView yichuanView;
    //    7.体格检查
    @BindView(R.id.bmi_ed)
    EditText bmiEd;
    /**
     * This field, bmiEd above it and the six below it through xuetangEd hold vital signs as raw
     * text: submit sends exactly what was typed without parsing, and setDatas or setRecord
     * overwrite them.
     */
    @BindView(R.id.tizhong_ed)
    EditText tizhongEd;
    @BindView(R.id.maibo_ed)
    EditText maiboEd;
    @BindView(R.id.shengao_ed)
    EditText shengaoEd;
    @BindView(R.id.tiwen_ed)
    EditText tiwenEd;
    @BindView(R.id.shousuo_ed)
    EditText shousuoEd;
    @BindView(R.id.shuzhang_ed)
    EditText shuzhangEd;
    @BindView(R.id.xuetang_ed)
    EditText xuetangEd;
    //    8.诊断
    @BindView(R.id.zhenduan_his)
    TextView zhenduanHis;
    /**
     * Tapping opens SearchAllOutpationActivity; its picks are appended to the diagnosis rows.
     */
    @BindView(R.id.search_ed)
    TextView searchEd;
    /**
     * Diagnosis rows shown through adapter; each row is edited by name through a dialog.
     */
    @BindView(R.id.zhenduan_listview)
    MyListView listView;
    @BindView(R.id.add_zhenduan)
    TextView addZhenduan;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Tapping toggles jiwangLayout between shown and hidden and swaps the arrow icon to match.
     */
    @BindView(R.id.jiwang_data)
    TextView jiwangData;
    @BindView(R.id.jiwang_layout)
    LinearLayout jiwangLayout;

    /**
     * Request codes for the history and full diagnosis searches; onActivityResult handles either
     * one with the same merge branch, so both lead to the same append.
     */
    private static final int SEARCH_HIS = 20010;
    private static final int SEARCH_ALL = 20010;

    /**
     * Built over selectOutpations; code that adds or clears rows first re-reads adapter.getLists()
     * so the change lands on the list the adapter returns.
     */
    private OutpatientSelectAdapter adapter;
    private List<SelectOutpationBean> selectOutpations = new ArrayList<>();
    /**
     * Created in initview; the null checks before each call keep clicks or callbacks arriving
     * earlier from reaching a missing presenter.
     */
    private AskContract.Presenter mPresenter;
    /**
     * Last record given to setRecord; when non-null and a record id exists, submit takes the edit
     * path and updates this bean in place.
     */
    OutpatientInfoBean info;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it.
        home_view = inflater.inflate(R.layout.outpatient_ask_layout_activity, container, false);
        // Must run before initview, which uses the bound views at once.
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }

    private void initview() {
        // The adapter starts from the empty selectOutpations list; rows come from add, search
        // results or a loaded record.
        adapter = new OutpatientSelectAdapter(getActivity(), selectOutpations);
        listView.setAdapter(adapter);
        // Editing a row opens an input dialog prefilled with the row's current name; an empty
        // entry is refused with a toast and leaves the row unchanged, otherwise only the name is
        // replaced and the code is kept.
        adapter.setLisenters(new OutpatientSelectAdapter.OnClickLisenter() {
            @Override
            public void edit(int position) {
                new MyInputDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .setContent(selectOutpations.get(position).getName())
                        .setTitle("请输入诊断名称")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new MyInputDialog.onConfirmClickLister() {
                            @Override
                            public void sub(String title) {
                                if (TextUtils.isEmpty(title)) {
                                    ToastUtil.toastShortMessage("诊断名称不能为空");

                                } else {
                                    selectOutpations.get(position).setName(title);
                                    adapter.refreshData(selectOutpations);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        });

        // The presenter must exist before refreshView runs at the end of initview, or no record
        // would load.
        mPresenter = new AskPresenter(this);

        // Codes 10001 to 10010 give each section a distinct request code for its template pick,
        // and none of them equals the diagnosis search code 20010.
        zhusuView.setRequest(10001);
        jibingView.setRequest(10002);
        guominView.setRequest(10003);
        shoushuView.setRequest(10004);
        jiatingView.setRequest(10005);
        baoluView.setRequest(10006);
        waishangView.setRequest(10007);
        shuxueView.setRequest(10008);
        suifangView.setRequest(10009);
        yichuanView.setRequest(10010);
        // Every section listener follows the same pattern: saveClick opens SaveAskModelActivity
        // with a title, the current content and a type number, without waiting for a result, and
        // selectClick opens ChooseAskModelActivity for a result under the section's own request
        // code.
        yichuanView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "遗传史");
                intent.putExtra("content", content);
                // Type numbers used across the sections: 1 chief complaint, 2 diseases, 3
                // allergies, 4 operations, 5 traumas, 6 family, 7 exposure, 8 transfusion and 9
                // hereditary.
                intent.putExtra("type", 9);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "遗传史");
                intent.putExtra("type", 9);
                // The chosen template returns through onActivityResult, which passes it to every
                // section view.
                startActivityForResult(intent, yichuanView.getRequest());
            }
        });
        // Chief complaint section, template type 1.
        zhusuView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "主诉模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "主诉模板");
                intent.putExtra("type", 1);
                startActivityForResult(intent, zhusuView.getRequest());
            }
        });
        // Disease history section, template type 2.
        jibingView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "疾病史模板");
                intent.putExtra("type", 2);
                intent.putExtra("content", content);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "疾病史模板");
                intent.putExtra("type", 2);
                startActivityForResult(intent, jibingView.getRequest());
            }
        });
        // Allergy history section, template type 3.
        guominView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "过敏史模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 3);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "过敏史模板");
                intent.putExtra("type", 3);
                startActivityForResult(intent, guominView.getRequest());
            }
        });
        // Operation history section, template type 4.
        shoushuView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "手术史模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 4);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "手术史模板");
                intent.putExtra("type", 4);
                startActivityForResult(intent, shoushuView.getRequest());
            }
        });
        // Family history section, template type 6.
        jiatingView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "家庭史模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 6);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "家庭史模板");
                intent.putExtra("type", 6);
                startActivityForResult(intent, jiatingView.getRequest());
            }
        });
        // Exposure history section, template type 7.
        baoluView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "暴露史模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 7);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "暴露史模板");
                intent.putExtra("type", 7);
                startActivityForResult(intent, baoluView.getRequest());
            }
        });
        // Trauma section, template type 5.
        waishangView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "外伤模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 5);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "外伤模板");
                intent.putExtra("type", 5);
                startActivityForResult(intent, waishangView.getRequest());

            }
        });
        // Transfusion section, template type 8.
        shuxueView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "输血模板");
                intent.putExtra("content", content);
                intent.putExtra("type", 8);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "输血模板");
                intent.putExtra("type", 8);
                startActivityForResult(intent, shuxueView.getRequest());

            }
        });
        // Follow-up section; on submit its state is read with getResult and not getDes, so it is
        // sent as the follow-up value rather than as text.
        suifangView.setClickListener(new OutpatientItemView.onClickListener() {
            @Override
            public void saveClick(String content) {
                Intent intent = new Intent(getActivity(), SaveAskModelActivity.class);
                intent.putExtra("title", "随访模板");
                intent.putExtra("content", content);
                startActivity(intent);
            }

            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), ChooseAskModelActivity.class);
                intent.putExtra("title", "随访模板");
                intent.putExtra("type", 8);
                startActivityForResult(intent, suifangView.getRequest());

            }
        });
        // Runs last so the presenter and every listener exist before a loaded record reaches
        // setRecord.
        refreshView();
    }

    @Override
    public void refreshView() {
        if (mPresenter != null) {
            if (!TextUtils.isEmpty(((AddOutpatientActivity) getActivity()).getRecordId())) {
                mPresenter.getRecord(((AddOutpatientActivity) getActivity()).getRecordId());
            }
        }
    }

    /**
     * One handler serves six views; the single Intent is filled only by the branches that start
     * another screen.
     */
    @OnClick({R.id.zhenduan_his, R.id.search_ed, R.id.get_health_data, R.id.add_zhenduan, R.id.submit,R.id.jiwang_data})
    public void onViewClicked(View view) {
        // Left unused by the add, toggle, health-data and submit branches.
        Intent intent = new Intent();

        switch (view.getId()) {
//            0.新增诊断
            case R.id.add_zhenduan:
                // Appends a blank row with no name or code; the doctor fills the name through the
                // row's edit dialog.
                selectOutpations = adapter.getLists();
                selectOutpations.add(new SelectOutpationBean());
                adapter.refreshData(selectOutpations);
                break;
//            1.历史诊断
            case R.id.zhenduan_his:
                // History search runs for a result; the chosen diagnoses are appended in
                // onActivityResult.
                intent.setClass(getActivity(), SearchHisOutpationActivity.class);
                startActivityForResult(intent, SEARCH_HIS);
                break;
//            展开/收起既往数据
            case R.id.jiwang_data:
                // GONE means collapsed, so this branch expands the layout and shows the up arrow.
                if(jiwangLayout.getVisibility()==View.GONE){
                    jiwangLayout.setVisibility(View.VISIBLE);
                    Drawable drawable= getResources().getDrawable(R.mipmap.blue_up_icon);
                    // setCompoundDrawables draws a drawable at its bounds, so the bounds are set
                    // to its intrinsic minimum size first, or it would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    jiwangData.setCompoundDrawables(null, null,drawable, null);
                }else{
                    Drawable drawable= getResources().getDrawable(R.mipmap.blue_down_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    jiwangData.setCompoundDrawables(null, null,drawable, null);
                    // Collapsing uses GONE, so the next tap takes the expand branch again.
                    jiwangLayout.setVisibility(View.GONE);
                }
                break;
//            2.搜索诊断
            case R.id.search_ed:
                // Full diagnosis search, handled by the same result branch as the history search.
                intent.setClass(getActivity(), SearchAllOutpationActivity.class);
                startActivityForResult(intent, SEARCH_ALL);
                break;
            case R.id.get_health_data:
                // Asks the presenter for the person's health data by the host's people id; the
                // reply comes back through setDatas and overwrites the vital-sign fields.
                if (mPresenter != null) {
                    mPresenter.getData(((AddOutpatientActivity) getActivity()).getPeopleId());
                }
                break;
            case R.id.submit:
                //编辑
                if (!TextUtils.isEmpty(((AddOutpatientActivity) getActivity()).getRecordId())) {
                    if (info != null) {
                        // Writes go into the loaded bean in place, so fields of info that this
                        // form never shows are still sent when it is serialized.
                        info.setChief_complaint(zhusuView.getDes());
                        // A fresh PastHistoryBean replaces the loaded one whole, built only from
                        // the eight section texts.
                        OutpatientInfoBean.PastHistoryBean pastHistoryBean = new OutpatientInfoBean.PastHistoryBean();
                        pastHistoryBean.setDiseases(jibingView.getDes());
                        pastHistoryBean.setAllergies(guominView.getDes());
                        pastHistoryBean.setOperations(shoushuView.getDes());
                        pastHistoryBean.setTransfusions(shuxueView.getDes());
                        pastHistoryBean.setFamilyDiseases(jiatingView.getDes());
                        pastHistoryBean.setTraumas(waishangView.getDes());
                        pastHistoryBean.setExposure_history(baoluView.getDes());
                        pastHistoryBean.setHereditary_history(yichuanView.getDes());
                        info.setPastHistory(pastHistoryBean);
                        // The follow-up value comes from getResult rather than getDes.
                        info.setFollowup(suifangView.getResult());
                        OutpatientInfoBean.PhysicalExaminationBean.VitalSignBean vitalSignBean = new OutpatientInfoBean.PhysicalExaminationBean.VitalSignBean();
                        vitalSignBean.setBmi(bmiEd.getText().toString());
                        vitalSignBean.setBody_weight(tizhongEd.getText().toString());
                        vitalSignBean.setHeart_pate(maiboEd.getText().toString());
                        vitalSignBean.setStature(shengaoEd.getText().toString());
                        vitalSignBean.setTemperature(tiwenEd.getText().toString());
                        vitalSignBean.setSbp(shousuoEd.getText().toString());
                        vitalSignBean.setDbp(shuzhangEd.getText().toString());
                        vitalSignBean.setBlood_sugar_value(xuetangEd.getText().toString());
                        // A missing physical-examination bean is created first; only its
                        // vital_sign part is replaced, so other parts of a loaded examination stay
                        // as they were.
                        if (info.getPhysicalExamination() == null) info.setPhysicalExamination(new OutpatientInfoBean.PhysicalExaminationBean());
                        info.getPhysicalExamination().setVital_sign(vitalSignBean);

                        // The diagnosis list is rebuilt from the adapter rows, copying only name
                        // and code, so a row added but not yet named is sent with whatever the
                        // blank row holds.
                        List<OutpatientInfoBean.DiagnosisBean> diagnosisBeans = new ArrayList<>();
                        selectOutpations = adapter.getLists();
                        for (int i = 0; i < selectOutpations.size(); i++) {
                            OutpatientInfoBean.DiagnosisBean diagnosisBean = new OutpatientInfoBean.DiagnosisBean();
                            diagnosisBean.setName(selectOutpations.get(i).getName());
                            diagnosisBean.setCode(selectOutpations.get(i).getCode());
                            diagnosisBeans.add(diagnosisBean);
                        }
                        info.setDiagnosis(diagnosisBeans);
                        if (mPresenter != null) {
                            // info is flattened to a string map for the edit call; the break
                            // inside this block is what keeps the create path below from also
                            // running.
                            mPresenter.edit(Utils.parseObjectToMapString(info));
                        }
                        break;
                    }
                }
                // Create path: nested maps whose keys are those sent, for example pastHistory
                // holds diseases, allergies and the other six texts, and physicalExamination holds
                // vital_sign with its eight values.
                Map<String, Object> map = new HashMap<>();
                map.put("chief_complaint", zhusuView.getDes());
                Map<String, Object> past = new HashMap<>();
                past.put("diseases", jibingView.getDes());
                past.put("allergies", guominView.getDes());
                past.put("operations", shoushuView.getDes());
                past.put("transfusions", shuxueView.getDes());
                past.put("familyDiseases", jiatingView.getDes());
                past.put("traumas", waishangView.getDes());
                past.put("exposure_history", baoluView.getDes());
                past.put("hereditary_history", yichuanView.getDes());
                map.put("pastHistory", past);
                Map<String, Object> phys = new HashMap<>();
                Map<String, Object> vital_sign = new HashMap<>();
                vital_sign.put("bmi", bmiEd.getText().toString());
                vital_sign.put("body_weight", tizhongEd.getText().toString());
                vital_sign.put("heart_pate", maiboEd.getText().toString());
                vital_sign.put("stature", shengaoEd.getText().toString());
                vital_sign.put("temperature", tiwenEd.getText().toString());
                vital_sign.put("sbp", shousuoEd.getText().toString());
                vital_sign.put("dbp", shuzhangEd.getText().toString());
                vital_sign.put("blood_sugar_value", xuetangEd.getText().toString());
                phys.put("vital_sign", vital_sign);
                map.put("physicalExamination", phys);

                // Diagnosis rows are converted by Utils into a list of maps instead of being
                // copied field by field as in the edit path.
                map.put("diagnosis", Utils.parseObjectToListMapString(adapter.getLists()));

                map.put("followup", suifangView.getResult());
                // record_id is read from the host and may be empty for a new consultation; user_id
                // comes from the host's people id.
                map.put("record_id", ((AddOutpatientActivity) getActivity()).getRecordId());
                map.put("user_id", ((AddOutpatientActivity) getActivity()).getPeopleId());

                if (mPresenter != null) {
                    mPresenter.submit(map);
                }
                break;

        }
    }

    /**
     * Every result is offered first to all ten section views, and the codes set in initview are
     * what tell their results apart.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        zhusuView.onActivityResult(requestCode, resultCode, data);
        jibingView.onActivityResult(requestCode, resultCode, data);
        guominView.onActivityResult(requestCode, resultCode, data);
        shoushuView.onActivityResult(requestCode, resultCode, data);
        jiatingView.onActivityResult(requestCode, resultCode, data);
        baoluView.onActivityResult(requestCode, resultCode, data);
        waishangView.onActivityResult(requestCode, resultCode, data);
        shuxueView.onActivityResult(requestCode, resultCode, data);
        suifangView.onActivityResult(requestCode, resultCode, data);
        yichuanView.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data is merged; a cancelled search or a missing intent leaves
        // the rows unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (SEARCH_HIS == requestCode || SEARCH_ALL == requestCode) {
                if (data != null) {
                    String str = data.getStringExtra("data");
                    selectOutpations = adapter.getLists();
                    // The string extra "data" is parsed into SelectOutpationBean items and
                    // appended, so search picks add to the existing rows and a diagnosis picked
                    // twice appears twice.
                    selectOutpations.addAll(Utils.parseObjectToListEntry(str, SelectOutpationBean.class));
                    adapter.refreshData(selectOutpations);

                }
            }
        }
    }

    @Override
    public void setDatas(TJBean datas) {
        if (datas == null) return;
        shengaoEd.setText(datas.getStature());
        tizhongEd.setText(datas.getBody_weight());
        bmiEd.setText(datas.getBmi());
        tiwenEd.setText(datas.getTemperature());
        xuetangEd.setText(datas.getBlood_sugar_value());
        maiboEd.setText(datas.getHeart_pate());
        shousuoEd.setText(datas.getSbp());
        shuzhangEd.setText(datas.getDbp());
    }

    @Override
    public void setPresenter(AskContract.Presenter presenter) {

    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
    }

    @Override
    public void editSuccess() {
        ToastUtil.toastShortMessage("编辑成功");

    }

    @Override
    public void setRecord(OutpatientInfoBean info) {
        if (info == null) return;
        this.info = info;
        zhusuView.setDes(info.getChief_complaint());
        // Each history section shows its text and a marker chosen by emptiness: null or "" gives
        // setNo, any other text gives setYes, so loaded allergies of "penicillin" show as yes with
        // that text.
        if (info.getPastHistory() != null) {
            jibingView.setDes(info.getPastHistory().getDiseases());
            if (TextUtils.isEmpty(info.getPastHistory().getDiseases())) {
                jibingView.setNo();
            } else {
                jibingView.setYes();
            }
            guominView.setDes(info.getPastHistory().getAllergies());
            if (TextUtils.isEmpty(info.getPastHistory().getAllergies())) {
                guominView.setNo();
            } else {
                guominView.setYes();
            }
            shoushuView.setDes(info.getPastHistory().getOperations());
            if (TextUtils.isEmpty(info.getPastHistory().getOperations())) {
                shoushuView.setNo();
            } else {
                shoushuView.setYes();
            }
            shuxueView.setDes(info.getPastHistory().getTransfusions());
            if (TextUtils.isEmpty(info.getPastHistory().getTransfusions())) {
                shuxueView.setNo();
            } else {
                shuxueView.setYes();
            }
            jiatingView.setDes(info.getPastHistory().getFamilyDiseases());
            if (TextUtils.isEmpty(info.getPastHistory().getFamilyDiseases())) {
                jiatingView.setNo();
            } else {
                jiatingView.setYes();
            }
            waishangView.setDes(info.getPastHistory().getTraumas());
            if (TextUtils.isEmpty(info.getPastHistory().getTraumas())) {
                waishangView.setNo();
            } else {
                waishangView.setYes();
            }
            baoluView.setDes(info.getPastHistory().getExposure_history());
            if (TextUtils.isEmpty(info.getPastHistory().getExposure_history())) {
                baoluView.setNo();
            } else {
                baoluView.setYes();
            }
            yichuanView.setDes(info.getPastHistory().getHereditary_history());
            if (TextUtils.isEmpty(info.getPastHistory().getHereditary_history())) {
                yichuanView.setNo();
            } else {
                yichuanView.setYes();
            }
        }
        // The follow-up marker is set straight from the record's flag and not from any text.
        if (!info.getFollowup()) {
            suifangView.setNo();
        } else {
            suifangView.setYes();
        }
        // Vital signs are filled only when both the examination and its vital_sign exist;
        // otherwise the fields keep their current text.
        if (info.getPhysicalExamination() != null) {
            if (info.getPhysicalExamination().getVital_sign() != null) {
                bmiEd.setText(info.getPhysicalExamination().getVital_sign().getBmi());
                tizhongEd.setText(info.getPhysicalExamination().getVital_sign().getBody_weight());
                maiboEd.setText(info.getPhysicalExamination().getVital_sign().getHeart_pate());
                shengaoEd.setText(info.getPhysicalExamination().getVital_sign().getStature());
                tiwenEd.setText(info.getPhysicalExamination().getVital_sign().getTemperature());
                shousuoEd.setText(info.getPhysicalExamination().getVital_sign().getSbp());
                shuzhangEd.setText(info.getPhysicalExamination().getVital_sign().getDbp());
                xuetangEd.setText(info.getPhysicalExamination().getVital_sign().getBlood_sugar_value());

            }
        }
        // Loaded diagnoses replace the rows the adapter holds, so a reload does not list them twice.
        List<OutpatientInfoBean.DiagnosisBean> diagnosisBeans = info.getDiagnosis();
        selectOutpations = adapter.getLists();
        selectOutpations.clear();
        // A null or empty diagnosis list leaves the adapter with no rows after the clear.
        if (diagnosisBeans != null && diagnosisBeans.size() > 0) {
            for (int i = 0; i < diagnosisBeans.size(); i++) {
                SelectOutpationBean selectOutpationBean = new SelectOutpationBean();
                selectOutpationBean.setName(diagnosisBeans.get(i).getName());
                selectOutpationBean.setCode(diagnosisBeans.get(i).getCode());
                selectOutpations.add(selectOutpationBean);
            }
        }
        // The refresh shows the replaced list; a later submit rebuilds the diagnoses from these
        // rows.
        adapter.refreshData(selectOutpations);

    }
}
