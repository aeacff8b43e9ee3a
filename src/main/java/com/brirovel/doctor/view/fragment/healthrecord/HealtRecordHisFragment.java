/*
 * Shows and edits the history sections of a health record held by the hosting
 * EditHealthRecordActivity: allergies, diseases, operations, traumas, transfusions, family
 * diseases, hereditary conditions, disabilities and exposure history. When the view is created, it
 * binds the layout, takes the record from the activity and fills each section widget from it in
 * refreshView. It also wires each widget's select action to launch a picker activity under that
 * section's own request code. Picker results come back through onActivityResult and are passed on
 * to the widgets. On submit, the widgets' flags and lists are written back into the same record
 * object, which is flattened to a string map and handed to the presenter; success then returns the
 * record to the activity.
 */
package com.brirovel.doctor.view.fragment.healthrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.entity.healthrecord.selectIntItemBean;
import com.brirovel.doctor.entity.healthrecord.selectTimeItemBean;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordHisContract;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordHisPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.agentinfo.EditHealthRecordActivity;
import com.brirovel.doctor.view.activity.healthrecord.AddFamilyHIsActivity;
import com.brirovel.doctor.view.activity.healthrecord.AddOperationActivity;
import com.brirovel.doctor.view.activity.healthrecord.AddSickActivity;
import com.brirovel.doctor.view.activity.healthrecord.SelectAllergyActivity;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordFamilyListItemView;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordItemOutView;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordItemView;
import com.brirovel.doctor.view.wighet.healthrecord.HealthRecordListItemView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by EditHealthRecordActivity, because initview, the click listeners, success and
 * onActivityResult all cast getActivity() to that class, and any other host throws
 * ClassCastException.
 */
