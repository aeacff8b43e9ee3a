/*
 * Lets a doctor search for a patient by keyword and pick one to start a new outpatient record.
 * Tapping the search text sends the typed keyword to an OutpatientSearchPresenter, which answers
 * through setDatas. That list replaces peoples, feeds the AddFollowPeopleAdapter and decides
 * whether the empty image shows. Clicking a row copies that patient's id, avatar, name, a combined
 * description and the gxy/tnb flags into an Intent for AddOutpatientActivity. Clearing the search
 * box empties the list and shows the empty image again.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.presenter.contract.outpatient.OutpatientSearchContract;
import com.brirovel.doctor.presenter.imp.outpatient.OutpatientSearchPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.follow.AddFollowPeopleAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the View side of OutpatientSearchContract; the presenter is built in initView, and
 * setPresenter leaves mPresenter untouched.
 */
public class CreateOutpatientSearchActivity extends BaseActivity implements OutpatientSearchContract.View{

    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.empty_img)
    ImageView emptyImg;

    private OutpatientSearchContract.Presenter mPresenter;
    private AddFollowPeopleAdapter adapter ;
    /**
     * Current search results; setDatas swaps this reference, and the click handler reads rows from
     * whatever list it holds at click time, so positions match what the adapter was last given.
     */
    private List<ServicePeopleBean> peoples=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_follow_layout_search);
        initTitileView();
        // Binding has to come before initView, which uses listview, searchEd and emptyImg.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("创建门诊");
    }

    public void initView() {
        adapter = new AddFollowPeopleAdapter(this,peoples);
        listview.setAdapter(adapter);
        mPresenter = new OutpatientSearchPresenter(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent in = new Intent(CreateOutpatientSearchActivity.this, AddOutpatientActivity.class);
                in.putExtra("userid", peoples.get(i).getUser_id());
                in.putExtra("img", peoples.get(i).getAvatar());
                in.putExtra("name", peoples.get(i).getReal_name());

                // Joins gender, age and nation with " | "; a null gender or nation becomes an
                // empty segment, so a 45-year-old with no nation gives "<gender> | 45 | ". Age is
                // hutool's DateUtil.ageOfNow on the birthday value wrapped in a Date.
                in.putExtra("des", (peoples.get(i).getGender() != null ? peoples.get(i).getGender().getName() : "")
                        + " | " + DateUtil.ageOfNow(new Date(peoples.get(i).getBirthday())) + " | " + (peoples.get(i).getNation() != null ? peoples.get(i).getNation().getName() : ""));

                in.putExtra("gxy",peoples.get(i).isIsGxy());
                in.putExtra("tnb",peoples.get(i).isIsTnb());

                startActivity(in);
            }
        });

        // Clearing the box resets the screen to its empty state: the list is emptied, the adapter
        // is refreshed and the empty image is shown.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                peoples.clear();
                adapter.refreshData(peoples);
                ViewUtil.setVisible(emptyImg);
            }
        });
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.search_tv:
                // An empty box stops here with a toast, so the presenter is never asked to search
                // a blank keyword.
                if (TextUtils.isEmpty(searchEd.getText().toString())){
                    ToastUtil.toastShortMessage("请输入关键词");
                    return;
                }
                if (mPresenter != null) mPresenter.getData(searchEd.getText().toString());

                // Hides the soft keyboard after a search, but only when the edit box still has
                // focus.
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    @Override
    public void setPresenter(OutpatientSearchContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<ServicePeopleBean> lists) {
        // A null result becomes an empty list, so the adapter, the click handler and the size
        // check below never see null.
        this.peoples = lists==null?new ArrayList<>():lists;
        adapter.refreshData(peoples);

        // The empty image is shown for zero results and hidden otherwise, e.g. 3 results hide it.
        if (peoples.size()==0) ViewUtil.setVisible(emptyImg);
        else ViewUtil.setGone(emptyImg);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
