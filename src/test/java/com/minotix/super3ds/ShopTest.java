/*
 * Robolectric tests for the airdrop-gift flow: other users' gifts and the user's own, the gift
 * details screen, claiming with enough DSim, picking, adding and editing delivery addresses, and
 * paying the shipping or a mall item by Alipay or WeChat. Each test seeds the shared fake server's
 * Store directly with gifts, addresses and balances, always under the store's lock. It then drives
 * real activities and reads results back from both the views and the Store. The navigation helpers
 * chain: openMyGifts reaches the gift list, openMyGift opens its first gift's details, and
 * openAddresses opens the picker from those details. A WeChat result is injected with
 * wechatAnswers only after the test has waited for the server to record the pay order.
 */
package com.minotix.super3ds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.AddressAddActivity;
import com.minotix.super3ds.activity.bonus.AddressListActivity;
import com.minotix.super3ds.activity.bonus.AddressUpdateActivity;
import com.minotix.super3ds.activity.bonus.CommitActivity;
import com.minotix.super3ds.activity.bonus.GistLipinActivity;
import com.minotix.super3ds.activity.bonus.NewShopDetailsActivity;
import com.minotix.super3ds.activity.bonus.LipinActivity;
import com.minotix.super3ds.activity.bonus.OtherActivity;
import com.minotix.super3ds.activity.bonus.ShopDetailsActivity;
import com.minotix.super3ds.activity.bonus.ZhifuActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.server.Store;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The airdrop gifts, their claim, delivery addresses and the shipping payment. */
public class ShopTest extends AppHarness {

    /**
     * The test user's mobile, used to log in, to own won gifts and to tell the user's own gifts
     * from other users' gifts.
     */
    private static final String ME = "13800000001";

    /** A gift the user won in the round (the treasure hunt makes these). */
    private static long win(String mobile, long goodsId) {
        Store s = server.store();
        // The store is also read and written by the running fake server, so every access here and
        // in the tests takes its lock.
        synchronized (s) {
            Store.GiftRecord g = new Store.GiftRecord();
            // Ids are 9000 plus the current count, so the first gift gets 9000 and the next 9001;
            // ids stay distinct only while gifts are appended and never removed.
            g.id = 9000 + s.gifts.size();
            g.goodsId = goodsId;
            g.mobile = mobile;
            g.at = System.currentTimeMillis();
            s.gifts.add(g);
            return g.id;
        }
    }

    /** An address the user saved before. */
    private static long savedAddress(String county, String status) {
        Store s = server.store();
        synchronized (s) {
            Store.Address a = new Store.Address();
            // Same scheme as gift ids: 8000 plus the count, so the first saved address is 8000.
            a.id = 8000 + s.addresses.size();
            // Owned by user id 100001, the same id the add-address test expects the app to save
            // for the logged-in user.
            a.userId = "100001";
            a.name = "张三";
            a.mobile = "13900000000";
            a.provinces = "广东省";
            a.cities = "深圳市";
            a.counties = county;
            a.address = "科技园1号";
            // Status "1" marks the default address and "0" any other; the address-list test checks
            // that the two swap.
            a.status = status;
            s.addresses.add(a);
            return a.id;
        }
    }

    /**
     * Looks an address up by id under the store lock and returns null once the app has deleted it,
     * which the delete step relies on.
     */
    private static Store.Address address(long id) {
        synchronized (server.store()) {
            for (Store.Address a : server.store().addresses) {
                if (a.id == id) {
                    return a;
                }
            }
            return null;
        }
    }

    /**
     * Reads a view's text by id; a view that is not a TextView fails the cast.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 夺宝 → 我的礼品: the gift list, its intro dialog closed. */
    private static LipinActivity openMyGifts() {
        // Taps the treasure-hunt tab, then its gift button; startNext builds whatever activity
        // that tap started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.jiesuo_rela));
        click(main.findViewById(R.id.buy_duobao_btn));
        LipinActivity mine = startNext(LipinActivity.class);
        // The intro dialog is up when the list opens, and closing it lets later taps reach the
        // list underneath.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        return mine;
    }

