/*
 * Lets the user set an OTC password, checked by an image captcha and an SMS code. On create the
 * screen shows the masked phone number and loads a captcha image keyed by a fresh random UUID. The
 * get-code button sends that UUID with the typed captcha to request an SMS, then runs a 60-second
 * countdown on the button. Confirm checks that both password entries are filled and equal, then
 * sends the SMS code with the MD5 of the password and closes on success. Refreshing the captcha
 * replaces the UUID, so an SMS request pairs the typed text with the most recently loaded image.
 */
package com.minotix.super3ds.activity.otc;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.net.API;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.MD5Utils;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import java.util.UUID;

/**
 * 设置otc密码
 */

public class SetOtcPasswordActivity extends BaseActivity{
	@BindView(R.id.wallet_lib_title_left)
	LinearLayout walletLibTitleLeft;
	@BindView(R.id.wallet_lib_title_center)
	TextView walletLibTitleCenter;
	@BindView(R.id.password)
	EditText password;
	@BindView(R.id.password_again)
	EditText passwordAgain;
	@BindView(R.id.gift_code)
	EditText giftCode;
	@BindView(R.id.get_gift_code)
	ImageView getGiftCode;
	@BindView(R.id.phone_code)
	EditText phoneCode;
	@BindView(R.id.get_code)
	Button getCode;
	@BindView(R.id.phone_tip)
	TextView phoneTip;
	@BindView(R.id.confirm)
	Button confirm;

	/**
	 * Key of the captcha image now shown; getGiftCode replaces it and getSmsCode sends it, so both
	 * must refer to the same image.
	 */
	private String uuidStr = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_set_otc_password;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();
	}

	private void initView(){
		walletLibTitleCenter.setText(getString(R.string.set_otc_password));
		if(Fund3DSP.getTel() != null){
			// Masks the four characters after the first three, e.g. 13812345678 becomes
			// 138****5678.
			phoneTip.setText(String.format(getString(R.string.receive_phone_number),
					Fund3DSP.getTel().replace(Fund3DSP.getTel().substring(3,7),"****")));
		}
		getGiftCode();
	}
	/**
	 * 提交信息
	 */
	private void submitInfo(){
		if(TextUtils.isEmpty(password.getText().toString())){
			showToast(getString(R.string.please_input_account_password));
			return;
		}
		if(TextUtils.isEmpty(passwordAgain.getText().toString())){
			showToast(getString(R.string.please_confirm_account_password));
			return;
		}
		// Both raw entries must be equal; only the first entry is hashed and sent.
		if(!(passwordAgain.getText().toString().equals(password.getText().toString()))){
			showToast(getString(R.string.two_input_no_same));
			return;
		}
		HttpUtils.requestUpdatePassword(phoneCode.getText().toString(),
				MD5Utils.md5Password(password.getText().toString()), new HttpResponseListener<String>() {
					@Override
					public void onSuccess(String response) {
						showToast(R.string.success);
						finish();
					}

					@Override
					public void onError(HttpStatus httpStatus) {
						showToast(httpStatus.errmsg);
					}
				});
	}
	/**
	 * 获取图形验证码
	 */
	private void getGiftCode(){
		// A new UUID for each load ties the server-side captcha to this request; tapping the image
		// calls this again to get a fresh one.
		uuidStr = UUID.randomUUID().toString();
		Glide.with(this).load(API.getOtcGifCode + uuidStr).into(getGiftCode);
	}
	/**
	 * 获取短信验证码
	 */
	private void getSmsCode(){
		if(TextUtils.isEmpty(giftCode.getText().toString())){
			showToast(R.string.please_input_account_password);
			return;
		}
		// Disabled while the request is in flight so repeated taps don't send several SMS
		// requests; both callbacks turn it back on before the countdown or the error toast.
		getCode.setClickable(false);
		HttpUtils.requestSendSMS(uuidStr, giftCode.getText().toString(), new HttpResponseListener<String>() {
			@Override
			public void onSuccess(String response) {
				if(getCode != null){
					getCode.setClickable(true);
				}
				// 60000 ms in total with 1000 ms ticks gives about 60 updates, counting the button
				// label down in seconds.
				CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000);
				countDownTimerUtils.start();
			}

			@Override
			public void onError(HttpStatus httpStatus) {
				if(getCode != null){
					getCode.setClickable(true);
				}
				showToast(httpStatus.errmsg);
			}
		});
	}
	/**
	 * 验证码倒计时
	 */
	class CountDownTimerUtils extends CountDownTimer {
		public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
			// 1000ms = 1s 方法调用的时候参数也要换成毫秒即可，countDownInterval这个参数代表是间隔时间
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			//防止Activity销毁时，getCode被置空，下面代码就不要再执行
			if(getCode != null){
				getCode.setClickable(false);//防止重复点击
				// Integer division truncates, so 59999 ms remaining shows as 59秒.
				getCode.setText(millisUntilFinished / 1000 + "秒");
			}
		}

		@Override
		public void onFinish() {
			if(getCode != null){
				getCode.setClickable(true);
				getCode.setText(R.string.send_code);
			}
		}
	}
	/**
	 * One handler serves all four clickable views, dispatched on the clicked view's id.
	 */
	@OnClick({R.id.wallet_lib_title_left, R.id.get_code, R.id.get_gift_code, R.id.confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.wallet_lib_title_left:
				finish();
				break;
				case R.id.get_code:
		        	getSmsCode();
					break;
			case R.id.get_gift_code:
				getGiftCode();
				break;
			case R.id.confirm:
				submitInfo();
				break;
		}
	}
}
