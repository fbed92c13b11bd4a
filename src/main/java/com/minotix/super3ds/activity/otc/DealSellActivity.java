/*
 * Lets the user sell currency against an existing OTC order. start serializes the order bean, the
 * currency type and the user's payment methods into the intent. initView reads them back, works
 * out the sellable maximum, shows the matching payment rows and watches the amount field. Clicks
 * toggle payment methods into userBankIds or fill in the maximum, and confirm runs sellOrder,
 * which validates the inputs in a fixed order before sending the request. A 60-second countdown
 * started in initView labels the cancel button and closes the screen when it ends.
 */
package com.minotix.super3ds.activity.otc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.FullScreenActivity;
import com.minotix.super3ds.bean.otc.BankInfoBean;
import com.minotix.super3ds.bean.otc.CurrencyTypeBean;
import com.minotix.super3ds.bean.otc.DealBuyOrderBean;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.NFUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DealSellActivity extends FullScreenActivity {

  public static final String BANKINFOBEANS = "bank_info_beans";
  @BindView(R.id.cancle)
  Button cancle;
  @BindView(R.id.confirm)
  Button confirm;
  @BindView(R.id.finish)
  LinearLayout finish;
  @BindView(R.id.all_amount)
  TextView allAmount;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.limit_price)
  TextView limitPrice;
  @BindView(R.id.input_number)
  EditText inputNumber;
  @BindView(R.id.sale_type)
  TextView saleType;
  @BindView(R.id.sell_all)
  TextView sellAll;
  @BindView(R.id.sell_price)
  TextView sellPrice;
  @BindView(R.id.input_password)
  EditText inputPassword;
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
  @BindView(R.id.title)
  TextView title;
  /**
   * Values copied from the order bean in initView; maxCount is derived from them and caps both the
   * amount field and the sell-all button.
   */
  private DealBuyOrderBean bean;
  private BigDecimal mPrice;
  private BigDecimal mAllAmount;
  private BigDecimal maxCount;
  private BigDecimal mMax;
  private BigDecimal mMin;
  private String parentId;
  private int mCurrentType;
  private long userBankId = -1;
  public static final String BEAN = "bean";
  public static final String CURRENTTYPE = "current_type";
  private ArrayList<BankInfoBean> bankInfoBeans;

  /**
   * Selection flags for the three payment rows, flipped on each click; each one tracks whether its
   * id is currently in userBankIds.
   */
  private Boolean bankSelect = false;
  private Boolean aliSelect = false;
  private Boolean weixinSelect = false;
  private long bankId;
  private long aliId;
  private long weixinId;
  /**
   * Ids of the selected payment methods in click order, sent with the order; sellOrder rejects an
   * empty list.
   */
  private ArrayList<Long> userBankIds = new ArrayList<>();

  public static void start(Context context, DealBuyOrderBean bean, int currentType, ArrayList<BankInfoBean> bankInfoBeans) {
    Intent starter = new Intent();
    starter.setClass(context, DealSellActivity.class);
    starter.putExtra(BEAN, bean);
    starter.putExtra(CURRENTTYPE, currentType);
    starter.putExtra(BANKINFOBEANS, bankInfoBeans);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {
    bean = (DealBuyOrderBean) getIntent().getSerializableExtra(BEAN);
    // Both extras are required: initView dereferences the bean and the payment list without a null
    // check.
    mPrice = bean.getExchangeRate();
    mAllAmount = bean.getBalance();
    mMax = bean.getMaxNum();
    mMin = bean.getMinNum();
    parentId = bean.getOrderId();
    mCurrentType = getIntent().getIntExtra(CURRENTTYPE, 0);
    bankInfoBeans = (ArrayList<BankInfoBean>) getIntent().getSerializableExtra(BANKINFOBEANS);

    // bank type 1: Alipay, 2: WeChat, 3: bank card
    for (int i = 0; i < bankInfoBeans.size(); i++) {
      // If the list holds several entries of one type, the last one's id wins; rows for types with
      // no entry keep the visibility the layout gave them.
      if (bankInfoBeans.get(i).getBankType() == 1) {
        aliId = bankInfoBeans.get(i).getId();
        aliPay.setVisibility(View.VISIBLE);
      } else if (bankInfoBeans.get(i).getBankType() == 2) {
        weixinId = bankInfoBeans.get(i).getId();
        weixinPay.setVisibility(View.VISIBLE);
      } else if (bankInfoBeans.get(i).getBankType() == 3) {
        bankId = bankInfoBeans.get(i).getId();
        bankPay.setVisibility(View.VISIBLE);
      }
    }

    saleType.setText(CurrencyTypeBean.getName(mCurrentType));
    title.setText(String.format(getString(R.string.sell_bi_type), CurrencyTypeBean.getName(mCurrentType)));
    allAmount.setText(String.format(getString(R.string.all_amount), NFUtil.fourDigits(mAllAmount)));
    price.setText(String.format(getString(R.string.unit_price), NFUtil.twoDigits(mPrice)));

    // A range is shown when the order's maximum is below the balance or its minimum is above zero,
    // and maxCount becomes the smaller of maximum and balance. Example: max 500, balance 1200, min
    // 0 gives maxCount 500; max 2000, balance 1200, min 10 also takes this branch, giving maxCount
    // 1200 while the label shows 10-2000.
    if (mMax.compareTo(mAllAmount) == -1 || mMin.compareTo(BigDecimal.ZERO) == 1) {
      maxCount = mMax.min(mAllAmount);
      limitPrice.setText(String.format(getString(R.string.limit_price_many), NFUtil.twoDigits(mMin) + "-" + NFUtil.twoDigits(mMax)));
    } else {
      // Otherwise the whole balance may be sold, and the label states that there is no limit.
      maxCount = mAllAmount;
      limitPrice.setText("限额：不限");
    }

    inputNumber.setHint(String.format(getString(R.string.most_sell_bi), NFUtil.fourDigits(maxCount)));
    // The first total shown assumes the maximum is sold: maxCount times the unit price, to two
    // decimals.
    sellPrice.setText(String.format(getString(R.string.need_get), NFUtil.twoDigits(maxCount.multiply(mPrice))));
    inputNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, and text that BigDecimal cannot parse such as a lone '.', leave the total
        // unchanged.
        if (TextUtils.isEmpty(s.toString())) {
          return;
        }
        BigDecimal number;
        try {
          number = new BigDecimal(s.toString());
        } catch (NumberFormatException e) {
          return;
        }
        // Above the cap, the text is replaced by maxCount and the caret moves to its end. Example:
        // with a cap of 500 and a price of 6.5, a typed 600 becomes 500 with a total of 3250.00.
        if (number.compareTo(maxCount) == 1) {
          inputNumber.setText(NFUtil.fourNoCommaDigits(maxCount));
          inputNumber.setSelection(inputNumber.getText().length());
          sellPrice.setText(NFUtil.twoDigits(maxCount.multiply(mPrice)));
        } else {
          sellPrice.setText(NFUtil.twoDigits(new BigDecimal(s.toString()).multiply(mPrice)));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // The timer is not kept in a field. Each tick relabels cancle, and onFinish closes the screen
    // after 60 seconds.
    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60 * 1000, 1000);
    countDownTimerUtils.start();
  }

  private void sellOrder() {
    // Checks run in this order and stop at the first failure: an empty, '.' or zero amount; an
    // amount below the order minimum; an empty password; no payment method selected.
    if (TextUtils.isEmpty(inputNumber.getText().toString()) || ".".equals(inputNumber.getText().toString()) || new BigDecimal(inputNumber.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
      showToast(R.string.number_no_empty);
      return;
    } else if (new BigDecimal(inputNumber.getText().toString()).compareTo(mMin) == -1) {
      showToast(R.string.number_no_less_min_limit);
      return;
    } else if (TextUtils.isEmpty(inputPassword.getText().toString())) {
      showToast(R.string.please_input_otc_password);
      return;
    } else if (userBankIds.size() == 0) {
      showToast(R.string.please_select_pay_away);
      return;
    }
    // The password is trimmed and MD5-hashed before sending, while the amount goes as the raw
    // field text.
    HttpUtils.requestBuyOrder(parentId,
        1, MD5Utils.md5Password(inputPassword.getText().toString().trim()),
        inputNumber.getText().toString(),
        userBankIds, new HttpResponseListener<DealBuyOrderBean>() {
          @Override
          public void onSuccess(DealBuyOrderBean data) {
            if (null == data) {
              return;
            }
            // On success the server's remark is shown as a toast and the screen closes; a null
            // body does neither.
            showToast(data.getRemark());
            finish();
          }

          @Override
          public void onError(HttpStatus errorMsg) {
            showToast(errorMsg.errmsg);
          }

        });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_deal_sell;
  }

  @OnClick({R.id.finish, R.id.cancle, R.id.confirm, R.id.sell_all,
      R.id.ali_pay, R.id.weixin_pay, R.id.bank_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.finish:
      // Both the back row and the cancel button simply close the screen.
      case R.id.cancle:
        finish();
        break;
      case R.id.sell_all:
        // Fills in the cap and its total, then moves the caret to the end of the new text.
        inputNumber.setText(NFUtil.fourNoCommaDigits(maxCount));
        sellPrice.setText(NFUtil.twoDigits(maxCount.multiply(mPrice)));
        inputNumber.setSelection(inputNumber.getText().length());
        break;
      case R.id.confirm:
        sellOrder();
        break;
      case R.id.ali_pay:
        aliSelect = !aliSelect;
        if (aliSelect) {
          userBankIds.add(aliId);
        } else {
          // aliId is a long, so it is boxed and remove(Object) deletes that id by value rather
          // than by index; the two lists below work the same way.
          userBankIds.remove(aliId);
        }
        aliSelect(aliSelect);
        break;
      case R.id.weixin_pay:
        weixinSelect = !weixinSelect;
        if (weixinSelect) {
          userBankIds.add(weixinId);
        } else {
          userBankIds.remove(weixinId);
        }
        weixinSelect(weixinSelect);
        break;
      case R.id.bank_pay:
        bankSelect = !bankSelect;
        if (bankSelect) {
          userBankIds.add(bankId);
        } else {
          userBankIds.remove(bankId);
        }
        bankSelect(bankSelect);
        break;
      default:
        break;
    }
  }


  private void bankSelect(Boolean bankSelect) {
    bankPayImg.setImageResource(bankSelect ? R.mipmap.deal_radio_s_img :
        R.mipmap.deal_radio_img);
  }

  private void aliSelect(Boolean aliSelect) {
    aliPayImg.setImageResource(aliSelect ? R.mipmap.deal_radio_s_img :
        R.mipmap.deal_radio_img);
  }

  private void weixinSelect(Boolean weixinSelect) {
    weixinPayImg.setImageResource(weixinSelect ? R.mipmap.deal_radio_s_img :
        R.mipmap.deal_radio_img);
  }

  class CountDownTimerUtils extends CountDownTimer {
    /**
     * @param millisInFuture    总时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      if (cancle != null) {
        // Integer division drops the fraction, so 59400 ms left shows 59s; the null check skips
        // the label when cancle is not bound.
        cancle.setText(millisUntilFinished / 1000 + "s取消");
      }
    }

    @Override
    public void onFinish() {
      // Closes the screen when time runs out, whatever the user has entered.
      finish();
    }
  }
}