    /** From my gift list, taps the first gift: its details screen. */
    private static ShopDetailsActivity openMyGift() {
        RecyclerView gifts = openMyGifts().findViewById(R.id.xrecyclerview);
        // Rows arrive only after the server answers, so the helper waits before tapping the first
        // one.
        waitFor(() -> !rows(gifts).isEmpty());
        rows(gifts).get(0).findViewById(R.id.item).performClick();
        return startNext(ShopDetailsActivity.class);
    }

    /** The gift's address row: the address list, as a picker. */
    private static AddressListActivity openAddresses(ShopDetailsActivity details) {
        details.findViewById(R.id.address_rela).performClick();
        // Peeking leaves the started intent queued, so a caller can later take it with
        // getNextStartedActivityForResult and hand the picker's result back to the details screen.
        Intent intent = shadowOf(details).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
    }

    private static List<View> addressRows(AddressListActivity list, int count) {
        RecyclerView rows = list.findViewById(R.id.recyview);
        // Waits for an exact count rather than any rows, so callers see the list after a reload
        // has settled and not stale rows.
        waitFor(() -> rows(rows).size() == count);
        return rows(rows);
    }

    @Test
    public void othersGiftsListedWithoutMine() {
        // Another user's gift gets id 9000 and the user's own gift gets 9001; the list that
        // follows must show only the first.
        win("13800000002", 2);
        win(ME, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.dongtai_rela));
        // A guest is sent to log in first.
        click(main.findViewById(R.id.kongtoulipin_layout));
        startNext(LoginActivity.class);

        // After logging in, the same tap opens the list of other users' gifts instead of the login
        // screen.
        logIn(ME, "123456");
        click(main.findViewById(R.id.kongtoulipin_layout));
        OtherActivity other = startNext(OtherActivity.class);
        RecyclerView list = other.findViewById(R.id.recyclerview);
        waitFor(() -> !rows(list).isEmpty());
        List<View> shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(texts(shown.get(0)).contains("小红"));
        assertTrue(texts(shown.get(0)).contains("保温杯"));
        // The button on that screen leads on to the user's own gift list.
        other.findViewById(R.id.eth_bonus_layout).performClick();
        startNext(LipinActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the gift's picture for real
    public void myGiftsListedAndExpiredSessionLogsOut() {
        win(ME, 1);
        logIn(ME, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.jiesuo_rela));
        click(main.findViewById(R.id.buy_duobao_btn));
        // The list is built from the started intent through a controller, so the test can pause
        // and resume it later.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LipinActivity> mine = Robolectric.buildActivity(LipinActivity.class, intent).setup();
        // The intro opens by itself until it has been closed three times.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.cancle).performClick();
        assertFalse(intro.isShowing());
        // Each close is counted in Fund3DSP, and after one close the count is 1.
        assertEquals(1, Fund3DSP.getNumOnclik());
        RecyclerView gifts = mine.get().findViewById(R.id.xrecyclerview);
        waitFor(() -> !rows(gifts).isEmpty());
        assertTrue(texts(rows(gifts).get(0)).contains("蓝牙耳机"));
        assertTrue(texts(rows(gifts).get(0)).contains("立即领取"));
        ImageView picture = rows(gifts).get(0).findViewById(R.id.shop_imageview);
        // The picture is set asynchronously after loading, so the test waits for a drawable.
        waitFor(() -> picture.getDrawable() != null);

        // Meanwhile the session expires (logged in elsewhere): coming back logs the user out.
        synchronized (server.store()) {
            // Replacing the server-side token leaves the app's stored token stale, so the server
            // rejects the app's next request.
            server.user(ME).token = "elsewhere";
        }
        // Pausing and resuming reloads the list, and that reload is the request that meets the
        // stale token.
        mine.pause().resume();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号已过期请登陆后重试!", ShadowToast.getTextOfLatestToast());
        assertFalse(Fund3DSP.getLogin());
    }

