/*
 * Shows a help center as collapsible groups of question and answer items. Each resume requests the
 * help list with the token saved in MMKV storage. The observer registered in onRequestSuccess
 * rebuilds the node list from the response, turning each group into a RootNode with ItemNode
 * children. The list is shown when it has groups and a no-data layout otherwise. The no-data
 * layout is also shown on a failed code, where the server message is toasted as well.
 */
package com.galvelio.lot.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.databinding.ActivityHelpCenterBinding;
import com.galvelio.lot.ui.adapter.rvhelper.ItemNode;
import com.galvelio.lot.ui.adapter.rvhelper.NodeSectionAdapter;
import com.galvelio.lot.ui.adapter.rvhelper.RootNode;
import com.galvelio.lot.ui.viewmodel.HelpCenterViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HelpCenterActivity extends BaseDBActivity<HelpCenterViewModel, ActivityHelpCenterBinding> {
    /**
     * Node list handed to the adapter. It is cleared before each rebuild so repeated resumes do
     * not append duplicate groups.
     */
    List<BaseNode> lists = new ArrayList<>();
    private RecyclerView mRecyclerView;

    private NodeSectionAdapter nodeAdapter;
    private RelativeLayout include_no_data;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setCenterTitle("帮助中心");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(view -> finish());
        include_no_data = findViewById(R.id.include_no_data);
        mRecyclerView = findViewById(R.id.listRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        nodeAdapter = new NodeSectionAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The token defaults to an empty string when none is stored.
        mViewModel.getHelpList(StorageExtKt.getMmkv().getString("token", ""));
    }

    @Override
    public void onRequestSuccess() {
        mViewModel.getHelpListData().observe(this, s -> {
            // The response is parsed into an untyped Map, so Gson turns every JSON number into a
            // Double. A code of 1 therefore arrives as 1.0, which is why it is compared with 1.0
            // after passing through a string.
            Map map = GsonUtils.fromJson(s, Map.class);
            double code = Double.parseDouble(String.valueOf(map.get("code")));
            String msg = String.valueOf(map.get("msg"));
            if (code == 1.0) {
                //请求数据成功
                lists.clear();
                // Expected shape: data is an array of groups, each with a name and a help array of
                // objects holding question and answer. Any field read through String.valueOf
                // becomes the text "null" when its key is absent.
                List dataList = (List) map.get("data");
                for (int i = 0; i < dataList.size(); i++) {
                    List<BaseNode> helpList = new ArrayList<>();
                    Map data = (Map) dataList.get(i);
                    List helps = (List) data.get("help");
                    for (int j = 0; j < helps.size(); j++) {
                        Map help = (Map) helps.get(j);
                        helpList.add(new ItemNode(String.valueOf(help.get("question")), String.valueOf(help.get("answer"))));
                    }
                    RootNode rootNode = new RootNode(helpList, String.valueOf(data.get("name")));
                    // Only the first group starts expanded. With three groups, for example,
                    // indexes 1 and 2 are collapsed.
                    if (i != 0) {
                        rootNode.setExpanded(false);
                    }
                    lists.add(rootNode);
                }
                // An empty data array leaves lists empty, which shows the no-data layout instead
                // of the RecyclerView.
                if (lists != null && lists.size() > 0) {
                    include_no_data.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    nodeAdapter.setList(lists);
                } else {
                    include_no_data.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.show(msg);
                include_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

        });
    }

    //测试数据
    private List<BaseNode> getEntity() {
        // Builds eight sample groups named Root Node 0 to Root Node 7, each with five question
        // items, and only the first group is expanded.
        List<BaseNode> lv0 = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            ItemNode lv1Node0 = new ItemNode("问题"+"1", "Root " + i + " - SecondNode 0");
            ItemNode lv1Node1 = new ItemNode("问题"+"2", "Root " + i + " - SecondNode 1");
            ItemNode lv1Node2 = new ItemNode("问题"+"4","Root " + i + " - SecondNode 2");
            ItemNode lv1Node3 = new ItemNode("问题"+"5","Root " + i + " - SecondNode 3");
            ItemNode lv1Node4 = new ItemNode("问题"+"6","Root " + i + " - SecondNode 4");

            List<BaseNode> lv1 = new ArrayList<>();
            lv1.add(lv1Node0);
            lv1.add(lv1Node1);
            lv1.add(lv1Node2);
            lv1.add(lv1Node3);
            lv1.add(lv1Node4);

            RootNode lv0Node = new RootNode(lv1, "Root Node " + i);
            if (i != 0)
                lv0Node.setExpanded(false);
            lv0.add(lv0Node);
        }
        Log.i("TAG", "getEntity: "+lv0.toArray());
        return lv0;
    }

}
