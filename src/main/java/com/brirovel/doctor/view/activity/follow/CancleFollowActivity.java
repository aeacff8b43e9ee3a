/*
 * Screen for cancelling a follow-up for the person passed in the "item" extra. It fills a spinner
 * from the is_follow string array and copies the chosen string into followTv. Tapping followTv
 * opens the spinner. Submit calls the presenter, which reports back through success to show a
 * toast and close the screen. Both back controls just finish.
 */
package com.brirovel.doctor.view.activity.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.follow.CancleFollowContract;
import com.brirovel.doctor.presenter.imp.follow.CancleFollowPresenter;
import com.brirovel.doctor.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;

public class CancleFollowActivity extends BaseActivity implements CancleFollowContract.View {


    @BindView(R.id.follow_tv)
    TextView followTv;

    @BindView(R.id.des)
    EditText des;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.spinner)
    Spinner spinner;

    private CancleFollowContract.Presenter mPresenter;

    /**
     * Parsed from the "item" extra in onCreate, before initview runs.
     */
    PeopleBean peopleBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancle_follow_layout_activity);
        initTitileView();
        ButterKnife.bind(this);

        // A missing intent or an empty "item" extra closes the screen before any presenter or
        // spinner setup.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("item"))) {
            peopleBean = Utils.parseObjectToEntry(getIntent().getStringExtra("item"), PeopleBean.class);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        initview();
        setStatusbar(true);
    }

    private void initview() {
        mPresenter = new CancleFollowPresenter(this);

        // The same array backs both the adapter and the listener, so a selected position always
        // indexes the shown string.
        String[] datas = getResources().getStringArray(R.array.is_follow);
        //适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, datas);
        //设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The initial selection event puts the first array entry into followTv as soon as
                // the adapter is set, provided the array is not empty.
                followTv.setText(datas[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("取消随访");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(CancleFollowContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Shows a confirmation toast, then closes the screen without setting a result.
     */
    @Override
    public void success() {
        ToastUtil.toastShortMessage("取消成功");
        finish();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit, R.id.follow_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                // Guards against a null presenter, which setPresenter would allow.
                if (mPresenter != null) {
                    // Each press gives the presenter a new HashMap; the request sent is decided by
                    // the presenter's submit.
                    mPresenter.submit(new HashMap<>());
                }
                break;
            case R.id.follow_tv:
                // The followTv text serves as the visible trigger; performClick opens the
                // spinner's dropdown.
                spinner.performClick();
                break;
        }
    }

    /**
     * Hands the activity itself to the presenter as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
