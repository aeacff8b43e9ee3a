/*
 * Shows the detail screen for one consultation. onCreate sets the layout, binds the annotated
 * views and sets the title, then initView fills an image grid and a collapsible tag list and asks
 * the presenter for detail data. The grid is driven by two parallel lists: picUrls feeds the
 * adapter and selectList feeds the full-screen preview, so a tapped grid position picks the same
 * picture in both. Every bound click goes through onViewClicked, which opens another screen,
 * toggles the tag list, or closes the activity.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.farask.FarAskDetailContract;
import com.brirovel.doctor.presenter.imp.farask.FarAskDetailPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.GridShowImageAdapter;
import com.brirovel.doctor.view.wighet.MyGridView;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FarAskDetailActivity extends BaseActivity implements FarAskDetailContract.View {

    @Override
    public void setMsg(List<TIMWebMessage> msgs) {

    }

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.agent_info)
    TextView agentInfo;
    @BindView(R.id.first_des)
    TextView firstDes;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.hospital)
    TextView hospital;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.purpose)
    TextView purpose;
    @BindView(R.id.require)
    TextView require;
    @BindView(R.id.to_chat)
    TextView toChat;
    @BindView(R.id.num_icon)
    ImageView numIcon;

    private GridShowImageAdapter adapter;

    private List<String> picUrls = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private FarAskDetailContract.Presenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.far_ask_detail_activity);

        // Must follow setContentView, because binding searches the window's views and throws if a
        // required id such as num_icon is missing.
        ButterKnife.bind(this);
        initTitileView();
        initView();
        setStatusbar(true);
    }

    private void initView() {
        adapter = new GridShowImageAdapter(this, picUrls);
        gridview.setAdapter(adapter);

        mPresenter = new FarAskDetailPresenter(FarAskDetailActivity.this);
        mPresenter.getDetail("a4a540f25b604c91805eeea891ac7056");

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Previews selectList rather than picUrls, starting at the tapped position. For
                // example, tapping the third cell (position 2) opens the preview on
                // selectList.get(2). Images load through MyGlideEngine, and the preview's download
                // option is turned off.
                PictureSelector.create(FarAskDetailActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });

        // Adds to both lists in the same pass so they keep the same length and order. Calling
        // initView again would append six more entries to each.
        for (int i = 0; i < 6; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
            picUrls.add("https://dgss2.baidu.com/6ONYsjip0QIZ8tyhnq/it/u=3527070482,1923676658&fm=173&app=49&f=JPEG?w=312&h=208&s=870A9247864247551AAFA4B80300D00B");
            selectList.add(media);
        }

        // The grid received its adapter while picUrls was still empty, so the filled list is
        // handed over here after the loop.
        adapter.refreshData(picUrls);

        List<PeopleBean> peopleBeans = new ArrayList<>();
        peopleBeans.add(new PeopleBean());
        peopleBeans.add(new PeopleBean());
        // TagFlowLayout asks getView for one child per bean, so the two beans give two tag views.
        // Each is inflated with a null root, so the item root's layout_* attributes are not
        // applied.
        mFlowLayout.setAdapter(new TagAdapter<PeopleBean>(peopleBeans) {

            @Override
            public View getView(FlowLayout parent, int position, PeopleBean peopleBean) {
                View view = LayoutInflater.from(FarAskDetailActivity.this).inflate(R.layout.item_far_ask_people_layout, null);
                TextView name = view.findViewById(R.id.name);
                ImageView icon = view.findViewById(R.id.icon);
                return view;
            }
        });
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("咨询详情");
    }

    /**
     * A single handler serves five ids. The binding class attaches a debounced listener to each,
     * and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.agent_info, R.id.num, R.id.title_left_img, R.id.title_left_but, R.id.to_chat})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.agent_info:
                intent.setClass(this, InfoDetailActivity.class);
                intent.putExtra("id", "");
                startActivity(intent);
                break;
            case R.id.num:
                // Only GONE counts as collapsed: it is shown and the arrow becomes up_icon. Any
                // other visibility, including INVISIBLE, collapses the list to GONE and sets
                // drop_down_icon.
                if (mFlowLayout.getVisibility() == View.GONE) {
                    ViewUtil.setVisible(mFlowLayout);
                    numIcon.setImageResource(R.mipmap.up_icon);
                } else {
                    ViewUtil.setGone(mFlowLayout);
                    numIcon.setImageResource(R.mipmap.drop_down_icon);
                }
                break;
            case R.id.title_left_img:
            // The back image and the back button share this branch and close the screen.
            case R.id.title_left_but:
                FarAskDetailActivity.this.finish();
                break;
            case R.id.to_chat:

                break;
        }
    }

    @Override
    public void setPresenter(FarAskDetailContract.Presenter presenter) {

    }

    @Override
    public void setInfo(FarAskDetailBean bean) {

    }

    @Override
    public void reAskSuccess() {

    }

    @Override
    public void cancleSuccess() {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
