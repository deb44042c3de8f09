/*
 * Lists the entries the presenter returns, inside a KaiPiaoActivity, and opens AddLookUpActivity
 * either empty to add an entry or with a tapped entry to edit it. initWidget sets up the status
 * bar and the adapter. Each onResume asks the presenter for data, which comes back through
 * getDataSuccess. That callback refills the one list that both the adapter and the item click
 * handler read.
 */
package com.valroto.user.mine.frament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.valroto.user.R;
import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpFragment;
import com.valroto.user.home.activity.AddLookUpActivity;
import com.valroto.user.home.adapter.LookUpAdapter;
import com.valroto.user.mine.activity.KaiPiaoActivity;
import com.valroto.user.mine.mvp.contract.KaiPiaoTaiTouContract;
import com.valroto.user.mine.mvp.presenter.KaiPiaoTaiTouPresenter;

import java.util.ArrayList;
import java.util.List;

public class KaiPiaoTaiTouFragment extends BaseMvpFragment<KaiPiaoTaiTouContract.View, KaiPiaoTaiTouContract.Presenter> implements KaiPiaoTaiTouContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LookUpAdapter lookUpAdapter;
    /**
     * Backing data for lookUpAdapter. The item click handler reads it by position, so it must hold
     * exactly the rows the adapter shows.
     */
    List<FaPiaoListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // A white status bar with dark icons keeps the icons readable.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        initAdapter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a KaiPiaoActivity: any other host throws ClassCastException here on
        // attach. The reference is kept for toBack.
        activity= (KaiPiaoActivity) context;
    }

    KaiPiaoActivity activity;

    @OnClick(R.id.iv_back)
    public void toBack() {
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from AddLookUpActivity, so
        // an add or edit made there shows up.
        getPresenter().getData();
    }

    private void initAdapter() {
        lookUpAdapter = new LookUpAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lookUpAdapter);
        lookUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getContext(), AddLookUpActivity.class);
                Bundle bundle=new Bundle();
                // Both add and edit send type "2". The edit case differs only by the serialized
                // "bean" extra of the tapped row.
                bundle.putString("type","2");
                bundle.putSerializable("bean",list.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent,1013);

            }
        });
    }

    @OnClick(R.id.tv_add)
    public void toAdd(){
        Intent intent=new Intent(getContext(), AddLookUpActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("type","2");
        intent.putExtras(bundle);
        startActivityForResult(intent,1013);
    }

    @Override
    public KaiPiaoTaiTouContract.Presenter createPresenter() {
        return new KaiPiaoTaiTouPresenter();
    }

    @Override
    public KaiPiaoTaiTouContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_kaipiao_taitou;
    }

    @Override
    public void getDataSuccess(FaPiaoListBean bean) {
        // Clearing and refilling the same list object keeps the adapter and the click handler in
        // step. An empty response also installs the placeholder view from emptyView.
        this.list.clear();
        this.list.addAll(bean.getData());
        lookUpAdapter.notifyDataSetChanged();
        if (this.list.size() <= 0) {
            lookUpAdapter.setEmptyView(emptyView());
        }
    }

    public View emptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }
}
