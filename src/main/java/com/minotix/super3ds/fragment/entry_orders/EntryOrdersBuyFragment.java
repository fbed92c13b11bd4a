/*
 * Lets the user place a buy order for one of two coins: two toggles select the coin, and four
 * fields give quantity, price, lowest and highest amount. Confirm checks the fields in order and
 * stops at the first failure with a toast. If they all pass, a password dialog appears, and its
 * confirm sends the order with the hashed password and then empties the fields. The coin choice
 * lives only in mCurrentType and the sale-type label.
 */
package com.minotix.super3ds.fragment.entry_orders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseFragment;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.widget.dialog.DealPasswordDialog;

import java.math.BigDecimal;

public class EntryOrdersBuyFragment extends BaseFragment {


    public static EntryOrdersBuyFragment newInstance() {
        return new EntryOrdersBuyFragment();
    }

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_entry_orders_buy;
    }

    /**
     * Coin type code sent with the order; 6 is the value the VRCH toggle sets, and the ETH toggle
     * sets 3.
     */
    private int mCurrentType = 6;

    /**
     * Routes all three bound clicks: the two coin toggles restyle and set the type, and confirm
     * starts validation.
     */
    @OnClick({R.id.apply_amount, R.id.eth_tv, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_amount:
                // Swaps the two toggles' backgrounds and text colours so that only the tapped one
                // looks selected.
                ethTv.setBackground(getResources().getDrawable(R.drawable.select_bi_type_bg));
                ethTv.setTextColor(getResources().getColor( R.color.color_DABB84));
                applyAmount.setBackground(getResources().getDrawable(R.drawable.select_bi_type_s_bg));
                applyAmount. setTextColor(getResources().getColor( R.color.color_3F4460));
                saleType.setText("VRCH");
                mCurrentType = 6;
                break;
            case R.id.eth_tv:
                ethTv.setBackground(getResources().getDrawable(R.drawable.select_bi_type_s_bg));
                ethTv.setTextColor(getResources().getColor( R.color.color_3F4460));
                applyAmount.setBackground(getResources().getDrawable(R.drawable.select_bi_type_bg));
                applyAmount. setTextColor(getResources().getColor( R.color.color_DABB84));
                saleType.setText("ETH");
                mCurrentType = 3;
                break;
            case R.id.confirm:
                showPwdDialog();
                break;
        }

    }



    /**
     * Each check reads the field text again and returns after its toast, so at most one message
     * appears per tap.
     */
    private void showPwdDialog() {
        if(TextUtils.isEmpty(inputNumber.getText().toString())||!NFUtil.isNumber(inputNumber.getText().toString())){
            showToast(R.string.entry_order_number_no_empty);
            return;
        }
        if(TextUtils.isEmpty(price.getText().toString())||!NFUtil.isNumber(price.getText().toString())){
            showToast(R.string.entry_order_price_no_empty);
            return;
        }
        if(TextUtils.isEmpty(minPrice.getText().toString())||!NFUtil.isNumber(minPrice.getText().toString())){
            showToast(R.string.set_lowest_price);
            return;
        }
        // Rejects only a negative lowest value; zero passes.
        if(( new BigDecimal(minPrice.getText().toString())).compareTo(BigDecimal.ZERO)==-1){
            showToast(R.string.set_lowest_price);
            return;
        }
        if(TextUtils.isEmpty(maxPrice.getText().toString())||!NFUtil.isNumber(maxPrice.getText().toString())){
            showToast(R.string.set_highest_price);
            return;
        }
        // Highest must not exceed the quantity and must be strictly above the lowest, e.g.
        // quantity 100 and lowest 10 accept highest 50, but reject 150 and also reject 10.
        if(( new BigDecimal(maxPrice.getText().toString())).compareTo(new BigDecimal(inputNumber.getText().toString()))==1||
                ( (new BigDecimal(maxPrice.getText().toString())).compareTo( (new BigDecimal(minPrice.getText().toString())))!=1)
                ){
            showToast(R.string.set_highest_price);
            return;
        }

        final DealPasswordDialog dealPasswordDialog = new DealPasswordDialog( getActivity());
        dealPasswordDialog.setMyClickListener(new DealPasswordDialog.onClickDialog() {

            @Override
            public void onClickCancle() {

                dealPasswordDialog.cancel();
            }

            @Override
            public void onClickConfirm(String pwd) {
                // entryOrder reads the fields into its request arguments at once, so it must run
                // before clearView empties them.
                entryOrder(pwd);
                dealPasswordDialog.cancel();
                clearView();
            }
        });
        dealPasswordDialog.show();
    }
    private void clearView(){
        inputNumber.setText("");
        price.setText("");
        maxPrice.setText("");
        minPrice.setText("");
    }

    private void entryOrder(String pwd) {

        // Parses the four fields into BigDecimal again and sends the password only as its MD5Utils
        // hash.
        HttpUtils.requestEntryOrder (null, mCurrentType,
                new BigDecimal(inputNumber.getText().toString()),
                new BigDecimal(price.getText().toString()),
                new BigDecimal(minPrice.getText().toString()),
                new BigDecimal(maxPrice.getText().toString()),
                0,
                MD5Utils.md5Password(pwd), new HttpResponseListener<String>() {
                    @Override
                    public void onSuccess(String str) {
                        // Success only shows a toast; the fields were already cleared when the
                        // dialog was confirmed.
                        showToast("下单成功！");
                    }

                    @Override
                    public void onError(HttpStatus status) {
                        showToast(status.errmsg);
                    }
                });

    }
}