    @Test
    public void giftDetailsShowPriceTaxFreightAndAskForAddress() {
        win(ME, 1);
        logIn(ME, "123456");
        ShopDetailsActivity details = openMyGift();
        TextView address = details.findViewById(R.id.address_details_textview);
        // The address line fills only after the server's address query answers; with none saved,
        // it asks the user to add one.
        waitFor(() -> address.getText().length() > 0);
        assertEquals("请添加地址!", address.getText().toString());
        assertEquals("蓝牙耳机", text(details, R.id.shop_name));
        // The 50.0 DSim shown here is the amount the claim test below needs, and ¥12.0 is the
        // shipping charge the payment test pays.
        assertEquals("50.0 DSim", text(details, R.id.suodeishui_textview1));
        assertEquals("¥12.0", text(details, R.id.yunfei_textview));
        assertEquals(View.VISIBLE, details.findViewById(R.id.free_rela).getVisibility());
        // The tab bar's second tab brings up the bar over the details, which scroll with the goods.
        TabLayout tabs = details.findViewById(R.id.toolbar_product_details_tab);
        assertEquals("商品", tabs.getTabAt(0).getText().toString());
        // Selecting the second tab is what makes the bar over the details visible.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, details.findViewById(R.id.appbar_product_details).getVisibility());
        assertNotNull(details.findViewById(R.id.nsv_product_details_content).findViewById(R.id.webview));
    }

    @Test
    public void claimNeedsEnoughDsimThenConfirmsOrder() {
        win(ME, 1);
        savedAddress("南山区", "1");
        logIn(ME, "123456");
        // 49 DSim is one short of the 50 the details screen shows, so the claim is refused with a
        // toast.
        server.setBalance(ME, "DSIM", new BigDecimal("49"));
        ShopDetailsActivity details = openMyGift();
        click(details.findViewById(R.id.free_button));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您的DSim数量不足,暂不能领取空投礼品!", ShadowToast.getTextOfLatestToast());

        // Exactly 50 is enough, so the boundary is inclusive and the order screen opens.
        server.setBalance(ME, "DSIM", new BigDecimal("50"));
        click(details.findViewById(R.id.free_button));
        CommitActivity order = startNext(CommitActivity.class);
        TextView where = order.findViewById(R.id.details_textview);
        waitFor(() -> where.getText().toString().contains("科技园"));
        // The default address, with status 1, is joined as province, city, district and street
        // with no separators.
        assertEquals("广东省深圳市南山区科技园1号", where.getText().toString());
        assertEquals("¥12.0", text(order, R.id.shiji_zhifu_textview1));
        assertEquals("+50.0 DSim", text(order, R.id.suodeishui_textview));
    }

