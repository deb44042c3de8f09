/*
 * Lets the user pick extra services for the record named by temporary_id and returns a text
 * summary to the caller. initWidget wires the clicks and asks the presenter for the options.
 * getDataSussess fills the list, keeps the rules URL and sets the loading checkbox. Two strings
 * track the selection: extraDemand holds ids and is sent on confirm, while demandText and moveText
 * form the readable summary. confirmSuccess returns that summary as the "text" extra with
 * RESULT_OK and closes the screen.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.ServiceAdapter;
import com.valroto.user.home.bean.ServiceBean;
import com.valroto.user.home.mvp.contract.ServiceContract;
import com.valroto.user.home.mvp.presenter.ServicePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/ServiceActivity")
public class ServiceActivity extends BaseMvpAcitivity<ServiceContract.View, ServiceContract.Presenter> implements ServiceContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.cb_xie)
    CheckBox cbXie;
    @BindView(R.id.ll_need)
    LinearLayout llNeed;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ServiceAdapter serviceAdapter;

    String temporary_id;

    /**
     * Ids of checked items, each followed by a comma, for example "5,7,"; empty when nothing is
     * checked.
     */
    String extraDemand = "";
    /**
     * Either empty or the fixed prefix set while the loading checkbox is ticked; confirmSuccess
     * puts it in front of demandText.
     */
    private String moveText = "";
    private String demandText = "";
    /**
     * Rules page address from the latest getData response; it stays empty until then, so the rules
     * row does nothing.
     */
    private String url = "";

    @Override
    public int getContentId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        initAdapter();
        // Called after initAdapter so the response has an adapter to fill.
        mPresenter.getData(temporary_id);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the checkbox state as 1 or 0 with the current id list; the summary for the
                // caller is built only later, in confirmSuccess.
                mPresenter.confirm(temporary_id, cbXie.isChecked() ? 1 : 0, extraDemand);
            }
        });
        llNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row flips the checkbox and moveText together, so the two stay in
                // step for changes made here.
                boolean toChecked = !cbXie.isChecked();
                if (toChecked) {
                    moveText = "需要装卸、";
                } else {
                    moveText = "";
                }
                cbXie.setChecked(toChecked);
            }
        });
        llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before data arrives, or after a response with no url, does nothing.
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().
                            build("/entrance/SimpleWebViewActivity").
                            withString("title", "计价规则").
                            withString("url", url).navigation();
                }
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        serviceAdapter = new ServiceAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item, then rebuilds both strings from all items in list order
                // instead of editing them, so they match the checked flags. Example: ids 5, 7, 9
                // flagged 0, 1, 0 and a tap on position 0 give extraDemand "5,7," and demandText
                // with the first two titles joined by the separator.
                List<ServiceBean.DataBean> data = adapter.getData();
                extraDemand = "";
                demandText = "";
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setChecked(data.get(i).getChecked() == 0 ? 1 : 0);
                    }
                    if (data.get(i).getChecked() == 1) {
                        extraDemand = extraDemand + data.get(i).getId() + ",";
                        if (TextUtils.isEmpty(demandText))
                            demandText = data.get(i).getTitle();
                        else
                            demandText = demandText + "、" + data.get(i).getTitle();
                    }
                }

                // Redraws every row so the toggled item shows its new state.
                serviceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public ServiceContract.Presenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    public ServiceContract.View createView() {
        return this;
    }

    @Override
    public void getDataSussess(ServiceBean serviceBean) {
        url = serviceBean.getUrl();
        // An empty list leaves the adapter, extraDemand and demandText as they were.
        if (serviceBean.getData().size() > 0) {
            serviceAdapter.setNewData(serviceBean.getData());
            extraDemand = "";
            demandText = "";
            // Same rebuild as the click handler, so the starting selection comes from the server's
            // checked flags.
            for (int i = 0; i < serviceBean.getData().size(); i++) {
                if (serviceBean.getData().get(i).getChecked() == 1) {
                    extraDemand = extraDemand + serviceBean.getData().get(i).getId() + ",";
                    if (TextUtils.isEmpty(demandText))
                        demandText = serviceBean.getData().get(i).getTitle();
                    else
                        demandText = demandText + "、" + serviceBean.getData().get(i).getTitle();
                }
            }
        }
        //装卸
        if (serviceBean.getIs_move() == 0) {
            // is_move 0 unticks the box; any other value ticks it and sets the prefix in moveText.
            cbXie.setChecked(false);
        } else {
            moveText = "需要装卸、";
            cbXie.setChecked(true);
        }
    }

    @Override
    public void confirmSuccess() {
        Intent intent = new Intent();
        // Builds the summary from the prefix, if set, and the selected titles; with nothing
        // selected it is the prefix alone or empty.
        intent.putExtra("text", moveText + demandText);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
