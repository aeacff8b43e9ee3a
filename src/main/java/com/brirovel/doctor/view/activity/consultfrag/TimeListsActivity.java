/*
 * Lists the schedule time entries for one day and type, lets each entry be deleted, and opens
 * AddTimeActivity to add more. year, month, day and type come from the launching intent and go to
 * the presenter's getTime on every onResume, so the list reloads on return from the add screen.
 * The presenter answers through setTimes. A delete sends the record id and row position to the
 * presenter, and delSuccess then removes that row locally instead of reloading.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.TimesBean;
import com.brirovel.doctor.presenter.contract.consultfrag.TimesListsContract;
import com.brirovel.doctor.presenter.imp.consultfrag.TimesListsPresenter;
import com.brirovel.doctor.view.adapter.consultfrag.AddTimesAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeListsActivity extends BaseActivity implements TimesListsContract.View {
    @BindView(R.id.doc_list)
    ListView listview;
    private List<TimesBean> times = new ArrayList<>();
    private AddTimesAdapter adapter;
    private TimesListsContract.Presenter mPresenter;
    private int year, month, day, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.times_layout_activity);
        // The extras are read only when every one is nonzero; if any is missing or 0, all four
        // keep their default 0 and the title reads 0-0-0.
        if (getIntent() != null && getIntent().getIntExtra("year", 0) != 0 && getIntent().getIntExtra("year", 0) != 0
                && getIntent().getIntExtra("month", 0) != 0 && getIntent().getIntExtra("day", 0) != 0 && getIntent().getIntExtra("type", 0) != 0) {
            year = getIntent().getIntExtra("year", 0);
            month = getIntent().getIntExtra("month", 0);
            day = getIntent().getIntExtra("day", 0);
            type = getIntent().getIntExtra("type", 0);
        }
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // The numbers are joined without padding, so a month of 3 appears as 3, not 03.
        title_content_tv.setText(year + "-" + month + "-" + day);
    }

    public void initView() {
        adapter = new AddTimesAdapter(this, times);
        listview.setAdapter(adapter);
        mPresenter = new TimesListsPresenter(this);
        adapter.setListener(new AddTimesAdapter.clickListener() {
            @Override
            public void del(int position) {
                if (mPresenter != null) {
                    // The row position goes along with the id so that delSuccess can remove the
                    // same row once the delete succeeds.
                    mPresenter.del(times.get(position).getRecord_id(),position);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume means the list reloads each time the screen becomes visible,
        // including right after it first opens.
        if (mPresenter != null) {
            mPresenter.getTime(year + "", month + "", day + "", type);
        }
    }

    @OnClick({R.id.title_left_img, R.id.submit, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                Intent intent = new Intent(this, AddTimeActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setTimes(List<TimesBean> times) {
        // A null result counts as an empty list, which shows the empty-schedule notice.
        if (times == null) {
            times = new ArrayList<>();
        }
        this.times = times;
        if (times.size() == 0) {
            showNoDada("暂无排班");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(times);

    }

    @Override
    public void delSuccess(int position) {
        ToastUtil.toastShortMessage("删除成功");
        // The bound check skips the removal if the list has been replaced by a shorter one since
        // the delete was sent, for example by a reload in onResume.
        if(position<times.size()){
            times.remove(position);
            if (times.size() == 0) {
                showNoDada("暂无排班");
            } else {
                dismissNoDada();
            }
            adapter.refreshData(times);
        }


    }

    @Override
    public void setPresenter(TimesListsContract.Presenter presenter) {

    }


    @Override
    public Context getContext() {
        return this;
    }
}
