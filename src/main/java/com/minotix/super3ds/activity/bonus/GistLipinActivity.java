/*
 * Screen that lists gifts, opens a gift's detail page and shows an info dialog. initView sets up a
 * list without refresh, sends item clicks to NewShopDetailsActivity and shows the dialog
 * automatically while a counter kept in Fund3DSP is at most 2. onResume reloads the gift list each
 * time the screen comes to the front. getShopDetails can open ShopDetailsActivity from a separate
 * details request. Both requests log out on error code 100403 and show the server message on any
 * other nonzero code. Each registers its observer in compositeDisposable.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.MyAllShopListAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AllGiftBean;
import com.minotix.super3ds.bean.ShopDetails;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.KuaidiDialog;
import com.minotix.super3ds.widget.dialog.LipinDialog;
import com.minotix.super3ds.widget.xrecyclerview.XRecyclerView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class GistLipinActivity extends BaseActivity {


    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    ImageView titlebarCenter;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @BindView(R.id.help_imageview)
    ImageView helpImageview;
    @BindView(R.id.item)
    RelativeLayout item;
    @BindView(R.id.xrecyclerview)
    XRecyclerView xrecyclerview;
    KuaidiDialog kuaidiDialog;
    /**
     * Copy of the counter from Fund3DSP; it decides whether the dialog opens by itself, and the
     * first-run cancel handler increments and saves it.
     */
    int flag;
    private MyAllShopListAdapter addressListAdapter;
    private List<AllGiftBean.ListBean> list = new ArrayList<>();
    KProgressHUD kProgressHUD;

    @Override
    protected int getLayoutId() {
        return R.layout.lipin_rela;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tvTitlebarCenter.setText("礼品");
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both off, so the list changes only when getGist runs
        // from onResume.
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingMoreEnabled(false);
        addressListAdapter = new MyAllShopListAdapter(this, list);
        xrecyclerview.setAdapter(addressListAdapter);

        addressListAdapter.setOnClickListener(new MyAllShopListAdapter.OnClickListener() {
            @Override
            public void OnClickItem(View view, int position) {
                Intent intent = new Intent();
                // The item is read from the adapter's contentList at the clicked position and
                // passed as the "newShop" extra.
                intent.putExtra("newShop", addressListAdapter.contentList.get(position));
                intent.setClass(GistLipinActivity.this, NewShopDetailsActivity.class);
                startActivity(intent);
            }
        });

        flag = Fund3DSP.getNumOnclik();
        // Automatic display stops after three cancels: a stored 0, 1 or 2 opens the dialog, and
        // each cancel saves flag + 1. A cancel at 2 saves 3, so the next visit skips the dialog.
        if(flag<=2){
            final LipinDialog lipinDialog = new LipinDialog(this);
            lipinDialog.setMyClickListener(new LipinDialog.onClickDialog() {
                @Override
                public void onClickCancle() {
                    flag +=1;
                    Fund3DSP.saveNumOnclik(flag);
                    lipinDialog.cancel();
                }

                // Confirm has no action here; only the cancel handler closes the dialog and raises
                // the counter.
                @Override
                public void onClickConfirm() {

                }
            });
            lipinDialog.show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading from onResume rather than onCreate also reloads the gifts after the user returns
        // from a details screen.
        getGist();
    }


    public void getGist() {
        DisposableObserver disposableObserver = new DisposableObserver<HttpNewResult<AllGiftBean>>() {
            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onNext(HttpNewResult<AllGiftBean> data) {
                if (data.getErrcode() == 0) {
                    // The old rows are cleared before the null check, so a success with a null
                    // list shows an empty list instead of stale gifts.
                    addressListAdapter.contentList.clear();
                    if (data.getData().getList() == null) {
                        addressListAdapter.notifyDataSetChanged();
                        return;
                    }
                    addressListAdapter.addList(data.getData().getList());
                    addressListAdapter.notifyDataSetChanged();
                } else if (data.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(GistLipinActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GistLipinActivity.this, data.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(Throwable e) {
                // A network failure is only logged, and the list keeps its previous rows.
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethodTwo.getInstance().gifeAllList(disposableObserver, 1, 1000);
        compositeDisposable.add(disposableObserver);
    }


    //获取礼品详情
    public void getShopDetails(String shopID, final String itemId, final String status) {
        // Requests details for shopID. On success it opens ShopDetailsActivity with the details,
        // plus itemId and status passed through unchanged, as the "shop", "id" and "status"
        // extras.
        DisposableObserver disposableObserver = new DisposableObserver<HttpNewResult<ShopDetails>>() {
            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onNext(HttpNewResult<ShopDetails> data) {
                if (data.getErrcode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("shop", data.getData());
                    intent.putExtra("id", itemId);
                    intent.putExtra("status", status);
                    intent.setClass(GistLipinActivity.this, ShopDetailsActivity.class);
                    startActivity(intent);
                } else if (data.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(GistLipinActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GistLipinActivity.this, data.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {
                // onComplete does not run after onError, so the HUD is dismissed only when the
                // request finishes normally, and only if one is held.
                if (kProgressHUD != null) {
                    kProgressHUD.dismiss();
                }
            }
        };
        HttpMethodTwo.getInstance().getShopDetails(disposableObserver, shopID);
        compositeDisposable.add(disposableObserver);
    }


    @OnClick({R.id.titlebar_left, R.id.help_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The help icon opens the dialog every time, whatever the counter says.
            case R.id.help_imageview:
                final LipinDialog lipinDialog = new LipinDialog(this);
                lipinDialog.setMyClickListener(new LipinDialog.onClickDialog() {
                    @Override
                    public void onClickCancle() {
                        // Unlike the first-run dialog, a cancel here re-reads the counter and
                        // saves it back without adding one, so opening help uses up none of the
                        // automatic showings.
                        flag = Fund3DSP.getNumOnclik();
                        if(flag<=2){
                            Fund3DSP.saveNumOnclik(flag);
                        }
                        lipinDialog.cancel();
                    }

                    @Override
                    public void onClickConfirm() {

                    }
                });
                lipinDialog.show();
                break;
            case R.id.titlebar_left:
                finish();
                break;
        }
    }
}
