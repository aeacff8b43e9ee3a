/*
 * Lets the user choose which menu modules form the common (active) set, at most seven, from
 * grouped idle modules, and save that choice for the calling screen. Two adapters render the
 * shared lists mAllActiveMenus and mAllIdleMenus. updateActiveModules and updateIdleModules
 * replace those lists, and the adapter callbacks move the same bean objects between them while
 * toggling each bean's active flag. Pressing the edit button puts every bean into edit mode, which
 * enables drag reordering and shows the save button. Saving hands the active list to the
 * presenter, and onSaveOk returns the menus as JSON under "data". Outside edit mode, tapping a
 * module opens a screen chosen by the module's name.
 */
package com.brirovel.doctor.view.activity.lightmedicine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.lightmedicine.ActiveMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AllMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.presenter.contract.lightmedicine.MineActiveMenuContract;
import com.brirovel.doctor.presenter.imp.lightmedicine.MineActiveMenuPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.addedservice.AddedServiceListActivity;
import com.brirovel.doctor.view.activity.alarm.ChooseAlarmActivity;
import com.brirovel.doctor.view.activity.farask.MyFaraskListsActivity;
import com.brirovel.doctor.view.activity.farask.MyReceiveFaraskListsActivity;
import com.brirovel.doctor.view.activity.home.SearchAgentActivity;
import com.brirovel.doctor.view.activity.oldcheck.OldMainActivity;
import com.brirovel.doctor.view.activity.outpatient.OutpatientListActivity;
import com.brirovel.doctor.view.adapter.lightmedicine.AllMenuAdapter;
import com.brirovel.doctor.view.adapter.lightmedicine.MineActiveMenuSetAdapter;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.brirovel.doctor.view.wighet.drag.DragGridView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MineActiveMenuSetActivity extends BaseActivity implements MineActiveMenuContract.View{

    /**
     * Grid of the active modules; a drag is started only for beans already in edit mode.
     */
    @BindView(R.id.active_grid_view)
    DragGridView activeGridView;
    @BindView(R.id.notice_txt)
    TextView noticeTxt;
    @BindView(R.id.all_menu_listview)
    ListView allGridView;

    /**
     * Assigned only through setPresenter and used only when saving.
     */
    public MineActiveMenuContract.Presenter mPresenter;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    private MineActiveMenuSetAdapter mActiveAdapter; //常用模块
    private AllMenuAdapter mIdleAdapter; //空闲模块

    /**
     * The adapter draws from this list, and calActiveAdd and calActiveRemove mutate it in place;
     * updateActiveModules swaps in a new list object and pushes it with refreshData.
     */
    private List<ActiveMenuSetBean> mAllActiveMenus = new ArrayList<>();
    /**
     * Each group exposes its modules through getMenusBean; a module's active flag decides how the
     * idle list shows it.
     */
    private List<AllMenuSetBean> mAllIdleMenus = new ArrayList<>();

    @BindView(R.id.edit_btn)
    TextView editBtn;
    @Override
    public void setPresenter(MineActiveMenuContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    /**
     * ButterKnife.bind has to run before initView, which uses the bound grid and list views.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.active_menu_set_layout);
        ButterKnife.bind(this);
        initTitileView();
        initView();
    }

    private void initView(){
        // Both adapters start on the empty lists; real data arrives later through refreshData.
        mActiveAdapter = new MineActiveMenuSetAdapter(this,mAllActiveMenus);
        mIdleAdapter = new AllMenuAdapter(this,mAllIdleMenus);
        activeGridView.setAdapter(mActiveAdapter);
        allGridView.setAdapter(mIdleAdapter);


        // onAdd is left empty, so the active grid can only remove modules; additions come from the
        // idle list's addClick.
        mActiveAdapter.setOperateListener(new MineActiveMenuSetAdapter.OperateListener() {
            @Override
            public void onRemove(ActiveMenuSetBean bean) {
                calActiveRemove(bean);
            }

            @Override
            public void onAdd(ActiveMenuSetBean bean) {

            }
        });

        mIdleAdapter.setOperateListener(new AllMenuAdapter.ClickListener() {
            @Override
            public void addClick(ActiveMenuSetBean bean) {
                calActiveAdd(bean);
            }

            @Override
            public void onClick(ActiveMenuSetBean bean) {
                startIntent(bean.getMenusBean());
            }

            @Override
            public void delClick(ActiveMenuSetBean bean) {

            }
        });

        // Built only after both adapters exist, so any update callback it makes can refresh them.
        new MineActiveMenuPresenter(this);
        activeGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Dragging is allowed only in edit mode; returning false leaves the long click
                // unconsumed.
                if(mAllActiveMenus.get(position).isEdit()) {
                    activeGridView.startDrag(position);
                }
                return false;
            }
        });
        activeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Navigation happens only outside edit mode, so taps while editing do nothing
                // here.
                if(!mAllActiveMenus.get(position).isEdit()) {
                    startIntent(mAllActiveMenus.get(position).getMenusBean());
                }
            }
        });
    }

    /**
     * Finds the active bean whose menu id matches, removes it and clears its active flag. It then
     * clears the flag on every idle bean with that id so the idle list shows the module as addable
     * again. An empty or null id matches nothing. The break right after removal is needed because
     * the list is being walked by a for-each loop, and continuing after remove would throw
     * ConcurrentModificationException.
     */
    private void calActiveRemove(ActiveMenuSetBean bean){
        AppMenusBean menusBean = bean.getMenusBean();
        for (ActiveMenuSetBean g: mAllActiveMenus) {
            if(!TextUtils.isEmpty(menusBean.getId()) && menusBean.getId().equals(g.getMenusBean().getId())){
                mAllActiveMenus.remove(g);
                g.setActive(false);
                mActiveAdapter.refreshData(mAllActiveMenus);
                for(int i=0;i<mAllIdleMenus.size();i++){
                    List<ActiveMenuSetBean> mBeans =  mAllIdleMenus.get(i).getMenusBean();
                    for(ActiveMenuSetBean s:mBeans){
                        if(g.getMenusBean().getId().equals(s.getMenusBean().getId())){
                            s.setActive(false);
                        }
                    }
                    mAllIdleMenus.get(i).setMenusBean(mBeans);
                }
                mIdleAdapter.refreshData(mAllIdleMenus);
                break;
            }
        }
    }
    /**
     * Refuses once seven modules are active: with 7 present, the toast is shown and nothing
     * changes, while with 6 present one more is accepted. The idle bean itself, not the passed-in
     * bean, is flagged active and appended, so both lists share that object. The break exits only
     * the inner loop, so the outer loop still scans the remaining groups.
     */
    private void calActiveAdd(ActiveMenuSetBean bean){
        AppMenusBean menusBean = bean.getMenusBean();
        if(mAllActiveMenus.size()>=7){
            ToastUtil.toastShortMessage("最多只能添加7个常用模块");
            return;
        }
        for(int i=0;i<mAllIdleMenus.size();i++){
            List<ActiveMenuSetBean> mBeans =  mAllIdleMenus.get(i).getMenusBean();
            for(ActiveMenuSetBean s:mBeans){
                if(!TextUtils.isEmpty(menusBean.getId()) && menusBean.getId().equals(s.getMenusBean().getId())){
                    s.setActive(true);
                    mAllActiveMenus.add(s);
                    mActiveAdapter.refreshData(mAllActiveMenus);
                    mIdleAdapter.refreshData(mAllIdleMenus);
                    break;
                }
            }
        }
    }
    @Override
    public void updateActiveModules(List<ActiveMenuSetBean> modulesInfoBeans) {
        // Adopts the given list object itself rather than a copy, so later adds and removes change
        // that same list.
        mAllActiveMenus = modulesInfoBeans;
        mActiveAdapter.refreshData(mAllActiveMenus);
    }

    @Override
    public void updateIdleModules(List<AllMenuSetBean> modulesInfoBeans) {
        // Same as the active list: the given object becomes the shared idle list.
        mAllIdleMenus = modulesInfoBeans;
        mIdleAdapter.refreshData(mAllIdleMenus);
    }

    @Override
    public void onSaveOk(List<AppMenusBean> menus) {
        // Reuses the launching intent to carry the result: the saved menus serialized by fastjson
        // under the key "data", with RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("data", JSON.toJSONString(menus));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // The save button stays hidden until the edit button is pressed, but its text is set now.
        title_content_tv.setText("更多服务");
        ViewUtil.setGone(title_right_but);
        title_right_but.setText("保存");
    }
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_img, R.id.title_right_but, R.id.edit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
            case R.id.title_right_but:
                // Saving is skipped only when updateActiveModules has set the list to null; an
                // empty list is still sent.
                if(mAllActiveMenus == null){
                    return;
                }
                // The presenter performs the save and reports back through onSaveOk, which closes
                // the screen.
                mPresenter.saveMenus(mAllActiveMenus);
                break;
            case R.id.edit_btn:
                // Puts every active and idle bean into edit mode so the adapters redraw with edit
                // controls and dragging is enabled. The notice text then appears, the edit button
                // is hidden and the save button is shown.
                for(int i=0;i<mAllActiveMenus.size();i++){
                    mAllActiveMenus.get(i).setEdit(true);
                }
                mActiveAdapter.refreshData(mAllActiveMenus);
                for(int i=0;i<mAllIdleMenus.size();i++){
                    List<ActiveMenuSetBean> mBeans = mAllIdleMenus.get(i).getMenusBean();
                    for(int j=0;j<mBeans.size();j++){
                        mBeans.get(j).setEdit(true);
                    }
                    mAllIdleMenus.get(i).setMenusBean(mBeans);
                }
                mIdleAdapter.refreshData(mAllIdleMenus);
                ViewUtil.setVisible(noticeTxt);
                ViewUtil.setGone(editBtn);
                ViewUtil.setVisible(title_right_but);
                break;
        }
    }

    /**
     * 路由跳转
     * @param menu 菜单模块信息
     */
    private void startIntent(AppMenusBean menu){
        // Routes by exact match of the menu name against fixed labels, and a name with no match
        // does nothing. One label only shows a toast, one opens the consultation dialog, and the
        // others start their list screens.
        Intent intent = new Intent();
        if("患者查询".equals(menu.getName())){
            Intent search_intent = new Intent(this, SearchAgentActivity.class);
            startActivity(search_intent);
        }else if("预警管理".equals(menu.getName())){
            Intent chooseAlarmIntent = new Intent(this, ChooseAlarmActivity.class);
            startActivity(chooseAlarmIntent);
        }else if("随访管理".equals(menu.getName())){
            ToastUtil.toastShortMessage("敬请期待");
        }else if("门诊管理".equals(menu.getName())){
            Intent outpatientIntent = new Intent(this, OutpatientListActivity.class);
            startActivity(outpatientIntent);
        }else if("老年查体".equals(menu.getName())){
            Intent oldMainIntent = new Intent(this, OldMainActivity.class);
            startActivity(oldMainIntent);
        }else if("远程会诊".equals(menu.getName())){
            showSelectDialog();
        }else if("增值服务".equals(menu.getName())){
            Intent  vipService = new Intent(this, AddedServiceListActivity.class);
            startActivity(vipService);
        }else if("语音问诊".equals(menu.getName())){
            Intent  chatSound = new Intent(this, SoundListsActivity.class);
            startActivity(chatSound);
        }else if("视频问诊".equals(menu.getName())){
            Intent  chatVideo = new Intent(this, VideoListsActivity.class);
            startActivity(chatVideo);
        }else if("图文问诊".equals(menu.getName())){
            Intent  chatPic = new Intent(this, PicListsActivity.class);
            startActivity(chatPic);
        }
    }

    /**
     * Full-screen chooser with two entries that each open their list screen and then dismiss; the
     * outer layout and the close image only dismiss.
     */
    private void showSelectDialog(){
        /*  全屏弹框  */
        FullScreenDialog dialog = new FullScreenDialog(this);
        View view1 = getLayoutInflater().inflate(R.layout.alert_choose_doc_layout, null);
        view1.findViewById(R.id.choose_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view1.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view1.findViewById(R.id.my_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  makeQues = new Intent(MineActiveMenuSetActivity.this, MyFaraskListsActivity.class);
                startActivity(makeQues);
                dialog.dismiss();
            }
        });
        view1.findViewById(R.id.my_receive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  receionQues = new Intent(MineActiveMenuSetActivity.this, MyReceiveFaraskListsActivity.class);
                startActivity(receionQues);
                dialog.dismiss();
            }
        });
        // The content view is attached after show, and cancelling by back press is allowed.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(view1);
    }

    @Override
    public Context getContext() {
        // Gives the presenter the activity as its Context.
        return this;
    }
}
