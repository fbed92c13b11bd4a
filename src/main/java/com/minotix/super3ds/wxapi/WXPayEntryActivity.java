/*
 * Receives the WeChat SDK's payment callback, shows the result code in a dialog, returns it to the
 * calling activity and forwards it by order id to the screen named in the response's extra data.
 * onCreate and onNewIntent both pass the current intent to the IWXAPI, which calls back onReq or
 * onResp. onCreate also reads the pay response fields straight from the intent extras.
 */
package com.minotix.super3ds.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.minotix.super3ds.activity.bonus.NewShopDetailsActivity;
import com.minotix.super3ds.activity.bonus.ZhifuActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "WXPayEntryActivity";
	
    	private IWXAPI api;
		/**
		 * Result code given to setResult along with the errCode extra.
		 */
		public static final int RequestAndResultCode = 0x0c;		
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    	// The api must exist before onNewIntent runs, since that method reuses it for later
    	// callbacks.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);   
        
        Bundle bundle = getIntent().getExtras();
        int command = bundle.getInt( "_wxapi_command_type");
        // Only pay responses finish the activity here; other command types leave it open.
        if (command == ConstantsAPI.COMMAND_PAY_BY_WX) {
          String extData = bundle.getString("_wxapi_payresp_extdata");
          int errCode = bundle.getInt("_wxapi_baseresp_errcode");
          try {
        	  // The extra data must be a JSON object with "oid" and "orderType"; a parse failure
        	  // or missing key is only printed, and the activity still finishes.
        	  JSONObject jsObj = new JSONObject(extData);
			 String oid = jsObj.getString("oid");
        	 String orderType = jsObj.getString("orderType");
        	 if(orderType.equals("1")){
        	 }else if(orderType.equals("2")){
        	 }   	
          } catch (Exception e) {
			e.printStackTrace(); 
          }
          
          this.finish();
        }
    }
    
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent() return the newest callback intent instead of the launching
		// one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		
		try {
			if (req instanceof PayReq) {
				PayReq payReq = (PayReq)req;
				
			}
			Bundle bundle = new Bundle();
			req.toBundle(bundle);
		} catch (Exception e) {
			
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Bundle bundle = new Bundle();
	     resp.toBundle(bundle);
				
			// Every errCode, success or not, reaches the same result delivery below.
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
								
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("提示");
				builder.setMessage("微信支付结果："+String.valueOf(resp.errCode));
				builder.show();	
			switch (resp.errCode) {
			case 0:			// 成功
				break;

			case -1:		// 错误
			default:
				break;
			}

			Intent MyIntent=new Intent();
			
			//打包数据  
			MyIntent.putExtra("errCode", resp.errCode);  
			
			this.setResult(RequestAndResultCode,MyIntent);
			this.finish();
				
	          // The order type chooses the receiver: "1" goes to ZhifuActivity.ind and "2" to
	          // NewShopDetailsActivity.ind, each given the order id and errCode; other values are
	          // ignored.
	          String extData = bundle.getString("_wxapi_payresp_extdata");
	          try {
	        	  JSONObject jsObj = new JSONObject(extData);
	          String oid = jsObj.getString("oid");
	        	 String orderType = jsObj.getString("orderType");
	        	 if(orderType.equals("1")){
	        		 ZhifuActivity.ind.onWXPayResult(oid, resp.errCode);
	        	 }else if(orderType.equals("2")){
	        		 NewShopDetailsActivity.ind.onWXPayResult(oid, resp.errCode);
	        	 }
	     	
	          } catch (Exception e) {
				e.printStackTrace(); 
	          }
	          
			this.finish();
		}
	}
}
