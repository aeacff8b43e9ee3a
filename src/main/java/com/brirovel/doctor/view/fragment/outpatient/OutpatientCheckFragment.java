/*
 * Shows and edits the list of check items for one outpatient record, loading and saving it through
 * a CheckPresenter. Patient and record ids come from the host, which must be an
 * AddOutpatientActivity; the record is requested as the view is created, and the presenter hands
 * the result back through setDatas. The shared list `lists` is changed by the adapter's delete
 * callback, by items returned from the add and choose screens in onActivityResult, and is sent
 * whole on submit. Most changes re-check its size to hide the template button (mouldle) when empty
 * and show it otherwise.
 */
package com.brirovel.doctor.view.fragment.outpatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.CheckInfoBean;
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.check.CheckContract;
import com.brirovel.doctor.presenter.imp.outpatient.check.CheckPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.outpatient.AddOutpatientActivity;
import com.brirovel.doctor.view.activity.outpatient.check.AddCheckActivity;
import com.brirovel.doctor.view.activity.outpatient.check.ChooseCheckModelActivity;
import com.brirovel.doctor.view.activity.outpatient.check.SaveCheckModelActivity;
import com.brirovel.doctor.view.adapter.outpatient.check.CheckAdapter;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.MyListView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OutpatientCheckFragment extends BaseFragment implements CheckContract.View {
    private View homeView;
    private CheckAdapter adapter;
    /**
     * The same list instance is given to the adapter and passed to refreshData after each change,
     * so it is the single source of the displayed rows.
     */
    private List<CheckModelBean.ListBean> lists = new ArrayList<>();
    /**
     * Request codes let onActivityResult tell results from the choose screens apart from those of
     * the add screen.
     */
    private static final int CHOOSE_MODEL = 3001;
    private static final int ADD_CHECK_OUT = 3002;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.mouldle)
    TextView mouldle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_rel)
    RelativeLayout addRel;
    @BindView(R.id.submit)
    TextView submit;

    CheckContract.Presenter mPresenter;

    /**
     * Kept from the last load so submit reuses it with its other fields intact; it stays null
     * until a non-empty load arrives.
     */
    CheckInfoBean infoBean;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
            savedInstanceState) {
        homeView = inflater.inflate(R.layout.outpatient_check_frag, container, false);
        // Binding must happen before initview, which uses listview and mouldle.
        ButterKnife.bind(this, homeView);
        initview();
        return homeView;
    }

    private void initview() {

        adapter = new CheckAdapter(getActivity(), lists);
        adapter.setLisenters(new CheckAdapter.OnClickLisenter() {
            @Override
            public void del(int paosition) {
                //删除
                if (paosition < lists.size()) {
                    lists.remove(paosition);
                    adapter.refreshData(lists);
                }
                if (lists.size() == 0) {
                    ViewUtil.setGone(mouldle);
                } else {
                    ViewUtil.setVisible(mouldle);
                }
            }
        });
        listview.setAdapter(adapter);

        // The adapter is set up first because the presenter's reply lands in setDatas, which
        // refreshes it.
        mPresenter = new CheckPresenter(this);

        refreshView();
    }

    @Override
    public void refreshView() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        mPresenter.getRecord(((AddOutpatientActivity) getActivity()).getPeopleId(), ((AddOutpatientActivity) getActivity()).getRecordId());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Visibility is recomputed on resume so it matches the list after returning from another
        // screen.
        if (lists.size() == 0) {
            ViewUtil.setGone(mouldle);
        } else {
            ViewUtil.setVisible(mouldle);
        }
    }

    /**
     * One handler serves all five clickable views; a fresh Intent is built for each click and
     * filled according to the view id.
     */
    @OnClick({R.id.choose, R.id.mouldle, R.id.add_rel, R.id.submit,R.id.agent_choose})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add_rel:
                //添加
                intent.setClass(getActivity(), AddCheckActivity.class);
                startActivityForResult(intent, ADD_CHECK_OUT);
                break;
            case R.id.agent_choose:
                intent.setClass(getActivity(), ChooseCheckModelActivity.class);
                // Opens the same choose screen with a type extra and shares CHOOSE_MODEL, so its
                // result goes through the same branch below.
                intent.putExtra("type", "agent");
                startActivityForResult(intent, CHOOSE_MODEL);
                break;
            case R.id.choose:
                intent.setClass(getActivity(), ChooseCheckModelActivity.class);
                startActivityForResult(intent, CHOOSE_MODEL);
                break;
            case R.id.mouldle:
                //模板
                intent.setClass(getActivity(), SaveCheckModelActivity.class);
                // The current list is passed as a JSON string; this screen is started without a
                // result, so nothing here changes the list afterwards.
                intent.putExtra("lists", JSON.toJSONString(lists));
                startActivity(intent);
                break;
            case R.id.submit:
                //提交
                if (infoBean == null) {
                    // Without a loaded record a new bean is created, so submit still sends the
                    // list with the two ids.
                    infoBean = new CheckInfoBean();
                }
                infoBean.setList(lists);
                infoBean.setUser_id(((AddOutpatientActivity) getActivity()).getPeopleId());
                infoBean.setBusiness_code(((AddOutpatientActivity) getActivity()).getRecordId());
                if (mPresenter != null) {
                    // The bean is turned into a map by Utils.parseObjectToMapString before it is
                    // handed to the presenter.
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setDatas(CheckInfoBean infoBean) {
        // Clearing first makes a load replace the list; a null bean or null list leaves it empty
        // while infoBean keeps any earlier value.
        lists.clear();
        if (infoBean != null && infoBean.getList() != null) {
            this.infoBean = infoBean;
            lists.addAll(infoBean.getList());
        }
        adapter.refreshData(lists);
        if (lists.size() == 0) {
            ViewUtil.setGone(mouldle);
        } else {
            ViewUtil.setVisible(mouldle);
        }
    }

    /**
     * The presenter is created in initview, so the value passed here is not stored.
     */
    @Override
    public void setPresenter(CheckContract.Presenter presenter) {

    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (CHOOSE_MODEL == requestCode) {
                if (data != null) {
                    String str = data.getStringExtra("data");
                    // Chosen items are appended to the existing ones.
                    lists.addAll(Utils.parseObjectToListEntry(str, CheckModelBean.ListBean.class));
                    // The adapter is refreshed only when the returned string is non-empty.
                    if (!TextUtils.isEmpty(str)) {
                        adapter.refreshData(lists);
                        if (lists.size() > 0) {
                            ViewUtil.setVisible(mouldle);
                        }
                    }
                }
            }else if(ADD_CHECK_OUT == requestCode){
                //添加
                if(data!=null){
                    String str = data.getStringExtra("data");
                    // Unlike the choose branch, this one refreshes the adapter whatever string
                    // came back.
                    lists.addAll(Utils.parseObjectToListEntry(str, CheckModelBean.ListBean.class));
                    adapter.refreshData(lists);
                    if (lists.size() > 0) {
                        ViewUtil.setVisible(mouldle);
                    }
                }
            }
        }
    }
}
