/*
 * Collects a nickname, a picture code and an SMS code for the phone number stored in Fund3DSP,
 * then submits the jihuo request. The picture is loaded for a fresh random key held in uuidStr.
 * code() sends that key with the typed picture code to request the SMS code, and it starts a
 * sixty-second countdown on the send control. When jihuo returns errcode 0, a flag is saved and a
 * nickname update follows; its success stores the returned nickname and closes the screen. Clicks
 * from the four bound views go through onViewClicked.
 */
package com.minotix.super3ds.activity.bonus;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.NickNameBean;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.BitmapUtil;
import com.minotix.super3ds.utils.oneClick.AntiShake;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.ProgressDialog;

import io.reactivex.observers.DisposableObserver;

import java.util.UUID;

public class CardJihuoActivity extends BaseActivity {

  /**
   * These fields are filled in by CardJihuoActivity_ViewBinding and nulled by its unbind(), which
   * is why the asynchronous callbacks below check forgotSendCode for null.
   */
  @BindView(R.id.titlebar_left) LinearLayout titlebarLeft;
  @BindView(R.id.forgot_phone) TextView forgotPhone;
  @BindView(R.id.forgot_code) EditText forgotCode;
  @BindView(R.id.forgot_send_code) TextView forgotSendCode;
  @BindView(R.id.forgot_password) EditText forgotPassword;
  @BindView(R.id.gift_code) ImageView giftCode;
  @BindView(R.id.forgot_gift_code) EditText forgotGiftCode;
  @BindView(R.id.forgot_gift_code_layout) LinearLayout forgotGiftCodeLayout;
  @BindView(R.id.forgot_code_layout) LinearLayout forgotCodeLayout;
  @BindView(R.id.forgot_pwd_img) ImageView forgotPwdImg;
  @BindView(R.id.titlebar_center) TextView titlebarCenter;
  @BindView(R.id.forgot_phone_layout) LinearLayout forgotPhoneLayout;
  @BindView(R.id.forgot_btn) Button forgotBtn;
  @BindView(R.id.edit_nickname) EditText edit_nickname;
  /**
   * Random key of the picture code currently shown; it is empty until getGiftCode runs in onCreate
   * and is replaced on each refresh, so code() always pairs the typed picture code with the latest
   * key.
   */
  private String uuidStr = "";
  private ProgressDialog dialog;

  @Override protected int getLayoutId() {
    return R.layout.activity_card_jihuo;
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate comes first because initView and getGiftCode read bound view fields.
    super.onCreate(savedInstanceState);
    initView();
    getGiftCode();
  }

  private void initView() {
    forgotPhone.setText(Fund3DSP.getTel());
    titlebarCenter.setText("");
    forgotPwdImg.setImageBitmap(BitmapUtil.readBitMap(this, R.mipmap.dism_background));
  }

  @OnClick({ R.id.titlebar_left, R.id.forgot_btn, R.id.forgot_send_code, R.id.gift_code }) public void onViewClicked(
      View view) {
    // When AntiShake.check reports true for this id, the click is dropped, on top of the debounce
    // in the binding's listener.
    if (AntiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.titlebar_left:
        finish();
        break;
      case R.id.forgot_send_code:
        code();
        break;
      case R.id.gift_code:
        getGiftCode();
        break;
      case R.id.forgot_btn:
        forgot();
        break;
    }
  }