    @Test
    public void payShippingByWechatClaimsGift() {
        long gift = win(ME, 1);
        logIn(ME, "123456");
        ShopDetailsActivity details = openMyGift();
        click(details.findViewById(R.id.free_button));
        CommitActivity order = startNext(CommitActivity.class);
        TextView where = order.findViewById(R.id.details_textview);
        waitFor(() -> where.getText().length() > 0);
        click(order.findViewById(R.id.submit_rela));
        // Without an address the order cannot be submitted, and the user is asked to add one.
        assertEquals("请添加收货地址!", ShadowToast.getTextOfLatestToast());

        // The user picks an address in the list (the address tests cover the picker).
        long addressId = savedAddress("南山区", "1");
        // These extras match what the address list returns on a pick: id, the joined address,
        // phone and name.
        Intent picked = new Intent().putExtra("id", addressId).putExtra("address", "广东省深圳市南山区科技园1号")
                .putExtra("phone", "13900000000").putExtra("name", "张三");
        click(order.findViewById(R.id.address_rela));
        // Taking the started intent pairs the result with its request; 11 is the result code the
        // list sets on a pick, as the address-list test asserts.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 11, picked);
        click(order.findViewById(R.id.submit_rela));
        ZhifuActivity pay = startNext(ZhifuActivity.class);
        assertEquals("微信支付¥12.0", text(pay, R.id.weixin_frice_textview));
        // Alipay: with no Alipay app and no reachable gateway here, its SDK reports a failure.
        click(pay.findViewById(R.id.five_rela));
        assertEquals("支付宝支付¥12.0", text(pay, R.id.weixin_frice_textview));
        // The Alipay attempt still creates a server order first, so order 0 is the Alipay one and
        // stays unpaid.
        click(pay.findViewById(R.id.zhifu_rela));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ali", server.payOrders().get(0).channel);
        assertFalse(server.payOrders().get(0).paid);

        // four_rela switches the channel back to WeChat, and paying again adds the second order.
        click(pay.findViewById(R.id.four_rela));
        pay.findViewById(R.id.zhifu_rela).performClick();
        waitFor(() -> server.payOrders().size() == 2);
        Store.PayOrder payOrder = server.payOrders().get(1);
        assertEquals(gift, payOrder.giftId);
        assertEquals(addressId, payOrder.addressId);
        // compareTo ignores BigDecimal scale, so 12 matches 12.0 or 12.00 where equals would not.
        assertEquals(0, new BigDecimal("12").compareTo(payOrder.amount));
        assertFalse(payOrder.paid);

        // The server records the payment before WeChat's answer with orderType 1 arrives, and that
        // answer closes the pay, order and details screens together.
        server.markPaid(payOrder.id);
        wechatAnswers(0, "1");
        assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertTrue(order.isFinishing());
        assertTrue(details.isFinishing());
        assertEquals(0, new BigDecimal("9950").compareTo(server.balance(ME, "DSIM")));
    }

