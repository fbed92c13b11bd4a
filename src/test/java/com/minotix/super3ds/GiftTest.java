package com.minotix.super3ds;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.minotix.super3ds.activity.MainActivity;
import com.minotix.super3ds.activity.bonus.LipinActivity;
import com.minotix.super3ds.activity.bonus.OtherActivity;
import com.minotix.super3ds.activity.bonus.AddressListActivity;
import com.minotix.super3ds.activity.bonus.CommitActivity;
import com.minotix.super3ds.activity.bonus.ShopDetailsActivity;
import com.minotix.super3ds.activity.bonus.ZhifuActivity;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import java.math.BigDecimal;
import java.time.Duration;
import org.robolectric.shadows.ShadowAlertDialog;
import com.minotix.super3ds.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 58 to 62, 66 and 83: the airdrop gifts, their claim and the shipping payment. */
public class GiftTest extends AppHarness {

    /** A gift the user won in the round (the treasure hunt makes these). */
    private static long win(String mobile, long goodsId) {
        Store s = server.store();
        synchronized (s) {
            Store.GiftRecord g = new Store.GiftRecord();
            g.id = 9000 + s.gifts.size();
            g.goodsId = goodsId;
            g.mobile = mobile;
            g.at = System.currentTimeMillis();
            s.gifts.add(g);
            return g.id;
        }
    }

    /** The activity the app asked to start last, started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows a list shows once laid out. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // XRecyclerView's refresh header sits at the top with no height while idle.
            if (list.getChildAt(i).getHeight() > 0 && !texts(list.getChildAt(i)).isEmpty()) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    @Test
    public void othersGiftsListedWithoutMineThenMyGifts() {
        win("13800000002", 2);
        win("13800000001", 1);
        logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.dongtai_rela).performClick();
        idle();
        main.findViewById(R.id.kongtoulipin_layout).performClick();
        OtherActivity other = next(OtherActivity.class);
        RecyclerView list = other.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && !rows(list).isEmpty());
        List<View> shown = rows(list);
        assertEquals(1, shown.size());
        assertTrue(texts(shown.get(0)).contains("小红"));
        assertTrue(texts(shown.get(0)).contains("保温杯"));

        other.findViewById(R.id.eth_bonus_layout).performClick();
        LipinActivity mine = next(LipinActivity.class);
        // The intro opens by itself the first three times.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        RecyclerView gifts = mine.findViewById(R.id.xrecyclerview);
        waitFor(() -> !rows(gifts).isEmpty());
        assertTrue(texts(rows(gifts).get(0)).contains("蓝牙耳机"));
        assertTrue(texts(rows(gifts).get(0)).contains("立即领取"));
    }

    /** An address the user saved before (AddressTest adds them through the screens). */
    private static long savedAddress(String userId) {
        Store s = server.store();
        synchronized (s) {
            Store.Address a = new Store.Address();
            a.id = 8000 + s.addresses.size();
            a.userId = userId;
            a.name = "张三";
            a.mobile = "13900000000";
            a.provinces = "广东省";
            a.cities = "深圳市";
            a.counties = "南山区";
            a.address = "科技园1号";
            a.status = "1";
            s.addresses.add(a);
            return a.id;
        }
    }

    /** From my gift list, taps the first gift: its details screen. */
    private static ShopDetailsActivity openMyGift() {
        LipinActivity mine = Robolectric.buildActivity(LipinActivity.class).setup().get();
        RecyclerView gifts = mine.findViewById(R.id.xrecyclerview);
        waitFor(() -> !rows(gifts).isEmpty());
        rows(gifts).get(0).findViewById(R.id.item).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(ShopDetailsActivity.class);
    }