public class HealtRecordHisFragment extends BaseFragment implements HealthRecordHisContract.View {
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Record being edited, shared with the hosting activity; refreshView reads it, and the submit
     * click overwrites its history fields in place before sending it.
     */
    HealthRecordBean infoBean;
    @BindView(R.id.guomin_view)
    HealthRecordItemView guominView;
    @BindView(R.id.jibing_view)
    HealthRecordListItemView jibineView;
    @BindView(R.id.shoushu_view)
    HealthRecordListItemView shoushuView;
    @BindView(R.id.waishang_view)
    HealthRecordListItemView waishangView;
    @BindView(R.id.jiating_view)
    HealthRecordFamilyListItemView jiatingView;
    @BindView(R.id.yichuan_view)
    HealthRecordItemView yichuanView;
    @BindView(R.id.canji_view)
    HealthRecordItemView canjiView;
    @BindView(R.id.shuxue_view)
    HealthRecordListItemView shuxueView;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.baolu_view)
    HealthRecordItemOutView baoluView;
    /**
     * Request codes passed both to startActivityForResult and to each widget's setRequest, so a
     * returning result can be tied to the section that started it; each of the eight picker
     * sections uses its own value from 1001 to 1008, and baoluView gets none.
     */
    public static final int GUOMIN_CODE = 1001;
    public static final int CANJI_CODE = 1002;
    public static final int YICHUAN_CODE = 1003;
    public static final int JIBING_CODE = 1004;
    public static final int SHOUSHU_CODE = 1005;
    public static final int WAISHANG_CODE = 1006;
    public static final int SHUXUE_CODE = 1007;
    public static final int JIAZU_CODE = 1008;
    /**
     * Created once in initview; setPresenter does not touch it.
     */
    private HealthRecordHisContract.Presenter mPresenter;
    private View home_view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; ButterKnife must bind before initview,
        // because initview and refreshView use the bound widget fields at once.
        home_view =  inflater.inflate(R.layout.health_record_his_layout_activity, container, false);
        ButterKnife.bind(this, home_view);
        initview();
        return home_view;
    }
    private void initview(){
        // The order matters here: the presenter and infoBean are set before refreshView, which
        // dereferences infoBean, and the listeners are attached only after the widgets hold their
        // data.
        mPresenter =new HealthRecordHisPresenter(this);
        // infoBean is fetched from the activity only here; refreshView and the submit click keep
        // working on this same reference afterwards.
        infoBean=((EditHealthRecordActivity)getActivity()).getInfoData();
        refreshView();
        guominView.setRequest(GUOMIN_CODE);
        guominView.setClickListener(new HealthRecordItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), SelectAllergyActivity.class);
                // The widget's current choices go as JSON under "data", and every selectable drug
                // from the activity's select data goes under "alldata"; onActivityResult later
                // merges picked drugs back into that same option list.
                intent.putExtra("data", JSON.toJSONString(guominView.getDes()));
                intent.putExtra("alldata",JSON.toJSONString(((EditHealthRecordActivity)getActivity()).getSelectData().getAllergy_drug()));
                intent.putExtra("title", "选择药品");
                startActivityForResult(intent, GUOMIN_CODE);
            }
        });
        yichuanView.setRequest(YICHUAN_CODE);
        yichuanView.setClickListener(new HealthRecordItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), SelectAllergyActivity.class);
                // Same picker as the allergy section, fed this widget's current choices and the
                // activity's hereditary option list; the result returns under YICHUAN_CODE.
                intent.putExtra("data", JSON.toJSONString(yichuanView.getDes()));
                intent.putExtra("title", "遗传病");
                intent.putExtra("alldata",JSON.toJSONString(((EditHealthRecordActivity)getActivity()).getSelectData().getHereditary_diseases()));
                startActivityForResult(intent, YICHUAN_CODE);
            }
        });
        canjiView.setRequest(CANJI_CODE);
        canjiView.setClickListener(new HealthRecordItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), SelectAllergyActivity.class);
                // Same picker again, here with the disability options; the result returns under
                // CANJI_CODE.
                intent.putExtra("data", JSON.toJSONString(canjiView.getDes()));
                intent.putExtra("title", "残疾情况");
                intent.putExtra("alldata",JSON.toJSONString(((EditHealthRecordActivity)getActivity()).getSelectData().getDisability()));
                startActivityForResult(intent, CANJI_CODE);
            }
        });
        jibineView.setRequest(JIBING_CODE);
        jibineView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), AddSickActivity.class);
                // The disease picker receives only the full disease option list, not the entries
                // the widget already shows.
                intent.putExtra("data", JSON.toJSONString(((EditHealthRecordActivity)getActivity()).getSelectData().getDiseases()));
                intent.putExtra("title", "添加疾病史");
                startActivityForResult(intent, JIBING_CODE);
            }
        });
        shoushuView.setRequest(SHOUSHU_CODE);
        shoushuView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                // The operation, trauma and transfusion sections share AddOperationActivity and
                // send only a title, so their request codes are the only thing that separates the
                // three results.
                Intent intent = new Intent(getActivity(), AddOperationActivity.class);
                intent.putExtra("title", "添加手术史");
                startActivityForResult(intent, SHOUSHU_CODE);
            }
        });
        waishangView.setRequest(WAISHANG_CODE);
        waishangView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), AddOperationActivity.class);
                intent.putExtra("title", "添加外伤史");
                startActivityForResult(intent, WAISHANG_CODE);
            }
        });
        shuxueView.setRequest(SHUXUE_CODE);
        shuxueView.setClickListener(new HealthRecordListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), AddOperationActivity.class);
                intent.putExtra("title", "添加输血史");
                startActivityForResult(intent, SHUXUE_CODE);
            }
        });
        jiatingView.setRequest(JIAZU_CODE);
        jiatingView.setClickListener(new HealthRecordFamilyListItemView.onClickListener() {
            @Override
            public void selectClick() {
                Intent intent = new Intent(getActivity(), AddFamilyHIsActivity.class);
                // The family picker receives two lists: the disease options under "data" and the
                // relationship options under "from".
                intent.putExtra("data", JSON.toJSONString(((EditHealthRecordActivity)getActivity()).getSelectData().getFamily_diseases()));
                intent.putExtra("from", JSON.toJSONString(((EditHealthRecordActivity)getActivity()).getSelectData().getRelationship_list()));
                startActivityForResult(intent, JIAZU_CODE);
            }
        });
    }
    /**
     * Left empty; the presenter is built directly in initview instead.
     */
    @Override
    public void setPresenter(HealthRecordHisContract.Presenter presenter) {

    }
    @Override
    public void refreshView() {
        List<SelectItemBean> allergies=infoBean.getAllergies();
        guominView.setData(allergies);
        if (infoBean.getHas_allergy().getValue()==1){
            guominView.setSelect(1);
        }else{
            guominView.setSelect(0);
        }

        List<selectTimeItemBean> diseases=infoBean.getDiseases();
        // Time lists are rebuilt as fresh beans carrying only name and time, so a null or empty
        // source yields an empty list for the widget, and no other field of the source beans
        // reaches it.
        List<selectTimeItemBean> l=new ArrayList<>();
        if (diseases!=null && diseases.size()>0){
            for (selectTimeItemBean s:
                    diseases) {
                selectTimeItemBean selectTimeItemBean=new selectTimeItemBean();
                selectTimeItemBean.setName(s.getName());
                selectTimeItemBean.setTime(s.getTime());
                l.add(selectTimeItemBean);
            }
        }
        jibineView.setData(l);
        if (infoBean.getHas_diseases().getValue()==1){
            jibineView.setSelect(1);
        }else{
            jibineView.setSelect(0);
        }

        List<selectTimeItemBean> operations=infoBean.getOperations();
        List<selectTimeItemBean> l1s=new ArrayList<>();
        if (operations!=null && operations.size()>0){
            for (selectTimeItemBean s:
                    operations) {
                selectTimeItemBean selectTimeItemBean=new selectTimeItemBean();
                selectTimeItemBean.setName(s.getName());
                selectTimeItemBean.setTime(s.getTime());
                l1s.add(selectTimeItemBean);
            }
        }
        shoushuView.setData(l1s);
        if (infoBean.getHas_operations().getValue()==1){
            shoushuView.setSelect(1);
        }else{
            shoushuView.setSelect(0);
        }

        List<selectTimeItemBean> traumas=infoBean.getTraumas();
        List<selectTimeItemBean> l2s=new ArrayList<>();
        if (traumas!=null && traumas.size()>0){
            for (selectTimeItemBean s:
                    traumas) {
                selectTimeItemBean selectTimeItemBean=new selectTimeItemBean();
                selectTimeItemBean.setName(s.getName());
                selectTimeItemBean.setTime(s.getTime());
                l2s.add(selectTimeItemBean);
            }
        }
        waishangView.setData(l2s);
        if (infoBean.getHas_traumas().getValue()==1){
            waishangView.setSelect(1);
        }else{
            waishangView.setSelect(0);
        }

        List<selectTimeItemBean> transfusions=infoBean.getTransfusions();
        List<selectTimeItemBean> l3s=new ArrayList<>();
        if (transfusions!=null && transfusions.size()>0){
            for (selectTimeItemBean s:
                    transfusions) {
                selectTimeItemBean selectTimeItemBean=new selectTimeItemBean();
                selectTimeItemBean.setName(s.getName());
                selectTimeItemBean.setTime(s.getTime());
                l3s.add(selectTimeItemBean);
            }
        }
        shuxueView.setData(l3s);
        if (infoBean.getHas_transfusions().getValue()==1){
            shuxueView.setSelect(1);
        }else{
            shuxueView.setSelect(0);
        }

        List<HealthRecordBean.FamilyDisBean> family_diseases=infoBean.getFamily_diseases();
        jiatingView.setData(family_diseases);
        if (infoBean.getHas_family().getValue()==1){
            jiatingView.setSelect(1);
        }else{
            jiatingView.setSelect(0);
        }

        // A null has_exposure_history counts as 0; the chemical, radial and poison texts are set
        // from the record in either case, so getExposure_history itself must be non-null.
        if (infoBean.getExposure_history().getHas_exposure_history()!=null && infoBean.getExposure_history().getHas_exposure_history().getValue()==1){
            baoluView.setSelect(1);
        }else{
            baoluView.setSelect(0);
        }
        baoluView.setChemistryString(infoBean.getExposure_history().getChemical());
        baoluView.setXlineString(infoBean.getExposure_history().getRadial());
        baoluView.setPoisonString(infoBean.getExposure_history().getPoison());

        List<SelectItemBean> hereditary_history=infoBean.getHereditary_history();
        yichuanView.setData(hereditary_history);
        if (infoBean.getHas_hereditary().getValue()==1){
            yichuanView.setSelect(1);
        }else{
            yichuanView.setSelect(0);
        }

        List<selectIntItemBean> disability=infoBean.getDisability();
        // Disability values are int in the record, but the widget works with SelectItemBean string
        // values, so each is converted by string concatenation; a value of 3 becomes "3", and the
        // submit click parses it back to 3.
        List<SelectItemBean> l12s=new ArrayList<>();
        if (disability!=null && disability.size()>0){
            for (selectIntItemBean s:
                    disability) {
                SelectItemBean selectItemBean=new SelectItemBean();
                selectItemBean.setName(s.getName());
                selectItemBean.setValue(""+s.getValue());
                l12s.add(selectItemBean);
            }
        }
        canjiView.setData(l12s);
        if (infoBean.getHas_disability()!=null && infoBean.getHas_disability().getValue()==1){
            canjiView.setSelect(1);
        }else{
            canjiView.setSelect(0);
        }


    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        ((EditHealthRecordActivity)getActivity()).setInfoData(infoBean);
    }

    @OnClick({R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The list is read before the check but is stored only in the true branch.
                List<SelectItemBean> t2=guominView.getDes();
                if (guominView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_allergy(s_t2);
                    infoBean.setAllergies(t2);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_allergy(s_t2);
                    infoBean.setAllergies(new ArrayList<>());
                }
                List<selectTimeItemBean> t3=jibineView.getDes();
                if (jibineView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_diseases(s_t2);
                    infoBean.setDiseases(t3);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_diseases(s_t2);
                    infoBean.setDiseases(new ArrayList<>());
                }

                List<selectTimeItemBean> t4=shoushuView.getDes();
                if (shoushuView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_operations(s_t2);
                    infoBean.setOperations(t4);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_operations(s_t2);
                    infoBean.setOperations(new ArrayList<>());
                }

                List<selectTimeItemBean> t5=waishangView.getDes();
                if (waishangView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_traumas(s_t2);
                    infoBean.setTraumas(t5);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_traumas(s_t2);
                    infoBean.setTraumas(new ArrayList<>());
                }

                List<selectTimeItemBean> t6=shuxueView.getDes();
                if (shuxueView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_transfusions(s_t2);
                    infoBean.setTransfusions(t6);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_transfusions(s_t2);
                    infoBean.setTransfusions(new ArrayList<>());
                }

                List<HealthRecordBean.FamilyDisBean> t7=jiatingView.getDes();
                if (jiatingView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_family(s_t2);
                    infoBean.setFamily_diseases(t7);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_family(s_t2);
                    infoBean.setFamily_diseases(new ArrayList<>());
                }
                List<SelectItemBean> t8=yichuanView.getDes();
                if (yichuanView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_hereditary(s_t2);
                    infoBean.setHereditary_history(t8);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_hereditary(s_t2);
                    infoBean.setHereditary_history(new ArrayList<>());
                }
                // This reverses the conversion in refreshView: each string value goes through
                // Integer.parseInt, so every disability value must be a decimal integer string, or
                // a NumberFormatException ends the click before anything is sent. A null or empty
                // list with the flag on stores an empty list.
                List<SelectItemBean> t9=canjiView.getDes();
                List<selectIntItemBean> l9s=new ArrayList<>();
                if (canjiView.getResult()){
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("有");
                    s_t2.setValue(1);
                    infoBean.setHas_disability(s_t2);
                    if (t9!=null && t9.size()>0){
                        for (SelectItemBean s:
                                t9) {
                            selectIntItemBean s_t1=new selectIntItemBean();
                            s_t1.setName(s.getName());
                            s_t1.setValue(Integer.parseInt(s.getValue()));
                            l9s.add(s_t1);
                        }
                    }
                    infoBean.setDisability(l9s);
                }else{
                    selectIntItemBean s_t2=new selectIntItemBean();
                    s_t2.setName("无");
                    s_t2.setValue(0);
                    infoBean.setHas_disability(s_t2);
                    infoBean.setDisability(new ArrayList<>());
                }
                // The existing exposure_history object is updated in place rather than replaced,
                // so it must be non-null; when the switch is off, the three texts are cleared to
                // empty strings, not null.
                if (baoluView.getResult()){
                    HealthRecordBean.ExposureHistoryBean exposureHistoryBean=infoBean.getExposure_history();
                    // A new flag object is built on each submit, paired with value 1, while the
                    // three texts come straight from the widget's fields.
                    HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean has_exposure_history=new HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean();
                    has_exposure_history.setName("有");
                    has_exposure_history.setValue(1);
                    exposureHistoryBean.setHas_exposure_history(has_exposure_history);
                    exposureHistoryBean.setChemical(baoluView.getChemistryString());
                    exposureHistoryBean.setPoison(baoluView.getPoisonString());
                    exposureHistoryBean.setRadial(baoluView.getXlineString());
                    infoBean.setExposure_history(exposureHistoryBean);
                }else{
                    HealthRecordBean.ExposureHistoryBean exposureHistoryBean=infoBean.getExposure_history();
                    HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean has_exposure_history=new HealthRecordBean.ExposureHistoryBean.HasExposureHistoryBean();
                    has_exposure_history.setName("无");
                    has_exposure_history.setValue(0);
                    exposureHistoryBean.setHas_exposure_history(has_exposure_history);
                    exposureHistoryBean.setChemical("");
                    exposureHistoryBean.setPoison("");
                    exposureHistoryBean.setRadial("");
                    infoBean.setExposure_history(exposureHistoryBean);

                }
                // Runs only after every section above is written into infoBean; the whole record
                // is flattened to a string map for the presenter's submit.
                if (mPresenter!=null)
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                break;

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK allergy result that carries data is merged here; every other result
        // skips straight to the forwarding below.
        if (resultCode==Activity.RESULT_OK){
            if (GUOMIN_CODE == requestCode) {
                if (data != null) {
                    // Add newly chosen drugs to the selectable list, skipping ones with an existing value
                    List<SelectItemBean> selectItemBeans=((EditHealthRecordActivity)getActivity()).getSelectData().getAllergy_drug();
                    // Worked example: existing options with values "1" and "2" and a returned list
                    // with "2" and "5" leave "2" alone and append "5", giving three options. The
                    // comparison is by value only, so an entry with a different name but a
                    // matching value is still skipped.
                    List<SelectItemBean> list = Utils.parseObjectToListEntry(data.getStringExtra("data"), SelectItemBean.class);
                    for (int i=0;i<list.size();i++){
                        SelectItemBean selectItemBean=list.get(i);
                        // Reset for each returned item, so one item's match does not carry over to
                        // the next.
                        Boolean exits=false;
                        for (int j=0;j< selectItemBeans.size();j++){
                            if (selectItemBeans.get(j).getValue().equals(selectItemBean.getValue())){
                                exits=true;
                                break;
                            }
                        }
                        if (exits==false){
                            selectItemBeans.add(selectItemBean);
                        }
                    }
                    ((EditHealthRecordActivity)getActivity()).getSelectData().setAllergy_drug(selectItemBeans);
                }
            }
        }
        // Every result, whatever its request or result code, is forwarded to all eight section
        // widgets, so matching their own code is up to them; baoluView takes no results, as it has
        // no picker.
        guominView.onActivityResult(requestCode,resultCode,data);
        jibineView.onActivityResult(requestCode,resultCode,data);
        waishangView.onActivityResult(requestCode,resultCode,data);
        shuxueView.onActivityResult(requestCode,resultCode,data);
        jiatingView.onActivityResult(requestCode,resultCode,data);
        yichuanView.onActivityResult(requestCode,resultCode,data);
        shoushuView.onActivityResult(requestCode,resultCode,data);
        canjiView.onActivityResult(requestCode,resultCode,data);

    }
}
