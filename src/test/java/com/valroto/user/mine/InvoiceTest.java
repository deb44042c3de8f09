/*
 * Robolectric tests cover invoicing from the Mine area. One finishes an order through the server's
 * driver steps, invoices it on the invoice screen, issues it from the office side and downloads
 * the PDF. The other adds an invoice title from Mine, then picks it on the order confirmation
 * screen. Both seed or read data through Support.call and step between screens with
 * Support.openNext and deliverResult.
 */
package com.valroto.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.server.Server;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.Support;
import com.valroto.user.arouter.Router;
import com.valroto.user.home.activity.AddLookUpActivity;
import com.valroto.user.home.activity.ConfirmOrderActivity;
import com.valroto.user.home.activity.LookUpActivity;
import com.valroto.user.mine.activity.KaiPiaoActivity;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Waits until the RecyclerView has bound a holder at the position, so the returned item view
     * is never null or unbound.
     */
    static View row(RecyclerView list, int position) {
        Support.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void finishedOrderIsInvoicedAndItsPdfDownloaded() throws Exception {
        String token = Support.login("13700001501");
        JsonObject title = new JsonObject();
        title.addProperty("access_token", token);
        title.addProperty("type", "1");
        title.addProperty("title", "广州示例贸易有限公司");
        title.addProperty("identity_number", "91440101MA5CXXXX1X");
        title.addProperty("email", "fp@example.com");
        Support.call("Member", "1026", title);
        String sn = Support.placeOrder(token, 1);
        // Drives the order through accept, then arrive and next for each stop, then the last
        // arrive and finish, so it is finished before the invoice screen loads.
        for (String step : new String[]{"accept", "arrive", "next", "arrive", "next", "arrive", "finish"}) Server.driver(step, sn);

        JPTabMainActivity main = Support.launchMain();
        // Opens the invoice screen through its router path rather than from the Mine grid.
        ARouter.getInstance().build(Router.KaiPiaoActivity).navigation(main);
        KaiPiaoActivity kaiPiao = Support.openNext();
        RecyclerView orders = kaiPiao.findViewById(R.id.recyclerView);
        Support.waitUntil(() -> Support.rows(orders) == 1);
        // ll_zhan expands the row's stops; the nested list's first stop shows the order address.
        Support.click(row(orders, 0).findViewById(R.id.ll_zhan));
        assertEquals("广州市越秀区北京路2楼", text(row(row(orders, 0).findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_address_info)));
        Support.click(kaiPiao.findViewById(R.id.tv_kaipiao));
        // Invoicing with no order ticked is refused with a toast.
        assertEquals("请选择开发票订单", Support.lastToast());
        Support.clickRow(orders, 0);
        View sum = ((View) kaiPiao.findViewById(R.id.checkbox).getParent()).findViewById(R.id.tv_price);
        // The sum sharing a parent with the checkbox must be a nonzero amount after the row is
        // ticked: a yuan sign followed by a digit from 1 to 9.
        assertTrue(text(sum), text(sum).matches("￥[1-9][0-9.]*"));
        Support.click(kaiPiao.findViewById(R.id.tv_kaipiao));
        // tv_right in the confirm dialog sends the request; the invoiced order then leaves the
        // pending list.
        Support.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        Support.waitUntil(() -> "开票成功".equals(Support.lastToast()));
        Support.waitUntil(() -> Support.rows(orders) == 0);

        Support.click(kaiPiao.findViewById(R.id.rb_lishi));
        RecyclerView history = kaiPiao.findViewById(R.id.rv_list);
        Support.waitUntil(() -> Support.rows(history) == 1);
        assertEquals("开票中", text(row(history, 0).findViewById(R.id.tv_state)));
        // While the invoice is still being issued, its row has no download section.
        assertEquals(View.GONE, row(history, 0).findViewById(R.id.ll_down).getVisibility());

        JsonObject list = new JsonObject();
        list.addProperty("access_token", token);
        JsonObject issue = new JsonObject();
        // The office side issues the invoice whose id is the first entry of the Order 1027 list;
        // autoRefresh then reloads the history.
        issue.add("id", Support.call("Order", "1027", list).getAsJsonObject("result_data").getAsJsonArray("list").get(0).getAsJsonObject().get("id"));
        Server.office("issue_invoice", issue);
        ((SmartRefreshLayout) kaiPiao.findViewById(R.id.srl_layout)).autoRefresh();
        Support.waitUntil(() -> "已开票".equals(text(row(history, 0).findViewById(R.id.tv_state))));
        Support.click(row(history, 0).findViewById(R.id.tv_xiazai));
        // The download is queued, so the success toast has not appeared right after the tap.
        assertNotEquals("下载成功", Support.lastToast());   // queued, not yet written
        Support.waitUntil(() -> "下载成功".equals(Support.lastToast()));
        File pdf = new File(Environment.getExternalStorageDirectory(), "valroto/invoice_" + issue.get("id").getAsString() + ".pdf");
        // Reading as ISO-8859-1 maps each byte to one character, so the check is that the file
        // starts with the PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void titleAddedFromMineIsOfferedOnConfirmOrder() {
        String token = Support.login("13700001502");
        JPTabMainActivity main = Support.launchMain();
        Support.click(main.findViewById(R.id.rb_mine));
        RecyclerView grid = main.findViewById(R.id.rv_other);
        Support.waitUntil(() -> Support.rows(grid) > 0);
        Support.clickRow(grid, 2); // 发票管理, no title yet: the add screen
        AddLookUpActivity add = Support.openNext();
        int[] fields = {R.id.et_look_up, R.id.et_emil, R.id.et_number, R.id.et_address, R.id.et_phone, R.id.et_back, R.id.et_back_number};
        String[] values = {"广州示例贸易有限公司", "fp@example.com", "91440101MA5CXXXX1X", "广州市天河区", "020-12345678", "工商银行", "6222000011112222"};
        // Each confirm is refused with a 请填写 toast until all seven fields are filled, one more
        // field per round, so every field is required.
        for (int i = 0; i < fields.length; i++) {
            Support.click(add.findViewById(R.id.tv_confirm));
            assertTrue(Support.lastToast(), Support.lastToast().startsWith("请填写"));
            ((EditText) add.findViewById(fields[i])).setText(values[i]);
        }
        Support.click(add.findViewById(R.id.tv_confirm));
        Support.waitUntil(add::isFinishing);
        assertEquals("添加成功", Support.lastToast());

        // The draft's temporary id is what the confirmation screen is opened with.
        String tid = Support.draft(token);
        ARouter.getInstance().build("/home/ConfirmOrderActivity").withString("temporary_id", tid).withInt("type", 1).navigation(main);
        ConfirmOrderActivity confirm = Support.openNext();
        TextView invoice = confirm.findViewById(R.id.tv_invoice);
        // Waiting for a price means the screen has loaded its order before the invoice row is
        // tapped.
        Support.waitUntil(() -> text(confirm.findViewById(R.id.tv_price)).length() > 0);
        Support.click(confirm.findViewById(R.id.ll_invoice));
        LookUpActivity titles = Support.openNext();
        RecyclerView rows = titles.findViewById(R.id.rv_list);
        Support.waitUntil(() -> Support.rows(rows) == 1);
        assertTrue(text(row(rows, 0).findViewById(R.id.tv_look_up)).endsWith("广州示例贸易有限公司"));
        // Tapping a title opens the add screen again, now titled 确认抬头 to confirm the choice.
        Support.clickRow(rows, 0);
        AddLookUpActivity use = Support.openNext();
        assertEquals("确认抬头", text(((CommonTitleBar) use.findViewById(R.id.title_bar)).getCenterTextView()));
        Support.click(use.findViewById(R.id.tv_confirm));
        Support.waitUntil(use::isFinishing);
        // Results pass back down the stack: the title list finishes on receiving the confirmation,
        // and its result reaches the order screen, whose invoice text then ends in 元.
        Support.deliverResult(titles, use);
        assertTrue(titles.isFinishing());
        Support.deliverResult(confirm, titles);
        Support.waitUntil(() -> invoice.getText().toString().endsWith("元"));
    }

}