    /** WeChat hands its pay answer back to the app's entry activity, as its app does. */
    /** WeChat's answer, carrying back the extData the paying screen gave (orderType 1 gifts, 2 the mall). */
    private static WXPayEntryActivity wechatAnswers(int errCode, String orderType) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // extData is the quoted key-value text the paying screen passed: an order id and the
        // orderType.
        resp.extData = "{oid=\"1\",orderType=\"" + orderType + "\"}";
        Bundle bundle = new Bundle();
        // The response is written into a Bundle, the form the SDK uses to carry it between apps.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts an activity through the application; Robolectric records the start instead
        // of launching, so the intent is taken back from the application's started-activity queue.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // WeChat marks the intents it sends with its token.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Building the entry activity delivers the answer, and idle then runs the toasts, dialogs
        // and finishes that the answer posts.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        idle();
        return entry;
    }

    @Test
    public void wechatCancelLeavesOrderUnpaid() {
        long gift = win(ME, 1);
        long addressId = savedAddress("南山区", "1");
        logIn(ME, "123456");
        // Skips the UI path by starting ZhifuActivity directly with the extras the order screen
        // passes, with the gift and address ids as strings.
        ShopDetails shop = new ShopDetails();
        shop.setName("蓝牙耳机");
        shop.setFreightPrice(12);
        Intent intent = new Intent().putExtra("shop", shop).putExtra("shId", gift + "").putExtra("id", addressId + "");
        ZhifuActivity pay = Robolectric.buildActivity(ZhifuActivity.class, intent).setup().get();
        // WeChat is the channel selected when the screen opens, so no channel tap is needed.
        pay.findViewById(R.id.zhifu_rela).performClick();
        waitFor(() -> !server.payOrders().isEmpty());
        // -2 is WeChat's user-cancel code; after it, the pay screen stays open and the order stays
        // unpaid.
        wechatAnswers(-2, "1");
        assertEquals("支付取消!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("微信支付结果：-2"));
        assertFalse(pay.isFinishing());
        assertFalse(server.payOrders().get(0).paid);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the rows' text for real
    public void addressListSetsDefaultDeletesAndPicks() {
        win(ME, 1);
        long home = savedAddress("南山区", "1");
        long work = savedAddress("福田区", "0");
        logIn(ME, "123456");
        ShopDetailsActivity details = openMyGift();
        AddressListActivity list = openAddresses(details);
        assertEquals("地址管理", text(list, R.id.titlebar_center));
        // Rows come in store order: the default home address first and work second.
        List<View> rows = addressRows(list, 2);
        assertTrue(texts(rows.get(1)).contains("广东省深圳市福田区科技园1号"));
        // The row is inflated without a parent: still, the address gets its whole width and the phone sits beside the name.
        TextView whole = rows.get(1).findViewById(R.id.address_details_textview);
        // The address view is at least as wide as its measured text, so the address is not cut
        // short.
        assertTrue(whole.getWidth() >= whole.getPaint().measureText(whole.getText().toString()));
        assertTrue(rows.get(1).findViewById(R.id.phone_textview).getLeft() >= rows.get(1).findViewById(R.id.nick_name).getRight());

        // Making work the default flips both statuses: work becomes 1 and home becomes 0.
        rows.get(1).findViewById(R.id.cb_address_add_default).performClick();
        // The list reloads with the new default first.
        RecyclerView shown = list.findViewById(R.id.recyview);
        waitFor(() -> texts(rows(shown).get(0)).contains("广东省深圳市福田区科技园1号"));
        assertEquals("1", address(work).status);
        assertEquals("0", address(home).status);

        // Delete asks first; 取消 keeps the address.
        rows = addressRows(list, 2);
        rows.get(1).findViewById(R.id.delete_textview).performClick();
        // The negative button only dismisses the dialog, and the address survives.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(address(home) != null);
        rows.get(1).findViewById(R.id.delete_textview).performClick();
        assertEquals("确认删除?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for a single row confirms the list reloaded after the server deleted home.
        rows = addressRows(list, 1);
        assertTrue(address(home) == null);

        // Picking the remaining work address finishes the list with result code 11 and the address
        // in its result intent, and handing that back fills the details screen.
        rows.get(0).findViewById(R.id.item).performClick();
        assertTrue(list.isFinishing());
        assertEquals(11, shadowOf(list).getResultCode());
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("广东省深圳市福田区科技园1号", text(details, R.id.address_details_textview));
    }

    /** Picks province, city and district in the city picker's dialog by their positions. */
    private static void pickCity(int... positions) {
        // The province, city and district levels share one ListView, so each position is clicked
        // on the same list in turn.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView levels = findList(picker.getWindow().getDecorView());
        for (int p : positions) {
            // No view is passed, so the picker's item listener has to work from the position and
            // id alone.
            levels.performItemClick(null, p, p);
        }
    }

    /**
     * Depth-first search for the first ListView under v, returning null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addAddressChecksFieldsThenSaves() {
        win(ME, 1);
        logIn(ME, "123456");
        AddressListActivity list = openAddresses(openMyGift());
        click(list.findViewById(R.id.add_address));
        AddressAddActivity add = startNext(AddressAddActivity.class);
        type(add, R.id.et_address_add_name, "李四");
        type(add, R.id.et_address_add_phone, "13700000000");
        click(add.findViewById(R.id.save_imagview));
        // A name and a phone alone are not enough; the region is checked next.
        assertEquals("请选择省市区!", ShadowToast.getTextOfLatestToast());

        // The first tap on the region opens the picker; the field takes no typing.
        tap(add.findViewById(R.id.et_select_editetxt));
        // Province position 3 is the one the check below expects, and city and district take their
        // first entry, so their names are read back from the store rather than fixed.
        pickCity(3, 0, 0);
        type(add, R.id.address_details_editetxt, "西湖路8号");
        ((CheckBox) add.findViewById(R.id.cb_address_add_default)).setChecked(true);
        click(add.findViewById(R.id.save_imagview));
        waitFor(add::isFinishing);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        // get(0) is the new address, because this test saved none beforehand.
        Store.Address saved = server.store().addresses.get(0);
        assertEquals("李四", saved.name);
        assertEquals("浙江省" + saved.cities + saved.counties, text(add, R.id.et_select_editetxt));
        // The checked box saves the address as the default, with status 1.
        assertEquals("1", saved.status);
        assertEquals("100001", saved.userId);
    }

    @Test
    public void editAddressPrefilledThenSaved() {
        win(ME, 1);
        long home = savedAddress("南山区", "1");
        logIn(ME, "123456");
        AddressListActivity list = openAddresses(openMyGift());
        addressRows(list, 1).get(0).findViewById(R.id.edit_textview).performClick();
        AddressUpdateActivity edit = startNext(AddressUpdateActivity.class);
        assertEquals("张三", text(edit, R.id.et_address_add_name));
        // The edit form joins the three saved parts with spaces, unlike the run-together form
        // shown in the list.
        assertEquals("广东省 深圳市 南山区", text(edit, R.id.et_select_editetxt));
        // Clearing the street makes the save fail with the empty-street toast.
        type(edit, R.id.address_details_editetxt, "");
        click(edit.findViewById(R.id.save_imagview));
        assertEquals("请输入详细地址!", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.address_details_editetxt, "科技园2号");
        click(edit.findViewById(R.id.save_imagview));
        // The save answers asynchronously, so the test waits first for the store to change and
        // then for the toast.
        waitFor(() -> "科技园2号".equals(address(home).address));
        waitFor(() -> "更新成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Editing the street keeps the address's default status.
        assertEquals("1", address(home).status);
    }

    @Test
    public void giftMallGoodsPaidByWechat() {
        logIn(ME, "123456");
        GistLipinActivity mall = Robolectric.buildActivity(GistLipinActivity.class).setup().get();
        RecyclerView goods = mall.findViewById(R.id.xrecyclerview);
        // The mall lists three goods, and the third is the one bought.
        waitFor(() -> rows(goods).size() == 3);
        assertTrue(texts(rows(goods).get(2)).contains("智能手环"));
        rows(goods).get(2).findViewById(R.id.item).performClick();
        NewShopDetailsActivity details = startNext(NewShopDetailsActivity.class);
        assertEquals("¥299.0", text(details, R.id.price_textview));
        assertEquals("80.0 DSim", text(details, R.id.suodeishui_textview1));
        TextView address = details.findViewById(R.id.address_details_textview);
        waitFor(() -> address.getText().length() > 0);
        // With no address, the buy button only shows a toast.
        details.findViewById(R.id.free_button).performClick();
        assertEquals("请添加地址!", ShadowToast.getTextOfLatestToast());

        long addressId = savedAddress("南山区", "1");
        details.findViewById(R.id.address_rela).performClick();
        // Same pick-and-return as openAddresses, done inline because these details are a
        // NewShopDetailsActivity.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(details).peekNextStartedActivityForResult().intent).setup().get();
        addressRows(list, 1).get(0).findViewById(R.id.item).performClick();
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        details.findViewById(R.id.free_button).performClick();
        // Buying with an address set opens a popup of payment choices rather than a new screen.
        PopupWindow payWith = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(payWith.isShowing());
        assertTrue(texts(payWith.getContentView()).contains("微信支付"));

        // The tap on paizhao creates the WeChat pay order for goods 3 at the picked address, with
        // an amount of 15.
        payWith.getContentView().findViewById(R.id.paizhao).performClick();
        waitFor(() -> !server.payOrders().isEmpty());
        Store.PayOrder payOrder = server.payOrders().get(0);
        assertEquals(3, payOrder.goodsId);
        assertEquals(addressId, payOrder.addressId);
        assertEquals(0, new BigDecimal("15").compareTo(payOrder.amount));
        assertFalse(payOrder.paid);

        server.markPaid(payOrder.id);
        assertTrue(server.payOrders().get(0).paid);
        // With orderType 2, the success answer closes the mall details screen.
        wechatAnswers(0, "2");
        assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
    }
}
