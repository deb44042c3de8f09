/*
 * Lets the user set goods type, packaging, weight, volume and dimensions for the record named by
 * temporary_id, then submits them through the presenter. initWidget requests the saved values,
 * builds the packaging grid and the goods-type picker, and wires the plus, minus and confirm
 * buttons. getDataSussess prefills the fields and refills listType and listTypeString, which the
 * picker reads by index. Grid and picker selections update packType, packTypeId and goods_type.
 * Confirm checks the required fields, builds desc and calls presenter.confirm; confirmSuccess
 * returns desc to the caller and closes the screen.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.GoodsTypeAdapter;
import com.valroto.user.home.bean.GoodsTypeBean;
import com.valroto.user.home.mvp.contract.GoodsTypeContract;
import com.valroto.user.home.mvp.presenter.GoodsTypePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.EditTextJudgeNumberWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * @说明 单位货物类型选择页面
 */
@Route(path = "/home/DanWeiGoodsTypeActivity")
public class DanWeiGoodsTypeActivity extends BaseMvpAcitivity<GoodsTypeContract.View, GoodsTypeContract.Presenter> implements GoodsTypeContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.iv_weight_minus)
    ImageView ivWeightMinus;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.iv_weight_add)
    ImageView ivWeightAdd;
    @BindView(R.id.iv_volume_minus)
    ImageView ivVolumeMinus;
    @BindView(R.id.et_volume)
    EditText etVolume;
    @BindView(R.id.iv_volume_add)
    ImageView ivVolumeAdd;

    @BindView(R.id.et_long)
    EditText etLong;
    @BindView(R.id.et_wide)
    EditText etWide;
    @BindView(R.id.et_high)
    EditText etHigh;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Goods-type picker, created in initNoLinkOptionsPicker and opened by toType; it stays null
     * until initWidget has built it.
     */
    private OptionsPickerView pvNoLinkOptions;

    /**
     * Title and id of the checked packaging item, or empty when none is checked; set by grid
     * clicks and by getDataSussess.
     */
    private String packType = "";
    private String packTypeId = "";

    //注入
    String temporary_id;

    /**
     * Packaging grid adapter; it starts empty and receives the server's pack list in
     * getDataSussess.
     */
    private GoodsTypeAdapter typeAdapter;

    /**
     * Summary text built on confirm and handed back as the result extra in confirmSuccess.
     */
    private String desc = "";
    private String goods_type = "";  //货物类型id
    private String goods_type_name = "";  //货物类型名称
    /**
     * Parallel lists: entry i of listTypeString is the title of entry i of listType, so a picker
     * index maps straight to a goods-type bean.
     */
    List<String> listTypeString = new ArrayList<>();
    List<GoodsTypeBean.GoodsTypeListDTO> listType = new ArrayList<>();

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // The loaded values arrive in getDataSussess, which fills the fields and the picker lists.
        mPresenter.getData(temporary_id);

        initAdapter();

        // Each numeric field gets its own watcher bound to that field.
        etWeight.addTextChangedListener(new EditTextJudgeNumberWatcher(etWeight));//仅仅需要添加这一句即可实现
        etVolume.addTextChangedListener(new EditTextJudgeNumberWatcher(etVolume));//仅仅需要添加这一句即可实现
        etLong.addTextChangedListener(new EditTextJudgeNumberWatcher(etLong));//仅仅需要添加这一句即可实现
        etWide.addTextChangedListener(new EditTextJudgeNumberWatcher(etWide));//仅仅需要添加这一句即可实现
        etHigh.addTextChangedListener(new EditTextJudgeNumberWatcher(etHigh));//仅仅需要添加这一句即可实现


        // 减重量
        ivWeightMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing on an empty field; otherwise subtracts 1 and clears the field if
                // the result goes below zero, e.g. "3.5" becomes "2.5" but "0.5" gives -0.5 and
                // clears.
                String weight = etWeight.getText().toString();
                if(!TextUtils.isEmpty(weight)){
                    BigDecimal number = new BigDecimal(weight);
                    BigDecimal num = number.subtract(new BigDecimal("1"));
                    if(num.compareTo(BigDecimal.ZERO) < 0){
                        etWeight.setText("");
                    }else{
                        etWeight.setText(num.toString());
                    }
                }
            }
        });
        // 加重量
        ivWeightAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field starts at "1"; otherwise adds 1 exactly, e.g. "2.5" becomes
                // "3.5", with BigDecimal avoiding float rounding.
                String weight = etWeight.getText().toString();
                if(TextUtils.isEmpty(weight)){
                    etWeight.setText("1");
                }else{
                    BigDecimal number = new BigDecimal(weight);
                    BigDecimal num = number.add(new BigDecimal("1"));
                    etWeight.setText(num.toString());
                }
            }
        });

        // 减体积
        ivVolumeMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as weight: empty stays empty, and a result below zero clears the
                // field.
                String volume = etVolume.getText().toString();
                if(!TextUtils.isEmpty(volume)){
                    BigDecimal number = new BigDecimal(volume);
                    BigDecimal num = number.subtract(new BigDecimal("1"));
                    if(num.compareTo(BigDecimal.ZERO) < 0){
                        etVolume.setText("");
                    }else{
                        etVolume.setText(num.toString());
                    }
                }
            }
        });
        // 加体积
        ivVolumeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as weight: empty becomes "1", otherwise 1 is added.
                String volume = etVolume.getText().toString();
                if(TextUtils.isEmpty(volume)){
                    etVolume.setText("1");
                }else{
                    BigDecimal number = new BigDecimal(volume);
                    BigDecimal num = number.add(new BigDecimal("1"));
                    etVolume.setText(num.toString());
                }
            }
        });

        // Goods type and weight are required; volume and the three dimensions are optional and may
        // be sent empty.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交
                if(TextUtils.isEmpty(goods_type)){
                    ToastUtils.showShort("请选择货物类型");
                    return;
                }

                // Checked after the goods type, so only the first missing field is reported.
                String weight = etWeight.getText().toString();
                if(TextUtils.isEmpty(weight)){
                    ToastUtils.showShort("请输入货物重量");
                    return;
                }


                // Joins the shown type, the packaging title and the weight with "、", e.g.
                // "Furniture", "Box" and "12" give "Furniture、Box、12"; with no packaging checked
                // it gives "Furniture、、12".
                desc = tvGoodsType.getText().toString().trim()+"、"+packType ;
                if(!TextUtils.isEmpty(weight)){
                    desc = desc + "、"+weight ;
                }

                // All values go out as raw field text; on success the presenter calls
                // confirmSuccess.
                mPresenter.confirm(temporary_id, goods_type, packTypeId, weight, etVolume.getText().toString(), etLong.getText().toString(), etWide.getText().toString(), etHigh.getText().toString());
            }
        });

        // The picker is built last, after the lists it reads have been created.
        initNoLinkOptionsPicker();

    }

    /**
     * Runs on taps of the goods-type text; the null check covers taps before the picker exists.
     */
    @OnClick({R.id.tv_goods_type})
    public void toType() {
        if (pvNoLinkOptions != null)
            pvNoLinkOptions.show();
    }

    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        // options1 is the row index in the first column, which maps into listType.
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Before a load, or with no types loaded, there is nothing to pick.
                if (listType.isEmpty()) {
                    return;
                }
                // Picking row 1 stores the id of listType entry 1 for submission and shows its
                // title.
                goods_type = listType.get(options1).getId();
                tvGoodsType.setText(listType.get(options1).getTitle());
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout's own button commits the selection: returnData fires
                        // onOptionsSelect with the current rows, then the dialog closes.
                        final Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);

                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvNoLinkOptions.returnData();
                                pvNoLinkOptions.dismiss();
                            }
                        });

                    }
                })
                .setItemVisibleCount(3) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(3.0f)
                .setDividerColor(getResources().getColor(R.color.color_f2))
                .setBgColor(getResources().getColor(R.color.white))
                .build();
        // Only the first column is used. The picker gets the same listTypeString object that
        // getDataSussess later clears and refills.
        pvNoLinkOptions.setNPicker(listTypeString, null, null);
        // Starts the wheel on the first row.
        pvNoLinkOptions.setSelectOptions(0, 0, 0);

    }

    private void initAdapter() {
        // Packaging options are laid out four per row.
        typeAdapter = new GoodsTypeAdapter(new ArrayList<>());
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle: the tapped item flips and every other item is unchecked.
                // With A checked, tapping B checks only B and stores B; tapping B again unchecks
                // all and empties packType and packTypeId.
                List<GoodsTypeBean.PackBean> productBeans = adapter.getData();
                for (int j = 0; j < productBeans.size(); j++) {
                    if (j == position) {
                        if (productBeans.get(j).getChecked() == 0) {
                            productBeans.get(j).setChecked(1);
                            packType = productBeans.get(j).getTitle() ;
                            packTypeId = productBeans.get(j).getId() ;

                        } else {
                            productBeans.get(j).setChecked(0);
                            packType = "" ;
                            packTypeId = "" ;

                        }
                    } else {
                        productBeans.get(j).setChecked(0);
                    }
                }
                // Full refresh, because a tap can change the check state of every item.
                typeAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public GoodsTypeContract.Presenter createPresenter() {
        return new GoodsTypePresenter();
    }

    @Override
    public void getDataSussess(GoodsTypeBean data) {
        // Takes the preselected packaging from the server flags; if several are flagged, the last
        // one wins. An empty pack list leaves the grid as it was.
        if(data.getPack().size()>0){
            for (int i = 0; i < data.getPack().size(); i++) {
                if(data.getPack().get(i).getChecked() == 1){
                    packType = data.getPack().get(i).getTitle() ;
                    packTypeId = data.getPack().get(i).getId() ;
                }
            }
            typeAdapter.setNewData(data.getPack());
        }


        // The goods type is restored only when the server has an id, so goods_type stays empty and
        // confirm keeps asking for a choice.
        if (!TextUtils.isEmpty(data.getGoods_type())) {
            tvGoodsType.setText(data.getGoods_type_text());
            goods_type = data.getGoods_type();
        }

        // Only non-empty saved values overwrite the fields.
        if (!TextUtils.isEmpty(data.getWeight())) {
            etWeight.setText(data.getWeight());
        }

        if (!TextUtils.isEmpty(data.getVolume())) {
            etVolume.setText(data.getVolume());
        }

        if (!TextUtils.isEmpty(data.getLength())) {
            etLong.setText(data.getLength());
        }
        if (!TextUtils.isEmpty(data.getWidth())) {
            etWide.setText(data.getWidth());
        }
        if (!TextUtils.isEmpty(data.getHeight())) {
            etHigh.setText(data.getHeight());
        }

        // Clears before adding so that a second load does not duplicate entries, and rebuilds the
        // titles in the same order so picker rows stay aligned with listType.
        listType.clear();
        listTypeString.clear();
        listType.addAll(data.getGoods_type_list());
        for (int i = 0; i < listType.size(); i++) {
            listTypeString.add(listType.get(i).getTitle());
        }
    }

    @Override
    public void confirmSuccess() {
        // The summary goes back under "goods_type" to the screen that started this one for a
        // result.
        Intent intent = new Intent();
        intent.putExtra("goods_type", desc);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public GoodsTypeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_goods_type;
    }

    @Override
    protected void processLogic() {

    }


}
