/*
 * Drives a consultation screen with two tabs: a grid of entry tiles, each opening a list activity
 * and showing a count badge, and a paged question list. Tab taps, pull-to-refresh and load-more
 * call the ConsultFragPresenter. The presenter answers through setDatas for the tile counts and
 * setQuestions for question pages. The listeners and callbacks share selectType, pageIndex,
 * pageSize, totalCount and lists. Listeners set pageIndex before asking for a page, and
 * setQuestions reads it to decide between replacing and appending, and whether more pages remain.
 * initView depends on ButterKnife.bind having filled the view fields first.
 */
package com.brirovel.doctor.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.entity.home.ConsultCountBean;
import com.brirovel.doctor.presenter.contract.consultfrag.ConsultFragContract;
import com.brirovel.doctor.presenter.imp.consultfrag.ConsultFragPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.consultfrag.FarAskReceiveListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.FarAskSendListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.PhoneListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.PicListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.PrescriptionListsActivity;
import com.brirovel.doctor.view.activity.consultfrag.VideoListsActivity;
import com.brirovel.doctor.view.activity.health.ProblemInfoActivity;
import com.brirovel.doctor.view.adapter.health.QuestListAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.TwoLeftTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ConsultFragment extends BaseFragment implements ConsultFragContract.View {

    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.pic_ask_num)
    TextView picAskNum;
    @BindView(R.id.pic_rel)
    RelativeLayout picRel;
    @BindView(R.id.phone_ask_num)
    TextView phoneAskNum;
    @BindView(R.id.phone_rel)
    RelativeLayout phoneRel;
    @BindView(R.id.video_ask_num)
    TextView videoAskNum;
    @BindView(R.id.video_rel)
    RelativeLayout videoRel;
    @BindView(R.id.chufang_ask_num)
    TextView chufangAskNum;
    @BindView(R.id.chufang_rel)
    RelativeLayout chufangRel;
    @BindView(R.id.shenqing_huizhen_num)
    TextView shenqingHuizhenNum;
    @BindView(R.id.shenqing_huizhen_rel)
    RelativeLayout shenqingHuizhenRel;
    @BindView(R.id.huizhen_shou_num)
    TextView huizhenShouNum;
    @BindView(R.id.huizhen_shou_rel)
    RelativeLayout huizhenShouRel;
    @BindView(R.id.siren_num)
    TextView sirenNum;
    @BindView(R.id.siren_rel)
    RelativeLayout sirenRel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabview)
    TwoLeftTabView tabview;
    @BindView(R.id.tab_rel1)
    LinearLayout tabLayout1;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.layout_no_data)
    View noDataLayout;
    @BindView(R.id.tab_rel2)
    RelativeLayout tabLayout2;

    /**
     * Root view inflated once in onCreateView and handed back to the framework; ButterKnife looks
     * up the view fields inside it.
     */
    private View home_view;

    private ClassicsHeader mClassicsHeader;
    /**
     * Created in initView before any listener is registered; every count and question request goes
     * through it.
     */
    private ConsultFragContract.Presenter mPresenter;
    /**
     * Adapter over the question rows; setQuestions passes it the current lists after each page,
     * because lists may have been replaced by a new object.
     */
    QuestListAdapter docAdapter;

    private int selectType = 1;   //选择的tab 1代表咨询入口，2代表问题列表
    /**
     * pageIndex is the 1-based number of the last question page requested; page n covers rows
     * (n-1)*pageSize+1 to n*pageSize, so page 3 with size 10 covers rows 21 to 30.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Total question count reported by the last setQuestions call; it stays 0 until the first page
     * arrives, so load-more requests nothing before then.
     */
    private int totalCount = 0;

    /**
     * Rows shown in the question list; item clicks index into it by position, so it must hold the
     * same rows the adapter shows.
     */
    private List<QuestionEntity> lists = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        home_view = inflater.inflate(R.layout.fragment_consult, container, false);
        // Fills every @BindView field and wires the @OnClick handler; initView reads those fields,
        // so it has to run after this.
        ButterKnife.bind(this, home_view);

        initView();

        return home_view;
    }

    private void initView() {
        docAdapter = new QuestListAdapter(getActivity(), lists);
        listview.setAdapter(docAdapter);
        mPresenter = new ConsultFragPresenter(this);

        // The cast holds only if the layout gives refreshLayout a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);   //不显示刷新时间

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull-to-refresh on the entry tab reloads only the counts, passing false where a
                // tab tap passes true. On the question tab it restarts at page 1, so setQuestions
                // replaces the list instead of appending.
                if (selectType == 1) {
                    if (mPresenter != null) {
                        mPresenter.getData(false);
                    }
                } else {
                    pageIndex = 1;
                    if (mPresenter != null) {
                        mPresenter.getQuestions(pageIndex, pageSize, false);
                    }
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Asks for the next page only while the pages already requested hold fewer rows
                // than the total. With pageSize 10 and totalCount 25, pages 2 and 3 are fetched,
                // and at pageIndex 3 the check (30 < 25) fails. pageIndex is raised before the
                // request, so setQuestions sees a page above 1 and appends.
                if ((pageIndex * pageSize) < totalCount) {
                    //总条数大于已加载条数
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getQuestions(pageIndex, pageSize, false);
                    }
                }
            }
        });

        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {

            }
        });

        tabview.setTabClickListener(new TwoLeftTabView.onTabClickListener() {
            @Override
            public void tabClick1() {
                //咨询入口
                selectType = 1;
                refreshLayout.setEnableLoadMore(false);   //取消加载更多

                ViewUtil.setVisible(tabLayout1);
                ViewUtil.setGone(tabLayout2);

                if (mPresenter != null) {
                    // Reloads the counts each time the entry tab is chosen, not just the first
                    // time.
                    mPresenter.getData(true);
                }
            }

            @Override
            public void tabClick2() {
                //问题列表
                selectType = 2;
                refreshLayout.setEnableLoadMore(true);   //开启加载更多

                ViewUtil.setGone(tabLayout1);
                ViewUtil.setVisible(tabLayout2);

                // Returning to this tab always restarts from page 1, so the old rows are replaced
                // rather than extended.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getQuestions(pageIndex, pageSize, true);
                }
            }
        });

        //计算各入口的宽、高
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(45)) / 2,
                (ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(45)) * 1 / 4);
        // Each tile is half of the screen width minus 45dp wide and half as tall as it is wide. On
        // a 1080px screen at 3x density, 45dp is 135px, giving (1080-135)/2 = 472px wide and 945/4
        // = 236px high, plus a 15dp right margin.
        params.setMargins(0, 0, ScreenUtil.getPxByDp(15), 0);
        // All seven tiles share this single params object, so they get identical size and margin.
        picRel.setLayoutParams(params);
        phoneRel.setLayoutParams(params);
        videoRel.setLayoutParams(params);
        chufangRel.setLayoutParams(params);
        shenqingHuizhenRel.setLayoutParams(params);
        huizhenShouRel.setLayoutParams(params);
        sirenRel.setLayoutParams(params);

        //点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped row to the detail screen as a fastjson string under the "item"
                // extra; position i is read from lists, not from the adapter.
                Intent intent = new Intent(getActivity(), ProblemInfoActivity.class);
                intent.putExtra("item", JSON.toJSONString(lists.get(i)));
                startActivity(intent);
            }
        });

        // First load of the tile counts as soon as the view is built; the question list loads only
        // when its tab is chosen.
        refreshView();
    }

    /**
     * 外部调用的刷新方法
     */
    @Override
    public void refreshView() {
        // Reloads only the tile counts, passing true, whichever tab is on screen; the question
        // list is left as it is.
        if (mPresenter != null) {
            mPresenter.getData(true);
        }
    }

    @OnClick({R.id.search_tv, R.id.pic_rel, R.id.phone_rel, R.id.video_rel, R.id.chufang_img,
            R.id.shenqing_huizhen_rel, R.id.huizhen_shou_rel, R.id.siren_rel, R.id.chufang_rel})
    public void onViewClicked(View view) {
        // A single Intent is shared by all cases; each navigating case sets its own target
        // activity before starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.search_tv:
                // The keyboard is hidden only if the search field has focus; the window token
                // comes from whichever view currently holds focus in the activity.
                if (searchEd.hasFocus()) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                break;

            case R.id.pic_rel:
                //图文问诊
                intent.setClass(getActivity(), PicListsActivity.class);
                startActivity(intent);

                break;

            case R.id.phone_rel:
                //电话问诊
                intent.setClass(getActivity(), PhoneListsActivity.class);
                startActivity(intent);

                break;

            case R.id.video_rel:
                //视频问诊
                intent.setClass(getActivity(), VideoListsActivity.class);
                startActivity(intent);

                break;

            case R.id.shenqing_huizhen_rel:
                //申请会诊
                intent.setClass(getActivity(), FarAskSendListsActivity.class);
                startActivity(intent);

                break;

            case R.id.huizhen_shou_rel:
                //会诊收到
                intent.setClass(getActivity(), FarAskReceiveListsActivity.class);
                startActivity(intent);

                break;

            // Asks for confirmation in a dialog three quarters of the screen wide that can be
            // dismissed with back or by tapping outside it.
            case R.id.chufang_img:
                //关闭处方咨询
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认关闭处方咨询?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;

            case R.id.siren_rel:
                //私人医生
                break;

            case R.id.chufang_rel:
                //处方
                intent.setClass(getActivity(), PrescriptionListsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置各咨询入口的数量
     */
    @Override
    public void setDatas(ConsultCountBean data) {
        // Both refresh and load-more animations are stopped first, so they end even when data is
        // null and nothing else changes.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (data == null) {
            return;
        }

        // Each badge follows the same rule: hidden at 0 or below, the number itself for 1 to 99,
        // and an ellipsis above 99. For example, 7 shows "7" and 120 shows "…".
        if (data.getTuwenCount() > 0) {
            ViewUtil.setVisible(picAskNum);
            if (data.getTuwenCount() > 99) {
                picAskNum.setText("…");
            } else {
                picAskNum.setText(data.getTuwenCount() + "");
            }
        } else {
            ViewUtil.setGone(picAskNum);
        }

        if (data.getPhoneCount() > 0) {
            ViewUtil.setVisible(phoneAskNum);
            if (data.getPhoneCount() > 99) {
                phoneAskNum.setText("…");
            } else {
                phoneAskNum.setText(data.getPhoneCount() + "");
            }
        } else {
            ViewUtil.setGone(phoneAskNum);
        }

        if (data.getVideoCount() > 0) {
            ViewUtil.setVisible(videoAskNum);
            if (data.getVideoCount() > 99) {
                videoAskNum.setText("…");
            } else {
                videoAskNum.setText(data.getVideoCount() + "");
            }
        } else {
            ViewUtil.setGone(videoAskNum);
        }

        if (data.getPrescriptionCount() > 0) {
            ViewUtil.setVisible(chufangAskNum);
            if (data.getPrescriptionCount() > 99) {
                chufangAskNum.setText("…");
            } else {
                chufangAskNum.setText(data.getPrescriptionCount() + "");
            }
        } else {
            ViewUtil.setGone(chufangAskNum);
        }

        if (data.getRemoteSQCount() > 0) {
            ViewUtil.setVisible(shenqingHuizhenNum);
            if (data.getRemoteSQCount() > 99) {
                shenqingHuizhenNum.setText("…");
            } else {
                shenqingHuizhenNum.setText(data.getRemoteSQCount() + "");
            }
        } else {
            ViewUtil.setGone(shenqingHuizhenNum);
        }

        if (data.getRemoteSDCount() > 0) {
            ViewUtil.setVisible(huizhenShouNum);
            if (data.getRemoteSDCount() > 99) {
                huizhenShouNum.setText("…");
            } else {
                huizhenShouNum.setText(data.getRemoteSDCount() + "");
            }
        } else {
            ViewUtil.setGone(huizhenShouNum);
        }

    }

    /**
     * 设置问题列表数据
     */
    @Override
    public void setQuestions(List<QuestionEntity> data, int totalCount) {
        // Stops the refresh and load-more animations before anything else, whichever of the two
        // triggered this page.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // An empty or null first page shows the "no questions" layout.
        if (this.pageIndex == 1 && (data == null || data.size() == 0)) {
            ViewUtil.setVisible(noDataLayout);
            noDataTxt.setText("暂无问题");
            lists = new ArrayList<>();
        } else {
            ViewUtil.setGone(noDataLayout);
        }

        // The total from each response replaces the previous one, so the load-more limit follows
        // the server's latest count.
        this.totalCount = totalCount;
        // Page 1 takes the received list itself, or an empty one when data is null. Later pages
        // append to the existing rows, and a null later page leaves them unchanged.
        if (this.pageIndex == 1) {
            this.lists = data != null ? data : new ArrayList<QuestionEntity>();
        } else if (data != null) {
            this.lists.addAll(data);
        }
        docAdapter.refreshData(lists);

        // Load-more stays on only while requested pages cover fewer rows than the total. With
        // totalCount 25 and pageSize 10 it stays on after page 2 (20 < 25) and turns off after
        // page 3 (30 >= 25). A total of 0 turns it off at page 1.
        if ((pageIndex * pageSize) >= this.totalCount) {
            //已全部加载
            refreshLayout.setEnableLoadMore(false);   //取消加载更多
        } else {
            refreshLayout.setEnableLoadMore(true);   //开启加载更多
        }
    }

    /**
     * The fragment builds its own presenter in initView, and the argument passed here is not
     * stored.
     */
    @Override
    public void setPresenter(ConsultFragContract.Presenter presenter) {

    }
}
