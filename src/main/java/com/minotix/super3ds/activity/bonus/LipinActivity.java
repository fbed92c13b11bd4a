/*
 * Shows the user's gift list in a recycler view and opens a details screen for a tapped gift.
 * onResume calls getGist on every return to the foreground, and getGist replaces the adapter's
 * contents with the server list. Tapping a row shows a spinner and calls getShopDetails; on
 * success it starts ShopDetailsActivity, and on completion or error it dismisses the spinner
 * through the shared kProgressHUD field. An intro dialog appears on create while a counter
 * persisted in Fund3DSP is at most 2, and the help icon reopens the same dialog.
 */
package com.minotix.super3ds.activity.bonus;

import android.content.DialogInterface;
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
import com.minotix.super3ds.adapter.MyShopListAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.MyGifeBean;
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

public class LipinActivity extends BaseActivity {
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
    private MyShopListAdapter addressListAdapter;
    /**
     * Backing list handed to the adapter when it is created; later refreshes and row clicks read
     * addressListAdapter.contentList rather than this field.
     */
    private List<MyGifeBean.ListBean> list = new ArrayList<>();
    /**
     * Copy of the persisted dialog counter from Fund3DSP, read in initView and again by the help
     * dialog's cancel handler.
     */
    int flag;
    /**
     * Spinner for the current details request; it is replaced on each row tap and dismissed by the
     * callbacks in getShopDetails.
     */
    KProgressHUD kProgressHUD;
    KuaidiDialog kuaidiDialog;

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
        tvTitlebarCenter.setText("空投礼品");
        xrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both off, so the list is reloaded only by getGist from
        // onResume.
        xrecyclerview.setPullRefreshEnabled(false);
        xrecyclerview.setLoadingMoreEnabled(false);
        addressListAdapter = new MyShopListAdapter(this, list);
        xrecyclerview.setAdapter(addressListAdapter);
        addressListAdapter.setOnClickListener(new MyShopListAdapter.OnClickListener() {
            @Override
            public void OnClickItem(View v, int position) {
                // Reads the tapped row from the adapter's contentList by its position; getStatus
                // must not return null here or equals throws.
                if (addressListAdapter.contentList.get(position).getStatus().equals("0")) {
                    kProgressHUD = null;
                    // Replaces the field with a new spinner; its cancel listener is empty, so
                    // cancelling the spinner does not stop the pending details request.
                    kProgressHUD = KProgressHUD.create(LipinActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setCancellable(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                }
                            })
                            .show();
                    // Sends the row's air goods id as the goods id, the row id as the item id and
                    // the raw status string; numbers become strings by concatenation, e.g. id 42
                    // becomes "42".
                    getShopDetails(addressListAdapter.contentList.get(position).getAirGoodsId() + "", addressListAdapter.contentList.get(position).getId() + "", addressListAdapter.contentList.get(position).getStatus());

                } else {
                    kProgressHUD = null;
                    kProgressHUD = KProgressHUD.create(LipinActivity.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setCancellable(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                }
                            })
                            .show();
                    getShopDetails(addressListAdapter.contentList.get(position).getAirGoodsId() + "", addressListAdapter.contentList.get(position).getId() + "", addressListAdapter.contentList.get(position).getStatus());
                }
            }
        });
        // The intro dialog shows while the stored count is at most 2, and each cancel press adds
        // one and saves it. Starting from 0, it shows with counts 0, 1 and 2; after three cancels
        // the stored value is 3 and it stops appearing. Only the cancel button advances the count,
        // because onClickConfirm does nothing here.
        flag = Fund3DSP.getNumOnclik();
        if (flag <= 2) {
            LipinDialog lipinDialog = new LipinDialog(this);
            lipinDialog.setMyClickListener(new LipinDialog.onClickDialog() {
                @Override
                public void onClickCancle() {
                    flag++;
                    Fund3DSP.saveNumOnclik(flag);
                    lipinDialog.cancel();
                }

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
        // Runs on every resume, so the list is fetched again after returning from the details
        // screen.
        getGist();
    }

    @OnClick({R.id.titlebar_left, R.id.help_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.help_imageview:
                LipinDialog lipinDialog = new LipinDialog(this);
                // setCancelable(false) means a back press or an outside touch does not close this
                // dialog.
                lipinDialog.setCancelable(false);
                lipinDialog.setMyClickListener(new LipinDialog.onClickDialog() {
                    @Override
                    public void onClickCancle() {
                        // Reads the stored count and writes it back unchanged, so the help dialog
                        // never advances the count that limits the intro dialog.
                        flag = Fund3DSP.getNumOnclik();
                        if (flag <= 2) {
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
        }
    }


    /**
     * Requests the gift list for the current user id with the arguments 1 and 1000. Network errors
     * are only logged, and no spinner is involved here.
     */
    public void getGist() {
        DisposableObserver observer = new DisposableObserver<HttpNewResult<MyGifeBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<MyGifeBean> myGifeBeanHttpResult) {
                // Code 0 clears contentList and adds the returned list only when it is not null,
                // so a null list leaves the screen empty. Code 100403 calls LogoutHelper.logout
                // and shows a fixed toast, and any other code shows the server's errmsg.
                if (myGifeBeanHttpResult.getErrcode() == 0) {
                    addressListAdapter.contentList.clear();
                    if (myGifeBeanHttpResult.getData().getList() == null) {
                        addressListAdapter.notifyDataSetChanged();
                    } else {
                        addressListAdapter.addList(myGifeBeanHttpResult.getData().getList());
                        addressListAdapter.notifyDataSetChanged();
                    }
                } else if (myGifeBeanHttpResult.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(LipinActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LipinActivity.this, myGifeBeanHttpResult.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethodTwo.getInstance().gifeList(observer, 1, 1000, Fund3DSP.getUserid());
        compositeDisposable.add(observer);
    }


    /**
     * Requests details for goodsId and, on code 0, opens ShopDetailsActivity with the returned
     * data under "shop", itemId under "id" and status under "status". itemId and status are only
     * carried through to the intent.
     */
    public void getShopDetails(final String goodsId, final String itemId, final String status) {
        DisposableObserver observer = new DisposableObserver<HttpNewResult<ShopDetails>>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpNewResult<ShopDetails> shopDetailsHttpNewResult) {
                if (shopDetailsHttpNewResult.getErrcode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("shop", shopDetailsHttpNewResult.getData());
                    intent.putExtra("id", itemId);
                    intent.putExtra("status", status);
                    intent.setClass(LipinActivity.this, ShopDetailsActivity.class);
                    startActivity(intent);
                } else if (shopDetailsHttpNewResult.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(LipinActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LipinActivity.this, shopDetailsHttpNewResult.getErrmsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("test", "dddddd");
                // The null check covers a call made before any row tap, when no spinner has been
                // created.
                if (kProgressHUD != null) {
                    kProgressHUD.dismiss();
                }
                Toast.makeText(LipinActivity.this, "网络错误,请稍后重试!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                if (kProgressHUD != null) {
                    kProgressHUD.dismiss();
                }
            }
        };
        HttpMethodTwo.getInstance().getShopDetails(observer, goodsId);
        compositeDisposable.add(observer);
    }
}
