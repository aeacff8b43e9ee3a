/*
 * Shows one chart type of a person's health data and switches it between three query ranges. The
 * fragment and title come from FragMap, looked up by the "charttype" intent extra. The first
 * range, tagged "seven", loads on create. The centre tab's left, centre and right buttons each
 * build a new parameter map and pass it to goToFrag. goToFrag serialises the map to JSON and uses
 * selectTag, the tag of the range now shown, to decide between adding the fragment and swapping
 * it. The back key and both title back views close the screen.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.FragMap;
import com.brirovel.doctor.R;
import com.brirovel.doctor.util.DateUtils;
import com.brirovel.doctor.util.statusbar.StatusBarUtil;
import com.brirovel.doctor.view.fragment.FragmentUtils;
import com.brirovel.doctor.view.wighet.CenterRoundTabView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AgentReportDataActivity extends BaseActivity {


    @BindView(R.id.frmelayout_container)
    FrameLayout frmelayout;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.center_tab)
    CenterRoundTabView centerTab;

    /**
     * Chart type from the intent. It is the key for both the title and the fragment in FragMap.
     */
    private String currentTag;
    /**
     * Tag of the range last shown ("seven", "week" or "month"). It stays empty until the first
     * goToFrag call.
     */
    private String selectTag;

    /**
     * Optional id from the "personId" extra. When it is non-empty, every parameter map gets it as
     * "user_id".
     */
    private String personId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_report_data_activity);
        ButterKnife.bind(this);
        initTitileView();
        Intent intent = getIntent();
        if (intent != null) {
            currentTag = intent.getStringExtra("charttype");
            personId = getIntent().getStringExtra("personId");
            firstTitle.setText(FragMap.getFragmentTitle(currentTag));
        } else {
            ToastUtil.toastShortMessage("暂无数据");
            finish();
        }
        // Runs after the extras are read, because initView depends on currentTag and personId.
        initView();
        setStatusbar(true);
        // The status bar colour is set only on API 23 and above. It matches the title bar
        // background set in initTitileView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EFF1F0"));
        }

    }

    private void initView() {
        // If the chart type is missing, or FragMap has no fragment for it, the screen ends with a
        // toast instead of adding a fragment.
        if (TextUtils.isEmpty(currentTag) || FragMap.getFragmentData(currentTag) == null) {
            ToastUtil.toastShortMessage("暂无数据");
            finish();
        } else {
            // The starting range asks by "limit" 8 rather than by a time window. With personId
            // "42", for example, the map holds limit 8 and user_id "42".
            Map paramsMap = new HashMap(3);
            paramsMap.put("limit", 8);
            if (!TextUtils.isEmpty(personId)) {
                paramsMap.put("user_id", personId);
            }
            goToFrag(paramsMap, "seven");
        }
        centerTab.setTabClickListener(new CenterRoundTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                // The left tab rebuilds the same map as the starting range, so the user can return
                // to the "seven" view.
                Map paramsMap = new HashMap(3);
                if (!TextUtils.isEmpty(personId)) {
                    paramsMap.put("user_id", personId);
                }
                paramsMap.put("limit", 8);
                goToFrag(paramsMap, "seven");
            }

            @Override
            public void onCenterClick() {
                Map paramsMap = new HashMap(3);
                if (!TextUtils.isEmpty(personId)) {
                    paramsMap.put("user_id", personId);
                }
                // The window runs from DateUtils.getLastSevenDay() up to the current time in
                // milliseconds, and the range is tagged "week".
                paramsMap.put("start_time", DateUtils.getLastSevenDay());
                paramsMap.put("end_time", System.currentTimeMillis());
                goToFrag(paramsMap, "week");
            }

            @Override
            public void onRightClick() {
                Map paramsMap = new HashMap(3);
                if (!TextUtils.isEmpty(personId)) {
                    paramsMap.put("user_id", personId);
                }
                // Same shape as the centre tab, but the start comes from
                // DateUtils.getLastMonthDay() and the tag is "month".
                paramsMap.put("start_time", DateUtils.getLastMonthDay());
                paramsMap.put("end_time", System.currentTimeMillis());
                goToFrag(paramsMap, "month");
            }
        });


    }

    /**
     * Delivers a parameter map to the chart fragment as a JSON string under "data". On the first
     * call, with selectTag empty, the bundle is set as the fragment's arguments and the fragment
     * is added to the container. Later calls pass the previous tag, the new tag and the bundle to
     * FragmentUtils.changeFragment.
     */
    private void goToFrag(Map paramsMap, String tag) {
        Fragment fragment = FragMap.getFragmentData(currentTag);
        Bundle bundle = new Bundle();
        bundle.putString("data", JSON.toJSONString(paramsMap));
        if (TextUtils.isEmpty(selectTag)) {
            fragment.setArguments(bundle);
            FragmentUtils.addNewFragment(this, fragment, tag, R.id.frmelayout_container);
        } else {
            FragmentUtils.changeFragment(this, selectTag, fragment, tag, R.id.frmelayout_container, bundle);
        }
        // This is recorded after the add or change, so the next call passes this tag as the one
        // being replaced.
        selectTag = tag;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康数据");
        // Gives the top bar the same colour that onCreate applies to the status bar.
        topLayout.setBackgroundColor(Color.parseColor("#EFF1F0"));
    }

    /**
     * Back closes the screen. Other key codes fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
            default:
                break;

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both the title back image and the title back button close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }


}
