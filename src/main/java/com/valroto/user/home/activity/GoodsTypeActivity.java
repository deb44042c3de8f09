/*
 * Screen where the user picks a goods type and a packing method and enters weight, volume and
 * dimensions for the record named by temporary_id. On start it asks the presenter for saved data.
 * getDataSussess fills the packing grid, prefills the fields and refills the type lists that the
 * options picker reads. Picking a type, toggling a packing cell and the plus/minus buttons update
 * the shared fields goods_type, packType and packTypeId and the edit texts. Confirm validates,
 * builds a readable summary in desc and sends the values to the presenter; confirmSuccess returns
 * that summary to the caller as the "goods_type" extra.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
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

@Route(path = "/home/GoodsTypeActivity")
public class GoodsTypeActivity extends BaseMvpAcitivity<GoodsTypeContract.View, GoodsTypeContract.Presenter> implements GoodsTypeContract.View {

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
     * Grid adapter for the packing options; its items carry a checked flag (0 or 1) that the click
     * handler and getDataSussess read.
     */
    private GoodsTypeAdapter typeAdapter;

    /**
     * Title and id of the selected packing option; both are empty when none is selected, and
     * confirm refuses to continue while packType is empty.
     */
    private String packType = "";
    private String packTypeId = "";
    /**
     * Summary text built on confirm and handed back to the caller in confirmSuccess.
     */
    private String desc = "";
    /**
     * Id of the chosen goods type, set from the picker or from loaded data; the confirm check
     * requires it to be non-empty.
     */
    private String goods_type = "";
    private String goods_type_name = "";
    /**
     * Options picker for goods types, built once at the end of initWidget; toType shows it only
     * once it exists.
     */
    private OptionsPickerView pvNoLinkOptions;

    /**
     * Record id filled from the intent extra by ARouter injection; it is sent with both the load
     * call and the confirm call.
     */
    String temporary_id;

    @Override
    public int getContentId() {
        return R.layout.activity_goods_type;
    }

    /**
     * Wires the title bar, requests the saved data, sets up the packing grid, attaches an
     * EditTextJudgeNumberWatcher bound to each weight, volume and size field, adds the plus/minus
     * and confirm handlers, and finally builds the picker.
     */
    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Loads any saved values for this record; the results arrive in getDataSussess.
        mPresenter.getData(temporary_id);

        initAdapter();
        etWeight.addTextChangedListener(new EditTextJudgeNumberWatcher(etWeight));
        etVolume.addTextChangedListener(new EditTextJudgeNumberWatcher(etVolume));
        etLong.addTextChangedListener(new EditTextJudgeNumberWatcher(etLong));
        etWide.addTextChangedListener(new EditTextJudgeNumberWatcher(etWide));
        etHigh.addTextChangedListener(new EditTextJudgeNumberWatcher(etHigh));
        // Decrements weight by one using BigDecimal so decimals stay exact: "3.2" becomes "2.2",
        // while "0.5" would go to -0.5 and is cleared to empty instead. An empty field is left
        // unchanged.
        ivWeightMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = etWeight.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    BigDecimal bigDecimal = new BigDecimal(trim).subtract(new BigDecimal("1"));
                    if (bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
                        etWeight.setText("");
                    } else {
                        etWeight.setText(bigDecimal.toString());
                    }
                }
            }
        });
        // Increments weight by one; an empty field starts at "1", and "2.5" becomes "3.5".
        ivWeightAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = etWeight.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    etWeight.setText("1");
                } else {
                    BigDecimal bigDecimal = new BigDecimal(trim).add(new BigDecimal("1"));
                    etWeight.setText(bigDecimal.toString());
                }
            }
        });
        // Same decrement rule as weight, applied to volume: a result below zero clears the field.
        ivVolumeMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = etVolume.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    BigDecimal bigDecimal = new BigDecimal(trim).subtract(new BigDecimal("1"));
                    if (bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
                        etVolume.setText("");
                    } else {
                        etVolume.setText(bigDecimal.toString());
                    }
                }
            }
        });
        // Same increment rule as weight, applied to volume.
        ivVolumeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = etVolume.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    etVolume.setText("1");
                } else {
                    BigDecimal bigDecimal = new BigDecimal(trim).add(new BigDecimal("1"));
                    etVolume.setText(bigDecimal.toString());
                }
            }
        });
        // Validates in a fixed order and stops at the first failure with a toast: goods type, then
        // packing method, then at least one of weight or volume, then at least one of length,
        // width or height.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(goods_type)) {
                    ToastUtils.showShort("请选择货物类型");
                    return;
                }
                if (TextUtils.isEmpty(packType)) {
                    ToastUtils.showShort("请选择包装方式");
                    return;
                }
                String weight = etWeight.getText().toString();
                String volume = etVolume.getText().toString();
                if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(volume)) {
                    ToastUtils.showShort("请输入货物重量或体积");
                    return;
                }
                String length = etLong.getText().toString();
                String wide = etWide.getText().toString();
                String height = etHigh.getText().toString();
                if (TextUtils.isEmpty(length) && TextUtils.isEmpty(wide) && TextUtils.isEmpty(height)) {
                    ToastUtils.showShort("请输入任意一项货物尺寸");
                    return;
                }
                // Joins the shown type title, the packing title and each non-empty value with "、"
                // in the order weight, volume, length, width, height. For example, title
                // "Furniture", packing "Carton", weight "10" and height "2" give
                // "Furniture、Carton、10、2". Empty values add nothing, so the summary does not say
                // which measure each number is.
                desc = tvGoodsType.getText().toString().trim() + "、" + packType;
                if (!TextUtils.isEmpty(weight)) {
                    desc = desc + "、" + weight;
                }
                if (!TextUtils.isEmpty(volume)) {
                    desc = desc + "、" + volume;
                }
                if (!TextUtils.isEmpty(length)) {
                    desc = desc + "、" + length;
                }
                if (!TextUtils.isEmpty(wide)) {
                    desc = desc + "、" + wide;
                }
                if (!TextUtils.isEmpty(height)) {
                    desc = desc + "、" + height;
                }
                // Blank measures go to the presenter as empty strings; desc is already set so
                // confirmSuccess can return it.
                mPresenter.confirm(temporary_id, goods_type, packTypeId, weight, volume, length, wide, height);
            }
        });
        // Until this runs, pvNoLinkOptions is null and toType does nothing.
        initNoLinkOptionsPicker();
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Opens the goods type picker; a tap is ignored if the picker has not been built yet.
     */
    @OnClick({R.id.tv_goods_type})
    public void toType() {
        if (pvNoLinkOptions != null) {
            pvNoLinkOptions.show();
        }
    }

    /**
     * Builds a single-column options picker with a custom layout whose submit button commits the
     * current wheel position and closes the picker.
     */
    private void initNoLinkOptionsPicker() {// 条件选择器初始化
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes listType; getDataSussess fills listTypeString in the same
                // order. Before a load, or with no types loaded, there is nothing to pick.
                if (listType.isEmpty()) {
                    return;
                }
                // Stores the id for the confirm call and shows the title; both come from the same
                // listType entry.
                goods_type = listType.get(options1).getId();
                tvGoodsType.setText(listType.get(options1).getTitle());
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setLayoutRes(R.layout.pickerview_custom, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final Button btnSubmit = v.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the current wheel position to the select listener
                        // above, so the selection is applied before dismiss hides the picker.
                        pvNoLinkOptions.returnData();
                        pvNoLinkOptions.dismiss();
                    }
                });
            }
        }).setItemVisibleCount(3)
                .setLineSpacingMultiplier(3)
                .setDividerColor(getResources().getColor(R.color.color_f2))
                .setBgColor(getResources().getColor(R.color.white))
                .build();
        // Passes the listTypeString object itself, which getDataSussess later clears and refills
        // rather than replaces; the wheel starts at the first entry.
        pvNoLinkOptions.setNPicker(listTypeString, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
    }

    /**
     * Packing options are laid out four per row, starting from an empty list until data loads.
     */
    private void initAdapter() {
        typeAdapter = new GoodsTypeAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(typeAdapter);
        // Makes the grid single-select with toggle. Tapping an unchecked cell checks it and
        // unchecks all others; tapping the checked cell unchecks it and clears packType and
        // packTypeId. For example, with A checked, tapping B leaves only B checked and packType
        // becomes B's title; tapping B again leaves none checked and packType empty.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsTypeBean.PackBean> bean = adapter.getData();
                for (int i = 0; i < bean.size(); i++) {
                    if (i == position) {
                        if (bean.get(i).getChecked() == 0) {
                            bean.get(i).setChecked(1);
                            packType = bean.get(i).getTitle();
                            packTypeId = bean.get(i).getId();
                        } else {
                            bean.get(i).setChecked(0);
                            packType = "";
                            packTypeId = "";
                        }
                    } else {
                        bean.get(i).setChecked(0);
                    }
                }
                // Redraws every cell, because any of them may have changed state.
                typeAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public GoodsTypeContract.Presenter createPresenter() {
        return new GoodsTypePresenter();
    }


    @Override
    public GoodsTypeContract.View createView() {
        return this;
    }

    /**
     * Titles shown in the picker, kept index-aligned with listType so that a picked position maps
     * back to its entry.
     */
    List<String> listTypeString = new ArrayList<>();
    List<GoodsTypeBean.GoodsTypeListDTO> listType = new ArrayList<>();

    /**
     * Applies saved data. A packing entry with checked == 1 becomes the current selection, and if
     * several are flagged the last one wins. The grid is replaced only when the pack list is
     * non-empty. Each text field and the goods type are filled only when the saved value is
     * non-empty, so blank values do not overwrite input.
     */
    @Override
    public void getDataSussess(GoodsTypeBean data) {
        if (data.getPack().size() > 0) {
            for (int i = 0; i < data.getPack().size(); i++) {
                if (data.getPack().get(i).getChecked() == 1) {
                    packType = data.getPack().get(i).getTitle();
                    packTypeId = data.getPack().get(i).getId();
                }
            }
            typeAdapter.setNewData(data.getPack());
        }
        if (!TextUtils.isEmpty(data.getGoods_type())) {
            tvGoodsType.setText(data.getGoods_type_text());
            goods_type = data.getGoods_type();
        }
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
        // Clears and refills both type lists in place, keeping the picker, which holds
        // listTypeString, in step with onOptionsSelect, which indexes listType.
        listType.clear();
        listTypeString.clear();
        listType.addAll(data.getGoods_type_list());
        for (int i = 0; i < listType.size(); i++) {
            listTypeString.add(listType.get(i).getTitle());
        }
    }

    /**
     * Returns the summary built on confirm to the caller with RESULT_OK and closes the screen.
     */
    @Override
    public void confirmSuccess() {
        Intent intent = new Intent();
        intent.putExtra("goods_type", desc);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
