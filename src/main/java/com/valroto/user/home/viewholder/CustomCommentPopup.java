/*
 * The constructor only stores the three price strings and the listener. onCreate, which the popup
 * library runs when the popup is built, fills the texts, builds the tag grid and wires every
 * click. The tags list is the only state that changes: taps fill it and submit reads it. Submit
 * validates the score first and reaches the listener only after that check passes.
 */
package com.valroto.user.home.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.valroto.user.R;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.PopCommentAdapter;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rating popup of a finished order: the price, a fee-detail link, a star score, quick tags and a
 * comment. Submitting hands (content, tags joined by ",", score) to the listener and closes; the
 * close button closes and calls onClose.
 */
public class CustomCommentPopup extends BottomPopupView {

    /**
     * The price strings are shown exactly as given, after a "¥" sign. For example, money "35",
     * allMoney "40" and couponMoney "5" show "¥35" and "原价¥40，优惠¥5".
     */
    private final String money;
    private final String allMoney;
    private final String couponMoney;
    private final OnCommentListener listener;
    /**
     * Chosen tags are kept in the order they were tapped, and submit joins them in that order.
     */
    private final List<String> tags = new ArrayList<>();

    public CustomCommentPopup(@NonNull Context context, String money, String allMoney, String couponMoney, OnCommentListener listener) {
        super(context);
        this.money = money;
        this.allMoney = allMoney;
        this.couponMoney = couponMoney;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvMoney = findViewById(R.id.tv_money);
        TextView tvMoneyDesc = findViewById(R.id.tv_money_desc);
        ScaleRatingBar ratingBar = findViewById(R.id.rating_bar);
        EditText etContent = findViewById(R.id.et_content);
        RecyclerView rvTag = findViewById(R.id.rv_tag);
        tvMoney.setText("¥" + money);
        tvMoneyDesc.setText("原价¥" + allMoney + "，优惠¥" + couponMoney);

        // There are four fixed tags and a four-column grid, so all of them sit in one row.
        PopCommentAdapter adapter = new PopCommentAdapter(Arrays.asList("准时到达", "服务热情", "车辆整洁", "装卸小心"));
        rvTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTag.setAdapter(adapter);
        // A tap toggles the tag; chosen tags are shown in the brand colour.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String tag = (String) adapter.getData().get(position);
                // remove returns true when the tag was already chosen, which deselects it;
                // otherwise the tag is added. Tapping "服务热情" twice therefore adds it and then
                // removes it.
                if (!tags.remove(tag)) {
                    tags.add(tag);
                }
                ((TextView) view).setTextColor(getResources().getColor(tags.contains(tag) ? R.color.color_ff6503 : R.color.color_333333));
            }
        });

        // Opening the fee details leaves the popup open.
        findViewById(R.id.tv_price).setOnClickListener(v -> listener.onPrice());
        // onClose is called only from the close button, and only after the popup has been
        // dismissed; submitting does not call it.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The cast truncates the rating: 3.5 stars become 3. A rating of 0 shows a toast
            // asking the user to rate the driver, and the popup stays open.
            int score = (int) ratingBar.getRating();
            if (score <= 0) {
                ToastUtils.showShort("请为司机评分");
                return;
            }
            // Content is trimmed and the tags are joined with commas. For example, choosing "准时到达"
            // and then "车辆整洁" with 4 stars sends "准时到达,车辆整洁" and "4". With no tags chosen, an
            // empty string is sent. The listener runs before the popup is dismissed.
            listener.onComment(etContent.getText().toString().trim(), TextUtils.join(",", tags), String.valueOf(score));
            dismiss();
        });
    }

    public interface OnCommentListener {
        void onComment(String content, String tag, String score);

        void onPrice();

        void onClose();
    }
}
