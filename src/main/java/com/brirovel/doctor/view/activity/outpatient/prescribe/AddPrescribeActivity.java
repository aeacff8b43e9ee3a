/*
 * Lets a doctor fill in or edit one prescription item and returns it to the calling screen as
 * JSON. An optional JSON extra named "data" switches the screen to edit mode. The presenter then
 * delivers the option lists for the method, times and order spinners, and medicine search results
 * for the side drawer. Spinner listeners copy the picked names into three string fields, and
 * submit gathers those and the text inputs into the item, which is returned with RESULT_OK.
 * Prefilling in edit mode runs when the times list arrives, and it can only match against option
 * lists that have already been delivered by then.
 */
package com.brirovel.doctor.view.activity.outpatient.prescribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.MedicineBean;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeTypeBean;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.AddPrescribeContract;
import com.brirovel.doctor.presenter.imp.outpatient.prescribe.AddPrescribePresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.prescribe.SearchMedicineAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddPrescribeActivity extends BaseActivity implements AddPrescribeContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.method_spinner)
    Spinner methodSpinner;
    @BindView(R.id.method)
    TextView method;
    @BindView(R.id.times_spinner)
    Spinner timesSpinner;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.time)
    EditText time;
    @BindView(R.id.order_spinner)
    Spinner orderSpinner;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.des)
    EditText des;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.filter_drawer_layout)
    DrawerLayout filterDrawerLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Created in initview; setPresenter may replace it. The search click null-checks it before
     * use.
     */
    private AddPrescribeContract.Presenter mPresenter;

    private SearchMedicineAdapter adapter;
    /**
     * Option lists as last delivered by the presenter; setData scans them by name to restore a
     * saved selection.
     */
    List<PrescribeTypeBean> methodLists = new ArrayList<>();
    List<PrescribeTypeBean> timeLists = new ArrayList<>();
    List<PrescribeTypeBean> ordersLists = new ArrayList<>();
    /**
     * Names chosen for order, method and times. Each stays null until its spinner picks a
     * non-prompt item or setData copies it from the edited item, and submit writes it into the
     * result as it is.
     */
    private String orderString;
    private String methodString;
    private String timeString;
    /**
     * Item being edited, parsed from the launch extra; null means a new item, which submit then
     * creates.
     */
    private PrescribeBean.CheckListBean infoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_prescribe_layout_activity);
        ButterKnife.bind(this);
        // This must run before initTitileView and initview, because the title and the later
        // prefill both depend on whether infoBean is set.
        if ((getIntent()) != null && (!TextUtils.isEmpty(getIntent().getStringExtra("data")))) {
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"),PrescribeBean.CheckListBean.class);
        }
        initTitileView();
        initview();
        setStatusbar(true);
    }

    /**
     * Backs the search list. setName swaps in the presenter's list, and the item click handler
     * reads positions from this same reference so they line up with the adapter's rows.
     */
    private List<MedicineBean> medicines = new ArrayList<>();

    private void initview() {
        mPresenter = new AddPrescribePresenter(this);
        // Requests the spinner option lists; the answers arrive through setMethod, setTimes and
        // setOrder.
        mPresenter.getSelect();
        // Clearing the search box empties the results and hides the confirm button that offers the
        // typed text as a name.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                medicines.clear();
                adapter.refreshData(medicines);
                ViewUtil.setGone(confirm);
            }
        });
        adapter = new SearchMedicineAdapter(this, medicines);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a search result fills the name field and closes the drawer.
                name.setText(medicines.get(position).getItem_name());
                filterDrawerLayout.closeDrawers();
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // The title shows whether an item is being added or edited.
        if (infoBean == null) {
            title_content_tv.setText("处方项目");
        } else {
            title_content_tv.setText("编辑处方项目");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(AddPrescribeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");

    }

    @Override
    public void setMethod(List<PrescribeTypeBean> items) {
        methodLists = items;
        // ArrayAdapter renders each row from the item's toString().
        ArrayAdapter<PrescribeTypeBean> spinnertAdapter = new ArrayAdapter<PrescribeTypeBean>(this, android.R.layout.simple_list_item_1, items);                     //new ArrayAdapter用于绑定数据
        spinnertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        methodSpinner.setAdapter(spinnertAdapter);
        methodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  //下拉框选择监听事件
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {             //当选中的项发生改变时会调用
                if (position == 0) return; // index 0 is the prompt, not a value

                PrescribeTypeBean type = items.get(position);  //items.get(position)获取选中数据
                method.setText(type.getName());
                // Kept in step with the label so that submit can read the chosen name without
                // querying the spinner.
                methodString = type.getName();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

    }

    @Override
    public void setTimes(List<PrescribeTypeBean> items) {
        timeLists = items;

        ArrayAdapter<PrescribeTypeBean> spinnertAdapter = new ArrayAdapter<PrescribeTypeBean>(this, android.R.layout.simple_list_item_1, items);                     //new ArrayAdapter用于绑定数据
        spinnertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timesSpinner.setAdapter(spinnertAdapter);
        timesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  //下拉框选择监听事件
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {             //当选中的项发生改变时会调用
                if (position == 0) return; // index 0 is the prompt, not a value
                PrescribeTypeBean type = items.get(position);  //items.get(position)获取选中数据
                times.setText(type.getName());
                timeString = type.getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Prefill happens here, so methodLists and ordersLists must already be set for their
        // selections to be restored. A list not yet delivered is still empty, and its matching
        // loop does nothing.
        if (infoBean != null) {
            setData();
        }
    }

    /**
     * Restores every field from infoBean. Each saved name is compared by equals against the option
     * names, and the first match is selected with setSelection(i, true), which fires that
     * spinner's listener to update the label. For example, if the saved method matches the option
     * at index 2, the method spinner moves to 2. With no match the spinner stays put, but
     * methodString still holds the saved value.
     */
    private void setData() {
        name.setText(infoBean.getMedical_name());
        methodString = infoBean.getMedical_method();
        for (int i = 0; i < methodLists.size(); i++) {
            PrescribeTypeBean bean = methodLists.get(i);
            if (bean.getName().equals(methodString)) {
                methodSpinner.setSelection(i, true);
                break;
            }
        }
        timeString = infoBean.getMedical_usage();
        for (int i = 0; i < timeLists.size(); i++) {
            PrescribeTypeBean bean = timeLists.get(i);
            if (bean.getName().equals(timeString)) {
                timesSpinner.setSelection(i, true);
                break;
            }
        }
        unit.setText(infoBean.getMedical_dosage());
        time.setText(infoBean.getMedical_time());
        orderString = infoBean.getMedical_compliance();
        for (int i = 0; i < ordersLists.size(); i++) {
            PrescribeTypeBean bean = ordersLists.get(i);
            if (bean.getName().equals(orderString)) {
                orderSpinner.setSelection(i, true);
                break;
            }
        }

        des.setText(infoBean.getRemark());
    }

    @Override
    public void setOrder(List<PrescribeTypeBean> items) {
        ordersLists = items;

        ArrayAdapter<PrescribeTypeBean> spinnertAdapter = new ArrayAdapter<PrescribeTypeBean>(this, android.R.layout.simple_list_item_1, items);                     //new ArrayAdapter用于绑定数据
        spinnertAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orderSpinner.setAdapter(spinnertAdapter);
        orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {  //下拉框选择监听事件
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {             //当选中的项发生改变时会调用
                if (position == 0) return; // index 0 is the prompt, not a value
                PrescribeTypeBean type = items.get(position);  //items.get(position)获取选中数据
                order.setText(type.getName());
                orderString = type.getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    /**
     * Receives search results and treats a null list as empty. With no hits the confirm button
     * appears so the typed text can be used as the name; any hits hide it.
     */
    @Override
    public void setName(List<MedicineBean> items) {
        medicines = items;
        if (medicines == null) {
            medicines = new ArrayList<>();
        }
        adapter.refreshData(medicines);

        if (medicines.size() == 0) {
            ViewUtil.setVisible(confirm);
        } else {
            ViewUtil.setGone(confirm);
        }
    }


    @Override
    public Context getContext() {
        return this;
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.name, R.id.method, R.id.times, R.id.order, R.id.search_tv,
            R.id.confirm, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.confirm:
                // Uses the raw search text as the medicine name when nothing was picked from the
                // list.
                name.setText(searchEd.getText().toString());
                filterDrawerLayout.closeDrawers();

                break;
            case R.id.search_tv:
                // An empty query is rejected with a prompt, and no search is sent.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入药品名称");
                    return;
                }
                // Hides the keyboard so the result list is visible.
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                if (mPresenter != null) {
                    mPresenter.searchName(searchEd.getText().toString());
                }
                break;
            case R.id.name:
                filterDrawerLayout.openDrawer(Gravity.RIGHT);

                break;
            case R.id.method:
                // Tapping a label opens the dropdown of its spinner.
                methodSpinner.performClick();

                break;
            case R.id.times:
                timesSpinner.performClick();


                break;

            case R.id.order:
                orderSpinner.performClick();

                break;
            case R.id.submit:
                // A new item is created only when adding. Editing reuses the parsed bean, so
                // fields not set below keep their values.
                if (infoBean == null) {
                    infoBean = new PrescribeBean.CheckListBean();
                }
                // New ids are 32 lowercase hex characters: a random UUID with its four dashes
                // removed. An existing id is kept, so the caller can match the edited item.
                if (TextUtils.isEmpty(infoBean.getId())){
                    infoBean.setId(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                }
                infoBean.setMedical_name(name.getText().toString());
                infoBean.setMedical_compliance(orderString);
                infoBean.setMedical_dosage(unit.getText().toString());
                infoBean.setMedical_method(methodString);
                infoBean.setMedical_time(time.getText().toString());
                infoBean.setMedical_usage(timeString);
                infoBean.setRemark(des.getText().toString());
                // The result reuses the launch intent and overwrites its "data" extra with the
                // updated item's JSON.
                Intent intent=getIntent();
                intent.putExtra("data",JSON.toJSONString(infoBean));
                setResult(RESULT_OK,intent);
                finish();
                break;


        }
    }
}
