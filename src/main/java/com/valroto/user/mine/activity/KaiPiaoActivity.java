package com.valroto.user.mine.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseTabActivity;
import com.valroto.user.mine.frament.KaiPiaoFragment;
import com.valroto.user.mine.frament.KaiPiaoLiShiFragment;
import com.valroto.user.mine.frament.KaiPiaoTaiTouFragment;

/**
 * The invoicing centre: request an invoice for trips, the invoice history and the invoice titles as
 * bottom tabs. Each tab's own back button finishes this screen.
 */
@Route(path = "/mine/KaiPiaoActivity", extras = Router.NEED_LOGIN)
public class KaiPiaoActivity extends BaseTabActivity {

    @Override
    public int getContentId() {
        return R.layout.activity_kai_piao;
    }

    @Override
    protected int[] tabIds() {
        return new int[]{R.id.rb_kaipiao, R.id.rb_lishi, R.id.rb_taitou};
    }

    @Override
    protected Fragment newTab(int id) {
        if (id == R.id.rb_kaipiao) {
            return new KaiPiaoFragment();
        }
        return id == R.id.rb_lishi ? new KaiPiaoLiShiFragment() : new KaiPiaoTaiTouFragment();
    }
}
