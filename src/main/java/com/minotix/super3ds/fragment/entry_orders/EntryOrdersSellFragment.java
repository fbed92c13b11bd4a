/*
 * Lets the user enter a sell order (amount, unit price, and a minimum and maximum limit), pick one
 * of two coin types and any of up to three payment methods, then confirm with a trade password.
 * When the view is created it loads the user's payment entries, shows a row for each type found
 * and records that entry's id; clicking a row toggles its id in userBankIds. The confirm button
 * runs showPwdDialog, which checks the inputs in order and stops with a toast at the first
 * failure. It then opens the password dialog, whose confirm sends the order through entryOrder and
 * clears the text fields.
 */
package com.minotix.super3ds.fragment.entry_orders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.widget.dialog.DealPasswordDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

public class EntryOrdersSellFragment extends BaseFragment {

    @BindView(R.id.apply_amount)
    TextView applyAmount;
    @BindView(R.id.eth_tv)
    TextView ethTv;
    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.sale_type)
    TextView saleType;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.min_price)
    EditText minPrice;
    @BindView(R.id.max_price)
    EditText maxPrice;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.ali_pay_img)
    ImageView aliPayImg;
    @BindView(R.id.ali_pay)
    LinearLayout aliPay;
    @BindView(R.id.weixin_pay_img)
    ImageView weixinPayImg;
    @BindView(R.id.weixin_pay)
    LinearLayout weixinPay;
    @BindView(R.id.bank_pay_img)
    ImageView bankPayImg;
    @BindView(R.id.bank_pay)
    LinearLayout bankPay;
    @BindView(R.id.pay_away_layout)
    LinearLayout payAwayLayout;
    /**
     * Coin type sent with the order: 6 while the apply_amount tab (label "VRCH") is chosen, 3 for
     * the eth_tv tab. It starts at 6, the same value the apply_amount tab sets, and it also
     * decides whether a payment method is required.
     */
    private int mCurrentType = 6;
    /**
     * Toggle flags for the three payment rows. Each flips on every click of its row once that
     * row's id is known, and it matches whether that id is in userBankIds.
     */
    private Boolean bankSelect = false;
    private Boolean aliSelect = false;
    private Boolean weixinSelect = false;
    /**
     * Server ids of the user's payment entries, filled in by getbankInfo. A value of 0 means none
     * of that type has been loaded, and a click on that row then starts a fresh fetch instead of
     * selecting it.
     */
    private long aliId;
    private long weixinId;
    private long bankId;
    /**
     * Ids of the selected payment rows, in click order, sent unchanged with the order. clearView
     * leaves this list and the toggle flags alone, so the selections carry over to the next order.
     */
    private ArrayList<Long> userBankIds = new ArrayList<>();

    public static EntryOrdersSellFragment newInstance() {
        return new EntryOrdersSellFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entry_orders_sell;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both requests start every time the view is created, so a recreated view fetches the
        // payment rows again. The ids and flags are fields, so their values remain.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        getbankInfo();
        getUserAccount();
        return v;
    }

    /**
     * Empties the four text inputs only. It is called right after entryOrder has read them.
     */
    private void clearView() {
        inputNumber.setText("");
        price.setText("");
        maxPrice.setText("");
        minPrice.setText("");
    }

    private void initView() {

    }


    /**
     * Each response walks the whole list, so when there are several entries of one type, the last
     * one's id wins. A response only ever makes rows visible; it never hides one.
     */
    private void getbankInfo() {
        HttpUtils.requestSelectUserbank(null, new HttpResponseListener<ArrayList<BankInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<BankInfoBean> list) {
                // The response can arrive after the view is gone; the row updates are then
                // skipped.
                if (!mViewBound) return;

                // An empty list leaves every id unchanged, so clicking a row with id 0 keeps
                // triggering this fetch.
                if (list.size() == 0) return;

                for (int i = 0; i < list.size(); i++) {
                    //1代表是阿里,2微信,3银行卡
                    if (list.get(i).getBankType() == 1) {
                        aliId = list.get(i).getId();
                        aliPay.setVisibility(View.VISIBLE);
                    } else if (list.get(i).getBankType() == 2) {
                        weixinId = list.get(i).getId();
                        weixinPay.setVisibility(View.VISIBLE);
                    } else if (list.get(i).getBankType() == 3) {
                        bankId = list.get(i).getId();
                        bankPay.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onError(HttpStatus errorMsg) {

            }
        });
    }

    /**
     * Parses the four fields straight into BigDecimal, so it depends on showPwdDialog having
     * already checked each one, and it must run before clearView empties them. The trade password
     * goes through MD5Utils.md5Password before it enters the request. Success and failure only
     * show a toast.
     */
    private void entryOrder(String tradePwd) {
        HttpUtils.requestEntryOrder(userBankIds, mCurrentType, new BigDecimal(inputNumber.getText().toString()),
                new BigDecimal(price.getText().toString()), new BigDecimal(minPrice.getText().toString()),
                new BigDecimal(maxPrice.getText().toString()), 1, MD5Utils.md5Password(tradePwd),
                new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        showToast("下单成功！");
                    }

                    @Override
                    public void onError(HttpStatus errorMsg) {
                        showToast(errorMsg.errmsg);
                    }
                });
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns, so only
     * one message appears per tap. The price field is only checked for being a non-empty number;
     * it is not compared with the limits.
     */
    private void showPwdDialog() {
        if (TextUtils.isEmpty(inputNumber.getText().toString()) || !NFUtil.isNumber(inputNumber.getText().toString())) {
            showToast(R.string.entry_order_number_no_empty);
            return;
        }

        if (TextUtils.isEmpty(price.getText().toString()) || !NFUtil.isNumber(price.getText().toString())) {
            showToast(R.string.entry_order_price_no_empty);
            return;
        }
        if (TextUtils.isEmpty(minPrice.getText().toString()) || !NFUtil.isNumber(minPrice.getText().toString())) {
            showToast(R.string.set_lowest_price);
            return;
        }

        // compareTo returns -1 only for a negative value, so a minimum of 0 is accepted and -1 is
        // refused.
        if ((new BigDecimal(minPrice.getText().toString())).compareTo(BigDecimal.ZERO) == -1) {
            showToast(R.string.set_lowest_price);
            return;
        }

        if (TextUtils.isEmpty(maxPrice.getText().toString()) || !NFUtil.isNumber(maxPrice.getText().toString())) {
            showToast(R.string.set_highest_price);
            return;

        }

        // The maximum must not exceed the amount and must be strictly above the minimum. For
        // example, with amount 100 and min 10, a max of 100 or 50 passes, but 150 fails the first
        // test and 10 fails the second.
        if ((new BigDecimal(maxPrice.getText().toString())).compareTo(new BigDecimal(inputNumber.getText().toString())) == 1
                || ((new BigDecimal(maxPrice.getText().toString()).compareTo(new BigDecimal(minPrice.getText().toString()))) != 1)) {

            showToast(R.string.set_highest_price);
            return;
        }

        // A payment method is required only for type 6; with type 3 the order can be sent with an
        // empty userBankIds.
        if (mCurrentType == 6 && userBankIds.size() == 0) {
            showToast(R.string.set_pay_away);
            return;
        }


        DealPasswordDialog dealPasswordDialog = new DealPasswordDialog(getActivity());
        dealPasswordDialog.setMyClickListener(new DealPasswordDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                dealPasswordDialog.cancel();
            }

            @Override
            public void onClickConfirm(String pwd) {
                // entryOrder reads the fields before clearView wipes them. In the other order, new
                // BigDecimal would get empty strings and throw NumberFormatException.
                entryOrder(pwd);
                dealPasswordDialog.cancel();
                clearView();
            }
        });
        dealPasswordDialog.show();
    }

    private void getUserAccount() {
        HttpUtils.requestUserAccount(new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(HttpStatus errorMsg) {

            }
        });
    }

    /**
     * All six clickable views arrive here. The two coin tabs swap background and text colour with
     * each other, so exactly one looks selected.
     */
    @OnClick({R.id.apply_amount, R.id.eth_tv, R.id.confirm,
            R.id.ali_pay, R.id.bank_pay, R.id.weixin_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_amount:
                ethTv.setBackground(getResources().getDrawable(R.drawable.select_bi_type_bg));
                ethTv.setTextColor(getResources().getColor(R.color.color_DABB84));
                applyAmount.setBackground(getResources().getDrawable(R.drawable.select_bi_type_s_bg));
                applyAmount.setTextColor(getResources().getColor(R.color.color_3F4460));
                saleType.setText("VRCH");
                mCurrentType = 6;
                break;
            case R.id.eth_tv:
                ethTv.setBackground(getResources().getDrawable(R.drawable.select_bi_type_s_bg));
                ethTv.setTextColor(getResources().getColor(R.color.color_3F4460));
                applyAmount.setBackground(getResources().getDrawable(R.drawable.select_bi_type_bg));
                applyAmount.setTextColor(getResources().getColor(R.color.color_DABB84));
                saleType.setText("ETH");
                mCurrentType = 3;
                break;
            case R.id.confirm:
                showPwdDialog();
                break;
            case R.id.ali_pay:
                // The same pattern serves all three payment rows: with no id loaded it refetches
                // and returns without toggling; otherwise it flips the flag, adds or removes the
                // id, then updates the radio icon. Calling remove with a long boxes it to Long, so
                // the id is removed by value, not by index.
                if (aliId == 0) {
                    getbankInfo();
                    return;
                }

                aliSelect = !aliSelect;
                if (aliSelect) {
                    userBankIds.add(aliId);
                } else {
                    userBankIds.remove(aliId);
                }
                aliSelect(aliSelect);

                break;
            case R.id.bank_pay:
                if (bankId == 0) {
                    getbankInfo();
                    return;
                }

                bankSelect = !bankSelect;
                if (bankSelect) {
                    userBankIds.add(bankId);
                } else {
                    userBankIds.remove(bankId);
                }
                bankSelect(bankSelect);
                break;
            case R.id.weixin_pay:
                if (weixinId == 0) {
                    getbankInfo();
                    return;
                }

                weixinSelect = !weixinSelect;
                if (weixinSelect) {
                    userBankIds.add(weixinId);
                } else {
                    userBankIds.remove(weixinId);
                }
                weixinSelect(weixinSelect);
                break;
        }
    }

    /**
     * Shows the selected or plain radio image on the bank row, using the flag passed from
     * onViewClicked.
     */
    private void bankSelect(Boolean aliSelect) {
        bankPayImg.setImageResource(aliSelect ? R.mipmap.deal_radio_s_img : R.mipmap.deal_radio_img);

    }

    /**
     * Same as bankSelect, for the ali row's icon.
     */
    private void aliSelect(Boolean aliSelect) {
        aliPayImg.setImageResource(aliSelect ? R.mipmap.deal_radio_s_img : R.mipmap.deal_radio_img);

    }

    /**
     * Same as bankSelect, for the weixin row's icon.
     */
    private void weixinSelect(Boolean weixinSelect) {
        weixinPayImg.setImageResource(weixinSelect ? R.mipmap.deal_radio_s_img : R.mipmap.deal_radio_img);

    }


}
