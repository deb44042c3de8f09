/*
 * Shows issued invoices as a paged list with pull-to-refresh, driven by fields and hooks of
 * BaseMvpListFragment2. Each row can open its down_url in another app or download it through a
 * Fetch client. That client is built in initWidget and closed in onDestroyView. A loading dialog
 * covers each download until the Fetch listener or the enqueue error callback dismisses it.
 */
package com.valroto.user.mine.frament;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListFragment2;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.dialog.CustomLoadingDialog;
import com.valroto.user.mine.activity.KaiPiaoActivity;
import com.valroto.user.mine.adapter.KPLiShiAdapter;
import com.valroto.user.mine.bean.KaiPiaoLiShiBean;
import com.valroto.user.mine.mvp.contract.KaiPiaoLiShiContract;
import com.valroto.user.mine.mvp.presenter.KaiPiaoLiShiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.util.ArrayList;

public class KaiPiaoLiShiFragment extends BaseMvpListFragment2<KaiPiaoLiShiContract.View,KaiPiaoLiShiContract.Presenter>
    implements KaiPiaoLiShiContract.View{

  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.srl_layout)
  SmartRefreshLayout srlLayout;

  /**
   * Set in onAttach by casting the host, so the host must be a KaiPiaoActivity.
   */
  KaiPiaoActivity activity;

  KPLiShiAdapter listAdapter;
  /**
   * Shown by savePdf and dismissed by the download listener or the enqueue error callback.
   */
  public CustomLoadingDialog loadingDialog;
  private Fetch fetch;
  @Override
  protected void initEventAndData() {

  }

  @Override
  protected void initWidget() {
    ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

    loadingDialog = new CustomLoadingDialog(getContext(),"加载中");
    // At most three downloads run at once; more are queued.
    FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(getContext())
            .setDownloadConcurrentLimit(3)
            .build();

    fetch = Fetch.Impl.getInstance(fetchConfiguration);
    // The end of each download is reported here; enqueue's callbacks only tell whether it was queued.
    fetch.addListener(new AbstractFetchListener() {
      @Override
      public void onCompleted(@NonNull Download download) {
        ToastUtils.showShort("下载成功");
        loadingDialog.dismiss();
      }

      @Override
      public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, Throwable throwable) {
        ToastUtils.showShort("下载失败"+error.toString());
        loadingDialog.dismiss();
      }
    });

    // The adapter must exist before it is handed to the inherited fields, and all three fields are
    // set before super.initWidget is called.
    initAdapter();
    rlRefreshLayout =srlLayout;
    adapter = listAdapter;
    recyclerView = rvList;
    super.initWidget();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Uses the inherited page, pageSize and isRefresh fields.
    mPresenter.getData(page,pageSize,isRefresh,srlLayout);
  }

  @Override
  public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
    // Passes the inherited fields rather than the method's own arguments.
    mPresenter.getData(page,pageSize,isRefresh,srlLayout);
  }

  @Override
  protected void processLogic() {

  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    activity = (KaiPiaoActivity) context;
  }

  @OnClick(R.id.iv_back)
  public void toBack(){
    activity.finish();
  }









  private void initAdapter(){
    listAdapter = new KPLiShiAdapter(new ArrayList<>());
    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvList.setAdapter(listAdapter);
    // Set at once so an empty view is in place before the first page arrives.
    listAdapter.setEmptyView(getEmptyView());
    listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with an empty down_url ignore both buttons.
        if(!TextUtils.isEmpty(listAdapter.getData().get(position).getDown_url())){
          switch (view.getId()){
            case R.id.tv_chakan:
              Intent intent = new Intent();
              // ACTION_VIEW with the URL lets another app, such as a browser, open the invoice.
              intent.setAction(Intent.ACTION_VIEW);
              Uri content_url = Uri.parse(listAdapter.getData().get(position).getDown_url());
              intent.setData(content_url);
              startActivity(intent);

              break;
            case R.id.tv_xiazai:

              savePdf(listAdapter.getData().get(position).getDown_url());
              break;
          }
        }

      }
    });

  }
  /**
   * The loading dialog stays up until the listener hears that the download ended, or enqueue
   * fails. Each of them dismisses it.
   */
  private void savePdf(String pdfUrl){
    loadingDialog.show();

    // Files go into a "valroto" folder at the root of external storage, which is created if it is
    // missing.
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/valroto/";
    File dir = new File(path);
    if (!dir.exists()){
      dir.mkdirs();
    }
    // The file name is the URL's last segment: ".../inv/a.pdf" gives "a.pdf". A trailing "/" is
    // dropped by split, and a query string stays part of the name.
    String[] pdfNames = pdfUrl.split("/");

    String filePath = path +"/"+ pdfNames[pdfNames.length-1];
    final Request request = new Request(pdfUrl, filePath);
    // NetworkType.ALL allows the download on any network type, not just unmetered ones.
    request.setNetworkType(NetworkType.ALL);
    request.addHeader("clientKey", "YOUR_CLIENT_KEY");
    fetch.enqueue(request, new Func<Request>() {
      @Override
      public void call(@NonNull Request queued) {
        // Queued only: the listener set in initWidget reports the file written.
      }
    }, new Func<com.tonyodev.fetch2.Error>() {
      @Override
      public void call(@NonNull com.tonyodev.fetch2.Error error) {
        ToastUtils.showShort("下载失败"+error.toString());
        loadingDialog.dismiss();
      }
    });
  }
  @Override
  public void onDestroyView() {
    // The client and its download threads were made for this view in initWidget.
    fetch.close();
    super.onDestroyView();
  }

  @Override
  public KaiPiaoLiShiContract.Presenter createPresenter() {
    return new KaiPiaoLiShiPresenter();
  }

  @Override
  public KaiPiaoLiShiContract.View createView() {
    return this;
  }

  @Override
  public int getContentId() {
    return R.layout.fragment_kaipiao_lishi;
  }

  @Override
  public void getDataSuccess(KaiPiaoLiShiBean bean) {
    // A refresh that fills a whole page turns load-more on. With pageSize 10, a 10-row page loads
    // and then calls loadMoreComplete, while a 4-row page calls loadMoreEnd.
    if (isRefresh && bean.getList().size() >= pageSize) {
      initLoadMore();
    }
    // A refresh replaces the rows and a later page appends to them.
    if(isRefresh){
      listAdapter.setNewData(bean.getList());

    }else {
      listAdapter.addData(bean.getList());
    }

    if (bean.getList().size() < pageSize) {
      listAdapter.loadMoreEnd();
    } else {
      listAdapter.loadMoreComplete();
    }
    // An empty page sets a new empty view, which the adapter shows only while it has no rows.
    if(bean.getList().size()<=0){
      listAdapter.setEmptyView(getEmptyView());
    }
  }
  public View getEmptyView(){
    // Inflated without a parent, and a new view each call, because one view can't be set as the
    // empty view in two places.
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    TextView tv_text = emptyView.findViewById(R.id.tv_text);
    tv_text.setVisibility(View.VISIBLE);
    tv_text.setText("暂无内容~");
    return emptyView;
  }


}