    @Test
    public void giftDetailsShowPriceTaxFreightAndAskForAddress() {
        win("13800000001", 1);
        logIn("13800000001", "123456");
        ShopDetailsActivity details = openMyGift();
        TextView address = details.findViewById(R.id.address_details_textview);
        waitFor(() -> address.getText().length() > 0);
        assertEquals("请添加地址!", address.getText().toString());
        assertEquals("蓝牙耳机", ((TextView) details.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("50.0 DSim", ((TextView) details.findViewById(R.id.suodeishui_textview1)).getText().toString());
        assertEquals("¥12.0", ((TextView) details.findViewById(R.id.yunfei_textview)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.free_rela).getVisibility());
        details.findViewById(R.id.address_rela).performClick();
        assertEquals(AddressListActivity.class.getName(),
                shadowOf(details).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void claimNeedsEnoughDsimThenConfirmsOrder() {
        win("13800000001", 1);
        savedAddress("100001");
        logIn("13800000001", "123456");
        server.setBalance("13800000001", "DSIM", new BigDecimal("49"));
        ShopDetailsActivity details = openMyGift();
        details.findViewById(R.id.free_button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您的DSim数量不足,暂不能领取空投礼品!", ShadowToast.getTextOfLatestToast());

        server.setBalance("13800000001", "DSIM", new BigDecimal("50"));
        details.findViewById(R.id.free_button).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CommitActivity order = next(CommitActivity.class);
        TextView where = order.findViewById(R.id.details_textview);
        waitFor(() -> where.getText().toString().contains("科技园"));
        assertEquals("广东省深圳市南山区科技园1号", where.getText().toString());
        assertEquals("¥12.0", ((TextView) order.findViewById(R.id.shiji_zhifu_textview1)).getText().toString());
        assertEquals("+50.0 DSim", ((TextView) order.findViewById(R.id.suodeishui_textview)).getText().toString());
    }

    @Test
    public void payShippingByWechatClaimsGift() {
        long gift = win("13800000001", 1);
        logIn("13800000001", "123456");
        ShopDetailsActivity details = openMyGift();
        details.findViewById(R.id.free_button).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CommitActivity order = next(CommitActivity.class);
        TextView where = order.findViewById(R.id.details_textview);
        waitFor(() -> where.getText().length() > 0);
        order.findViewById(R.id.submit_rela).performClick();
        assertEquals("请添加收货地址!", ShadowToast.getTextOfLatestToast());
        idle();

        // The user picks an address in the list (AddressTest covers the picker).
        long addressId = savedAddress("100001");
        Intent picked = new Intent().putExtra("id", addressId).putExtra("address", "广东省深圳市南山区科技园1号")
                .putExtra("phone", "13900000000").putExtra("name", "张三");
        order.findViewById(R.id.address_rela).performClick();
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, 11, picked);
        idle();
        order.findViewById(R.id.submit_rela).performClick();
        ZhifuActivity pay = next(ZhifuActivity.class);
        assertEquals("微信支付¥12.0", ((TextView) pay.findViewById(R.id.weixin_frice_textview)).getText().toString());
        pay.findViewById(R.id.zhifu_rela).performClick();
        waitFor(() -> !server.payOrders().isEmpty());
        Store.PayOrder payOrder = server.payOrders().get(0);
        assertEquals(gift, payOrder.giftId);
        assertEquals(addressId, payOrder.addressId);
        assertEquals(0, new BigDecimal("12").compareTo(payOrder.amount));
        assertFalse(payOrder.paid);

        server.markPaid(payOrder.id);
        wechatAnswers(0);
        assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertTrue(order.isFinishing());
        assertTrue(details.isFinishing());
        assertEquals(0, new BigDecimal("9950").compareTo(server.balance("13800000001", "DSIM")));
    }

    /** WeChat hands its pay answer back to the app's entry activity, as its app does. */
    static WXPayEntryActivity wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = "{oid=\"1\",orderType=\"1\"}";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // WeChat marks the intents it sends with its token.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        idle();
        return entry;
    }

    @Test
    public void wechatCancelLeavesOrderUnpaid() {
        long gift = win("13800000001", 1);
        long addressId = savedAddress("100001");
        logIn("13800000001", "123456");
        ShopDetails shop = new ShopDetails();
        shop.setName("蓝牙耳机");
        shop.setFreightPrice(12);
        Intent intent = new Intent().putExtra("shop", shop).putExtra("shId", gift + "").putExtra("id", addressId + "");
        ZhifuActivity pay = Robolectric.buildActivity(ZhifuActivity.class, intent).setup().get();
        pay.findViewById(R.id.zhifu_rela).performClick();
        waitFor(() -> !server.payOrders().isEmpty());
        wechatAnswers(-2);
        assertEquals("支付取消!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("微信支付结果：-2"));
        assertFalse(pay.isFinishing());
        assertFalse(server.payOrders().get(0).paid);
    }
}