  /**
   * Requests the SMS code; both checks must pass before the control is disabled, and the phone
   * text comes from Fund3DSP, so it is empty only when nothing is stored.
   */
  private void code() {
    if (TextUtils.isEmpty(forgotPhone.getText().toString())) {
      Toast.makeText(this, R.string.login_phone, Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(forgotGiftCode.getText().toString())) {
      Toast.makeText(this, R.string.forgot_gift_code, Toast.LENGTH_SHORT).show();
      return;
    }
    // Disabled before the request so it cannot be sent twice; only onError and the countdown's
    // onFinish turn it back on.
    forgotSendCode.setClickable(false);
    HttpUtils.requestGetForgotCode(forgotPhone.getText().toString().trim(), uuidStr,
        forgotGiftCode.getText().toString().trim(), new HttpResponseListener<String>() {
          @Override public void onError(HttpStatus status) {
            // The response can arrive after unbind() has cleared the field, so it is checked
            // before use.
            if (forgotSendCode != null) {
              forgotSendCode.setClickable(true);
            }
            Toast.makeText(CardJihuoActivity.this, status.errmsg, Toast.LENGTH_SHORT).show();
          }

          @Override public void onSuccess(String s) {
            // 60 * 1000 ms in 1000 ms steps: the control stays disabled for one minute and shows
            // the seconds left.
            new CountDownTimerUtils(60 * 1000, 1000).start();
          }
        });
  }

  /**
   * Each tick shows millisUntilFinished / 1000 with integer division, so a tick at 59400 ms shows
   * 59, and onFinish restores the label. The instance is not stored, so it runs its full minute,
   * and the null checks cover ticks after the views are unbound.
   */
  class CountDownTimerUtils extends CountDownTimer {

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override public void onTick(long millisUntilFinished) {
      if (forgotSendCode != null) {
        forgotSendCode.setClickable(false);
        forgotSendCode.setText(millisUntilFinished / 1000 + "秒");
      }
    }

    @Override public void onFinish() {
      if (forgotSendCode != null) {
        forgotSendCode.setClickable(true);
        forgotSendCode.setText(R.string.send_code);
      }
    }
  }

  /**
   * Checks the nickname, then the picture code, then the SMS code, and shows only the first
   * failing message; jiHuo runs only when all three are non-empty. The first two checks use
   * length, so a value made of spaces passes.
   */
  private void forgot() {
    if ((edit_nickname.getText().toString()).length() == 0) {
      Toast.makeText(this, "昵称不能为空!", Toast.LENGTH_SHORT).show();
    }
    else if ((forgotGiftCode.getText().toString()).length() == 0) {
      Toast.makeText(this, "图形验证码不能为空!", Toast.LENGTH_SHORT).show();
    }
    else if (TextUtils.isEmpty(forgotCode.getText().toString())) {
      Toast.makeText(this, R.string.code_empty, Toast.LENGTH_SHORT).show();
    }
    else {
      //请求接口
      jiHuo();
    }
  }

  public void jiHuo() {
    // Results arrive through this observer; it is added to compositeDisposable after the request
    // is started.
    DisposableObserver observer = new DisposableObserver<HttpNewResult<Object>>() {
      public void onStart() {
        super.onStart();
      }

      public void onNext(HttpNewResult<Object> stringHttpNewResult) {
        // Only errcode 0 counts as success; any other code shows the server's errmsg and leaves
        // the screen open.
        if (stringHttpNewResult.getErrcode() == 0) {
          // Saved before the nickname update starts, so the value stays stored even if that update
          // fails.
          Fund3DSP.saveJihuo("2");
          Toast.makeText(CardJihuoActivity.this, "解锁成功!", Toast.LENGTH_SHORT).show();
          HttpUtils.requestUpdateNickName(Fund3DSP.getTel(), edit_nickname.getText().toString(),
              new HttpResponseListener<NickNameBean>() {
            @Override public void onSuccess(NickNameBean nickNameBean) {
              Fund3DSP.saveNikeName(nickNameBean.getNickName());
              finish();
            }

            // A failed nickname update is ignored: the jihuo result is already stored, but the
            // screen stays open.
            @Override public void onError(HttpStatus httpStatus) {
            }
          });
        }
        else {
          Toast.makeText(CardJihuoActivity.this, stringHttpNewResult.getErrmsg(), Toast.LENGTH_SHORT)
              .show();
        }
      }

      // On a transport failure, prints the stack trace, logs, and shows the throwable's message.
      public void onError(Throwable t) {
        t.printStackTrace();
        Log.e("test", "eeeee");
        Toast.makeText(CardJihuoActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
      }

      public void onComplete() {
      }
    };
    // Sends the SMS code, the stored phone number and the bearer token; uuidStr and the picture
    // code are used only by code(), not by this request.
    HttpMethodTwo.getInstance().jihuo(observer, forgotCode.getText().toString(), Fund3DSP.getTel(),
        Fund3DSP.getBearerToken());
    compositeDisposable.add(observer);
  }

  /**
   * Makes a new random key and loads the picture from API.getGifCode followed by that key; calling
   * it again replaces uuidStr, so codes sent afterwards are paired with the new key.
   */
  private void getGiftCode() {
    uuidStr = UUID.randomUUID().toString();
    Glide.with(this).load(API.getGifCode + uuidStr).into(giftCode);
  }
}
