/*
 * Drives an older home screen with a banner, a paged list of health articles under pull-to-refresh
 * and load-more, a scrolling alarm text with a count badge, and an app-update prompt. After
 * inflating and binding its views, the fragment builds a HomePresenterOld around itself and wires
 * listeners that call the presenter, which answers through the HomeContractOld.View callbacks. The
 * load-more listener and setHealthPreachs share the paging state pageIndex, pageSize and
 * totalCount. isRefreshWarning stops onResume from starting a second alarm fetch until
 * setAlarmData has reported back.
 */
package com.brirovel.doctor.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.version_update.version.UpdateActivity;
import com.example.version_update.version.VersionModel;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.presenter.contract.home.HomeContractOld;
import com.brirovel.doctor.presenter.imp.home.HomePresenterOld;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.home.ArticleInfoActivity;
import com.brirovel.doctor.view.adapter.HomeArticleAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentOld extends BaseFragment implements HomeContractOld.View {

    @BindView(R.id.alarm_txt)
    TextView alarmTxt;
    @BindView(R.id.home_fragment_search)
    TextView homeFragmentSearch;
    @BindView(R.id.banner_layout)
    LinearLayout bannerTopLayout;

    @BindView(R.id.health_consult_layout)
    LinearLayout healthConsultLayout;
    @BindView(R.id.family_love_layout)
    LinearLayout familyLoveLayout;
    @BindView(R.id.medicine_manage_layout)
    LinearLayout medicineManageLayout;
    @BindView(R.id.banner)
    Banner bannerLayout;

    @BindView(R.id.health_recycleview)
    MyListView healthRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.to_top)
    ImageView toTop;
    @BindView(R.id.home_scrollview)
    MyScrollView homeScrollview;
    @BindView(R.id.top)
    RelativeLayout top;

    @BindView(R.id.alarm_num_txt)
    TextView alarmNumTxt;
    private View home_view;
    /**
     * Assigned in initView; every later use is null-checked before calling the presenter.
     */
    HomeContractOld.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;

    /**
     * pageIndex is 1-based; more pages exist while pageIndex * pageSize < totalCount, where
     * totalCount is the total reported in the last PreachBean.
     */
    private int pageIndex = 1;
    private int pageSize = 6;
    private int totalCount = 0;
    /**
     * Backing list for the adapter: replaced on page 1 and appended on later pages; item clicks
     * index into it, so it must match what the adapter shows.
     */
    private List<PreachBean.NewsBean> articleLists = new ArrayList<>();
    HomeArticleAdapter adapter;
    /**
     * Set when an alarm fetch starts and cleared in setAlarmData, so repeated resumes issue at
     * most one pending fetch.
     */
    private boolean isRefreshWarning = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.fragment_home_old, container, false);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this, home_view);
        initView();
        return home_view;
    }

    private void initView() {
        // Pads the header by the status bar height so its content starts below the status bar.
        int status_H = ScreenUtil.getStatusBarHeight();
        top.setPadding(0, status_H, 0, 0);

        adapter = new HomeArticleAdapter(getActivity(), articleLists);
        healthRecycleview.setAdapter(adapter);
        // The clicked position indexes articleLists, and that item's propaganda id is passed to
        // ArticleInfoActivity together with a fixed title.
        healthRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArticleInfoActivity.class);
                intent.putExtra("id", articleLists.get(position).getPropaganda_id());
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });

        // The presenter receives this fragment as its view; setPresenter then stores the same
        // instance.
        mPresenter = new HomePresenterOld(this);
        if (mPresenter != null) {
            setPresenter(mPresenter);
        }
        alarmTxt.setSelected(true);

        // Banner height is one third of screen width, in integer math left to right: a width of
        // 1081 gives 1081 * 1 / 3 = 360.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenWidth() * 1 / 3);
        bannerTopLayout.setLayoutParams(params);

        // The cast expects the layout's refresh header to be a ClassicsHeader; its last-update
        // time line is turned off.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and reloads the banner too, so setHealthPreachs
                // will replace the list instead of appending.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getBanner();
                    mPresenter.getHealthData(pageIndex, pageSize);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pageIndex 2 and pageSize 6 give 12 < totalCount 14, so page 3 is
                // requested; when nothing is left, no request is made.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getHealthData(pageIndex, pageSize);
                    }
                }
            }
        });

        //监听滚动的位置
        homeScrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The to-top button hides at the very top and shows past 400; between 1 and 400 it
                // keeps its current state.
                if (scrollY == 0) {
                    ViewUtil.setGone(toTop);
                } else if (scrollY > 400) {
                    ViewUtil.setVisible(toTop);
                }
            }
        });
    }


    @Override
    public void setPresenter(HomeContractOld.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void refreshView() {
        if (mPresenter != null && !isRefreshWarning) {
            isRefreshWarning = true;
            mPresenter.getAlarmData();
            mPresenter.getAlarmCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tries to reload alarm text and count, subject to the isRefreshWarning guard.
        refreshView();

    }

    @Override
    @RequiresApi(api = 21)
    public void setBanner(List<String> imgs) {
        // Null or empty image lists hide the whole banner container instead of showing an empty
        // banner.
        if (imgs == null || imgs.size() == 0) {
            ViewUtil.setGone(bannerTopLayout);
            return;
        }
        // Images are loaded through GlideImageLoader, and start() begins the banner.
        ViewUtil.setVisible(bannerTopLayout);
        //设置图片加载器
        bannerLayout.setImages(imgs).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    public void setHealthPreachs(PreachBean preachBean) {
        // Both spinners stop before the null check, so they also stop when no data came back.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (preachBean == null) {
            return;
        }
        totalCount = preachBean.getCount();
        // Page 1 swaps in the bean's list as the new backing list; later pages append to the
        // current one.
        if (pageIndex == 1) {
            articleLists = preachBean.getList();
        } else {
            articleLists.addAll(preachBean.getList());
        }
        adapter.refreshData(articleLists);
        // Example: pageIndex 3 and pageSize 6 give 18 >= totalCount 14, so load-more is disabled
        // until a refresh re-enables it.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setAlarmData(String txt) {
        // Clears the guard so the next resume can fetch again.
        isRefreshWarning = false;
        // Null or empty text shows a fixed fallback message.
        if (TextUtils.isEmpty(txt)) {
            alarmTxt.setText("暂无信息");
        } else
            alarmTxt.setText(txt);
    }

    @Override
    public void setVersion(VersionBean data) {
        if (data != null) {
            // Without a download URL, or with version code 0, no update screen is shown.
            if (TextUtils.isEmpty(data.getDownload_url()) || data.getVersion_code() == 0)
                return;
            VersionModel versionModel = new VersionModel();
            versionModel.url = data.getDownload_url();
            versionModel.versionName = data.getVersion();
            versionModel.versionCode = data.getVersion_code();
            versionModel.desc = data.getChangelog();
            UpdateActivity.launch(getActivity(), versionModel);
        }

    }

    @Override
    public void setAlarmCount(int count) {
        // Badge: 0 or less hides it, 1 to 99 shows the number (7 shows "7"), and 100 or more shows
        // "..." (150 shows "...").
        if (count <= 0) {
            ViewUtil.setGone(alarmNumTxt);
        } else if (count < 100) {
            ViewUtil.setVisible(alarmNumTxt);
            alarmNumTxt.setText(count + "");
        } else {
            ViewUtil.setVisible(alarmNumTxt);
            alarmNumTxt.setText("...");
        }
    }


    /**
     * The banner asks createImageView for each page's view, then calls displayImage with that
     * page's entry from the list passed to setImages.
     */
    private class GlideImageLoader extends ImageLoader {
        /**
         * Loads path.toString() through the application context, showing a gray placeholder and no
         * fade animation.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //加载图片
            Glide.with(context.getApplicationContext())
                    .load(path.toString())
                    .placeholder(R.color.gray)
                    .dontAnimate()
                    .into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            // Each banner page is a NiceImageView with corner radius 8, giving rounded images.
            NiceImageView imageView = new NiceImageView(context);
            imageView.setCornerRadius(8);
            return imageView;
        }
    }

}
