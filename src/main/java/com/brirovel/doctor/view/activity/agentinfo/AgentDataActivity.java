/*
 * Shows health data for the person whose id arrives in the intent. The screen has a paged menu of
 * data categories, filled by setTitles, and a container holding one fragment for the chosen
 * category and time range. selectTag (the category) and selectMonthTag (the range) together pick
 * the content. goToFrag turns them into a query map, passes it to the fragment as a JSON "data"
 * argument, then adds or swaps the fragment and records it in currentTag. The three-way tab
 * changes the range, and a menu item changes the category and resets the range to "seven".
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.FragMap;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.AgentHealthDataBean;
import com.brirovel.doctor.presenter.contract.agentinfo.AgentDataContract;
import com.brirovel.doctor.presenter.imp.agentinfo.AgentDataPresenter;
import com.brirovel.doctor.util.DateUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.fragment.FragmentUtils;
import com.brirovel.doctor.view.wighet.CenterRoundTabView;
import com.brirovel.doctor.view.wighet.IndicatorView;
import com.im.BaseActivity;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentDataActivity extends BaseActivity implements AgentDataContract.View {
    private AgentDataContract.Presenter mPresenter;

    @BindView(R.id.pagemenu)
    PageMenuLayout mPageMenuLayout;
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;

    @BindView(R.id.frmelayout_container)
    FrameLayout frmelayout;
    @BindView(R.id.center_tab)
    CenterRoundTabView centerTab;

    @BindView(R.id.first_title)
    TextView firstTitle;

    /**
     * Tag of the fragment now shown, in the form category_range. It is empty until the first
     * goToFrag call, which decides between adding and changing the fragment.
     */
    private String currentTag = "";
    private String selectTag = "";
    private String selectMonthTag = "";
    /**
     * Filled from the "id" extra before initView, because the first goToFrag puts it in the query.
     */
    private String personId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_data_activity);
        ButterKnife.bind(this);
        mPresenter = new AgentDataPresenter(this);
        setPresenter(mPresenter);
        initNoDataView();
        initTitileView();

        if (getIntent() != null) {
            personId = getIntent().getStringExtra("id");
        }
        initView();

        if (mPresenter != null) {
            // Only asks for the menu entries; they arrive later through setTitles.
            mPresenter.getTitleData();
        }
        setStatusbar(true);
    }

    private void initView() {
        // Starting state is the blood pressure category with the "seven" range, and its fragment
        // is shown at once.
        selectTag = "bloodpress";
        selectMonthTag = "seven";
        firstTitle.setText("血压数据");
        goToFrag();
        centerTab.setTabClickListener(new CenterRoundTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                selectMonthTag = "seven";
                goToFrag();
            }

            @Override
            public void onCenterClick() {
                selectMonthTag = "week";
                goToFrag();
            }

            @Override
            public void onRightClick() {
                selectMonthTag = "month";
                goToFrag();
            }
        });
    }

    private void goToFrag() {
        Map<String, Object> map = new HashMap<>();
        if ("seven".equals(selectMonthTag)) {
            // The "seven" range sends a limit of 8 and no time bounds. The "week" and "month"
            // ranges send a start time from DateUtils and the current time in milliseconds as the
            // end.
            map.put("limit", 8);
            map.put("user_id", personId);

        } else if ("week".equals(selectMonthTag)) {
//            一周
            map.put("user_id", personId);
            map.put("start_time", DateUtils.getLastSevenDay());
            map.put("end_time", System.currentTimeMillis());

        } else if ("month".equals(selectMonthTag)) {
//            一月
            map.put("user_id", personId);
            map.put("start_time", DateUtils.getLastMonthDay());
            map.put("end_time", System.currentTimeMillis());
        }
        // FragMap supplies the fragment for the selected category tag.
        Fragment fragment = FragMap.getFragmentData(selectTag);

        Bundle bundle = new Bundle();
        // The map is serialized with fastjson into a string argument named "data".
        bundle.putString("data", JSON.toJSONString(map));

        // The first call adds the fragment. Later calls pass the old tag to changeFragment
        // together with the new tag, for example bloodpress_week, and the new bundle.
        if (TextUtils.isEmpty(currentTag)) {
            fragment.setArguments(bundle);
            FragmentUtils.addNewFragment(this, fragment, selectTag + "_" + selectMonthTag, R.id.frmelayout_container);
        } else {
            FragmentUtils.changeFragment(this, currentTag
                    , fragment, selectTag + "_" + selectMonthTag, R.id.frmelayout_container, bundle);
        }
        // Recorded after the switch so the next call knows which fragment to replace.
        currentTag = selectTag + "_" + selectMonthTag;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康数据");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.orange_text));

    }


    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }


    @Override
    public void setTitles(List<AgentHealthDataBean> entrances) {
        // Each menu entry is inflated from item_family_data_entrance and bound to one
        // AgentHealthDataBean.
        mPageMenuLayout.setPageDatas(entrances, new PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_family_data_entrance;
            }

            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<AgentHealthDataBean>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = itemView.findViewById(R.id.entrance_name);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Layout margins are in pixels, so each entry gets a 35 px top margin.
                        int margin = 35;
                        layoutParams.setMargins(0, margin, 0, 0);
                        itemView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, final AgentHealthDataBean data, int pos) {
                        entranceNameTextView.setText(data.getName());
                        entranceIconImageView.setImageResource(data.getImage());

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the category already shown does nothing. A tag with no
                                // fragment in FragMap shows a toast and returns, so the selection
                                // stays unchanged.
                                if (!selectTag.equals(data.getTag())) {
                                    Fragment fragment = FragMap.getFragmentData(data.getTag());
                                    if (fragment != null) {
                                        // A new category always starts on the "seven" range, and
                                        // the tab is set to LEFT so that it matches.
                                        selectMonthTag = "seven";
                                        centerTab.setCheck(CenterRoundTabView.TypeEnum.LEFT);

                                        firstTitle.setText(FragMap.getFragmentTitle(data.getTag()));
                                    } else {
                                        ToastUtil.toastShortMessage("暂未开放");
                                        return;
                                    }
                                    // The category is only changed after the fragment lookup
                                    // succeeds; goToFrag then builds the new content.
                                    selectTag = data.getTag();
                                    goToFrag();
                                }
                            }
                        });
                    }
                };
            }
        });

        // With one page or none the indicator is hidden. Otherwise it gets one dot per page and
        // follows page swipes.
        if (mPageMenuLayout.getPageCount() <= 1) {
            ViewUtil.setGone(entranceIndicatorView);
        } else {

            entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());

            mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    entranceIndicatorView.setCurrentIndicator(position);
                }
            });
        }
    }

    @Override
    public void setPresenter(AgentDataContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen. Other key codes fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
