/*
 * Once the view is ready, asks the presenter for one car type using the carId extra, then fills an
 * image and five text views from the result. The title bar's left button is the only other action,
 * and it just closes the screen.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.bean.CarInfoBean;
import com.valroto.user.home.mvp.contract.CarInfoContract;
import com.valroto.user.home.mvp.presenter.CarInfoPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Details of the car type whose id comes in the "carId" extra (the home screen's car card).
 */
@Route(path = "/home/CarInfoActivity")
public class CarInfoActivity extends BaseMvpAcitivity<CarInfoContract.View, CarInfoContract.Presenter> implements CarInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @Override
    public int getContentId() {
        return R.layout.activity_car_info;
    }

    @Override
    protected void initWidget() {
        // Only the left button is handled, so taps on any other title bar action do nothing.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // A missing carId extra reaches the presenter as null.
        mPresenter.getData(getIntent().getStringExtra("carId"));
    }

    @Override
    public void getDataSussess(CarInfoBean bean) {
        // Glide ties the load to this activity, so the request is dropped when the activity is
        // destroyed.
        Glide.with(this).load(bean.getImg()).into(ivImg);
        tvName.setText(bean.getTitle());
        // The label is joined by string concatenation, so a null load value shows the label
        // followed by the text null.
        tvWeight.setText("载重：" + bean.getLoad());
        tvSize.setText("长宽高：" + bean.getLwh());
        tvVolume.setText("容积：" + bean.getVolume());
        // The title and the description are set without labels, unlike the three measurements
        // above.
        tvDesc.setText(bean.getDesc());
    }

    @Override
    public CarInfoContract.Presenter createPresenter() {
        return new CarInfoPresenter();
    }

    @Override
    public CarInfoContract.View createView() {
        return this;
    }
}
