/*
 * Shows a bottom sheet for placing a contract bet built from a GameConfigBean: indexType sets the
 * title and which rate table is read, two coin buttons switch between the first two config units,
 * three time buttons pick among the first three time entries, and five buttons pick a preset
 * amount for the chosen coin. The choices live in the deposit, time and money fields, which
 * onClick changes and the confirm tap passes to the listener's bet call. The coin choice is
 * written to the application cache, and the constructor reads it back. Cancel and confirm call the
 * listener without a null check, so setMyClickListener must come first.
 */
package com.minotix.super3ds.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseApplication;
import com.minotix.super3ds.bean.GameConfigBean;
import com.minotix.super3ds.bean.GameConfigRatesBean;
import com.minotix.super3ds.utils.NFUtil;
import com.minotix.super3ds.utils.SoundPoolHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class BuyContractDialog extends Dialog implements View.OnClickListener {
    /**
     * Plays a click sound at the start of every onClick, before the branch for the tapped view
     * runs, so cancel and confirm taps make it too.
     */
    private SoundPoolHelper soundPoolHelper;
    /**
     * bet receives the direction index, time value, amount and coin name, all as strings;
     * onClickFinish is the only signal for cancel, and the dialog does not dismiss itself.
     */
    public interface onClickDialog {
        void bet(String contract_style, String contract_time, String money, String deposit);
        void onClickFinish();
    }

    private View mView;
    private TextView tv_title, return_rate, tv_1, tv_2, tv_3, tv_4, tv_5, number, tv_cancle, tv_ok;
    private TextView tv_time_30, tv_time_60, tv_time_180, tv_asdc, tv_taba;
    private Context context;
    /**
     * Current selections: deposit is the chosen unit's coin name and the key into
     * arrayListHashMap, time is the chosen time entry's value as text, and money is the chosen
     * preset amount.
     */
    private String deposit, time, money;
    onClickDialog onClickListener;
    /**
     * 0 gives the rise title and rise rates, 1 the flat title and the same-outcome rates, and any
     * other value the fall title; chanceTimeView sets rate text only for 0, 1 and 2.
     */
    private int indexType;
    /**
     * Buttons in the same order as the times list and the money lists, so the loops in
     * chanceTimeView and setMoney can turn an index into a button.
     */
    private TextView[] timeViews = null;
    private TextView[] numberViews = null;
    private GameConfigBean gameConfigBean;
    /**
     * Maps each unit's coin name to its preset amounts; if two units share a coin name, the later
     * unit's list replaces the earlier one.
     */
    private HashMap<String, ArrayList<String>> arrayListHashMap;
    /**
     * Preformatted rate lines with three slots, one per time button, indexed like the times list;
     * chanceTimeView picks one by direction and selected time.
     */
    private String[] mRatesRise = new String[3];
    private String[] mRatesDown = new String[3];
    private String[] mRatesSame = new String[3];

    /**
     * Index into the config units read from the application cache; 0 selects the first coin, and
     * any other value the second.
     */
    private int lastDepositId = 0;

    public BuyContractDialog(Context context, int indexType, GameConfigBean gameConfigBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.indexType = indexType;
        this.gameConfigBean = gameConfigBean;
        setCustomDialog();
    }

    /**
     * @Description:设置布局
     */
    private void setCustomDialog() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.buy_contract_layout_candy, null);
        soundPoolHelper = new SoundPoolHelper(context);
        // Views must be bound before anything below writes to them; listeners are attached once
        // here and stay for the dialog's lifetime.
        initView();
        setClick();
        // Restores the coin chosen last, and its unit's first amount is shown at once, before the
        // coin-to-amounts map is built.
        lastDepositId = BaseApplication.getApp().getCacheBean().getmCurrentDepositId();
        deposit = gameConfigBean.getUnits().get(lastDepositId).getCoin();
        number.setText(gameConfigBean.getUnits().get(lastDepositId).getMoney().get(0));
        // Coin buttons take their labels from units 0 and 1, upper-cased, whichever one is
        // selected, so the config needs at least two units.
        tv_taba.setText(gameConfigBean.getUnits().get(0).getCoin().toUpperCase());
        tv_asdc.setText(gameConfigBean.getUnits().get(1).getCoin().toUpperCase());
        arrayListHashMap = new HashMap<>();
        for (int i = 0; i < gameConfigBean.getUnits().size(); i++) {
            arrayListHashMap.put(gameConfigBean.getUnits().get(i).getCoin(), gameConfigBean.getUnits().get(i).getMoney());
        }
        // Defaults match the first time button and the first amount of the restored coin, so
        // confirming without any tap bets those values.
        time = gameConfigBean.getTimes().get(0).getTime()+"";
        money = arrayListHashMap.get(deposit).get(0);
        tv_time_30.setText(String.format(context.getString(R.string.many_s), gameConfigBean.getTimes().get(0).getTime()));
        tv_time_60.setText(String.format(context.getString(R.string.many_s), gameConfigBean.getTimes().get(1).getTime()));
        tv_time_180.setText(String.format(context.getString(R.string.many_s), gameConfigBean.getTimes().get(2).getTime()));
        for (int i = 0; i < gameConfigBean.getTimes().size(); i++) {
            // Each rate is scaled by 100 before NFUtil.zeroDigits formats it, and the time value
            // fills the first slot; a rise of 0.5 at time 30 passes 30 and 50.0 into the format.
            mRatesRise[i] = String.format(context.getString(R.string.contract_earn_rate), gameConfigBean.getTimes().get(i).getTime(), NFUtil.zeroDigits((gameConfigBean.getTimes().get(i).getRise() * 100)));
            mRatesDown[i] = String.format(context.getString(R.string.contract_earn_rate), gameConfigBean.getTimes().get(i).getTime(), NFUtil.zeroDigits((gameConfigBean.getTimes().get(i).getDown() * 100)));
            mRatesSame[i] = String.format(context.getString(R.string.contract_earn_rate), gameConfigBean.getTimes().get(i).getTime(), NFUtil.zeroDigits((gameConfigBean.getTimes().get(i).getSame() * 100)));
        }
        if (indexType == 0) {
            tv_title.setText(context.getString(R.string.contract_rise));
            tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_2CCB64));
        } else if (indexType == 1) {
            tv_title.setText(context.getString(R.string.contract_flat));
            tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_EAB55D));
        } else {
            tv_title.setText(context.getString(R.string.contract_fall));
            tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_D7414F));
        }
        // selectTaba and selectAsdc rewrite deposit, money, the amount buttons and the cache, so
        // they must run after the map and the defaults exist.
        if (lastDepositId == 0) {
            selectTaba();
        } else {
            selectAsdc();
        }
        // chanceTimeView(0) shows the rate for the first time entry in the chosen direction and
        // highlights its button, matching the default time.
        setMoney();
        chanceTimeView(0);
        // FEATURE_NO_TITLE has to be requested before setContentView, or Android throws when the
        // feature is requested after content is added.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    public void setMyClickListener(onClickDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        soundPoolHelper.playSoundWithRedId(R.raw.papa);
        // Amount buttons 1 to 5 read indexes 0 to 4 of the current coin's list, so each list needs
        // five entries for every button to work.
        switch (v.getId()) {
            case R.id.tv_1:
                addMoney(arrayListHashMap.get(deposit).get(0));
                break;
            case R.id.tv_2:
                addMoney(arrayListHashMap.get(deposit).get(1));
                break;
            case R.id.tv_3:
                addMoney(arrayListHashMap.get(deposit).get(2));
                break;
            case R.id.tv_4:
                addMoney(arrayListHashMap.get(deposit).get(3));
                break;
            case R.id.tv_5:
                addMoney(arrayListHashMap.get(deposit).get(4));
                break;
            // Only notifies the listener; closing the dialog is left to it.
            case R.id.tv_cancle:
                onClickListener.onClickFinish();
                break;
            case R.id.tv_taba:
                selectTaba();
                break;
            case R.id.tv_asdc:
                selectAsdc();
                break;
            // Sends indexType as the contract style along with the current selections; the dialog
            // stays open afterwards.
            case R.id.tv_ok:
                onClickListener.bet(String.valueOf(indexType), time, money, deposit);
                break;
            // Each time button stores its matching time entry's value, then refreshes the rate
            // text and the highlight for that index.
            case R.id.tv_time_30:
                time = gameConfigBean.getTimes().get(0).getTime() + "";
                chanceTimeView(0);
                break;
            case R.id.tv_time_60:
                time = gameConfigBean.getTimes().get(1).getTime() + "";
                chanceTimeView(1);
                break;
            case R.id.tv_time_180:
                time = gameConfigBean.getTimes().get(2).getTime() + "";
                chanceTimeView(2);
                break;
        }
    }

    private void initView() {
        tv_title = mView.findViewById(R.id.tv_title);
        tv_1 = mView.findViewById(R.id.tv_1);
        tv_2 = mView.findViewById(R.id.tv_2);
        tv_3 = mView.findViewById(R.id.tv_3);
        tv_4 = mView.findViewById(R.id.tv_4);
        tv_5 = mView.findViewById(R.id.tv_5);
        number = mView.findViewById(R.id.number);
        tv_time_30 = mView.findViewById(R.id.tv_time_30);
        tv_time_60 = mView.findViewById(R.id.tv_time_60);
        tv_time_180 = mView.findViewById(R.id.tv_time_180);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        tv_asdc = mView.findViewById(R.id.tv_asdc);
        tv_taba = mView.findViewById(R.id.tv_taba);
        tv_ok = mView.findViewById(R.id.tv_ok);
        return_rate = mView.findViewById(R.id.return_rate);
        timeViews = new TextView[]{tv_time_30, tv_time_60, tv_time_180};
        numberViews = new TextView[]{tv_1, tv_2, tv_3, tv_4, tv_5};
    }

    private void setClick() {
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        tv_time_30.setOnClickListener(this);
        tv_time_60.setOnClickListener(this);
        tv_time_180.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_asdc.setOnClickListener(this);
        tv_taba.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    /**
     * Writes the current coin's amounts onto the buttons in order; a list shorter than five leaves
     * the remaining buttons with their previous text.
     */
    private void setMoney() {
        for (int i = 0; i < arrayListHashMap.get(deposit).size(); i++) {
            numberViews[i].setText(arrayListHashMap.get(deposit).get(i));
        }
    }

    /**
     * Updates both the stored amount that bet sends and the amount shown in the number view, so
     * they cannot drift apart.
     */
    private void addMoney(String money) {
        this.money = money;
        number.setText(String.valueOf(this.money));
    }

    /**
     * Selects unit 0: stores index 0 in the cache, switches deposit to its coin, resets the amount
     * to its first preset, refreshes the amount buttons and swaps the coin buttons' colors and
     * backgrounds.
     */
    private void selectTaba() {
        BaseApplication.getApp().getCacheBean().setmCurrentDepositId(0);
        deposit = gameConfigBean.getUnits().get(0).getCoin();
        money = arrayListHashMap.get(deposit).get(0);
        setMoney();
        addMoney(arrayListHashMap.get(deposit).get(0));
        tv_taba.setTextColor(context.getResources().getColor(R.color.color_FCFE70));
        tv_taba.setBackground(context.getResources().getDrawable(R.drawable.contract_text_s_shape_bg));
        tv_asdc.setTextColor(context.getResources().getColor(R.color.color_808080));
        tv_asdc.setBackground(context.getResources().getDrawable(R.drawable.contract_text_shape_bg));
    }

    /**
     * Mirror of selectTaba for unit 1, storing index 1 and highlighting tv_asdc instead.
     */
    private void selectAsdc() {
        BaseApplication.getApp().getCacheBean().setmCurrentDepositId(1);
        deposit = gameConfigBean.getUnits().get(1).getCoin();
        money = arrayListHashMap.get(deposit).get(0);
        setMoney();
        addMoney(arrayListHashMap.get(deposit).get(0));
        tv_taba.setTextColor(context.getResources().getColor(R.color.color_808080));
        tv_taba.setBackground(context.getResources().getDrawable(R.drawable.contract_text_shape_bg));
        tv_asdc.setTextColor(context.getResources().getColor(R.color.color_FCFE70));
        tv_asdc.setBackground(context.getResources().getDrawable(R.drawable.contract_text_s_shape_bg));
    }

    /**
     * type is the index of the selected time entry; the rate text follows both direction and time,
     * and only the button at type gets the selected color and background.
     */
    private void chanceTimeView(int type) {
        if (indexType == 0) {
            return_rate.setText(mRatesRise[type]);
        } else if (indexType == 1) {
            return_rate.setText(mRatesSame[type]);
        } else if (indexType == 2) {
            return_rate.setText(mRatesDown[type]);
        }
        for (int i = 0; i < timeViews.length; i++) {
            if (type == i) {
                timeViews[i].setTextColor(context.getResources().getColor(R.color.color_d7b678));
                timeViews[i].setBackground(context.getResources().getDrawable(R.drawable.contract_text_s_shape_bg));
            } else {
                timeViews[i].setTextColor(context.getResources().getColor(R.color.color_808080));
                timeViews[i].setBackground(context.getResources().getDrawable(R.drawable.contract_text_shape_bg));
            }
        }
    }

    @Override
    public void show() {
        super.show();
        //设置窗口弹出动画
        Window dialogWindow = getWindow();
        // Applied after super.show: anchored to the bottom, with width and height taken from the
        // x1080 and y1100 dimension resources.
        dialogWindow.setWindowAnimations(R.style.DialogBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = (int) getContext().getResources().getDimension(R.dimen.x1080);
        lp.height = (int) getContext().getResources().getDimension(R.dimen.y1100);
        dialogWindow.setAttributes(lp);
    }
}
