/*
 * Shows the user's saved addresses in a RecyclerView and lets the user edit, delete, set as
 * default, pick one to return, or add a new one. geAddress fetches the list for the stored userId
 * and replaces the adapter's contents. It runs in every onResume, after a successful delete and
 * after a successful default change, so returning from the add or update screen refreshes the
 * rows. Adapter callbacks identify a row by position and read it from
 * addressListAdapter.contentList. Every request handles replies the same way: 0 is success, 100403
 * logs out with a toast, and other codes show the server message.
 */
package com.minotix.super3ds.activity.bonus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.R;
import com.minotix.super3ds.adapter.AddressListAdapter;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AddressBean;
import com.minotix.super3ds.net.ok.HttpMethodTwo;
import com.minotix.super3ds.net.ok.HttpNewResult;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.titlebar_left)
    LinearLayout titlebarLeft;
    @BindView(R.id.titlebar_center)
    TextView titlebarCenter;
    @BindView(R.id.add_address)
    ImageView addAddress;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    /**
     * Given to the adapter at construction; later updates go through
     * addressListAdapter.contentList rather than this field.
     */
    private List<AddressBean.ListBean> list = new ArrayList<>();
    private AddressListAdapter addressListAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the first load happens here too, and again each time the
        // screen returns to the front.
        geAddress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        titlebarCenter.setText("地址管理");
        recyview.setLayoutManager(new LinearLayoutManager(this));
        addressListAdapter = new AddressListAdapter(this, list);
        recyview.setAdapter(addressListAdapter);
        addressListAdapter.setOnClickListener(new AddressListAdapter.OnClickListener() {
            @Override
            public void OnClick(View v, int position, int type) {
                // Type 1 opens the edit screen with the whole row as the "address" extra; type 2
                // asks for confirmation before deleting; other type values do nothing.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address", addressListAdapter.contentList.get(position));
                    intent.setClass(AddressListActivity.this, AddressUpdateActivity.class);
                    startActivity(intent);
                } else if (type == 2) {
                    new AlertDialog.Builder(AddressListActivity.this).setTitle("确认删除?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The numeric id is turned into a String by concatenating with ""
                            // because delete takes a String.
                            delete(addressListAdapter.contentList.get(position).getId() + "");

                        }
                    }).

                            setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }

            @Override
            public void OnClickItem(View v, int position) {
                // Tapping a row sets it as the default without confirmation; the list is reloaded
                // once the server accepts.
                updateDefult(addressListAdapter.contentList.get(position).getId() + "");
            }

            @Override
            public void OnClickI(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", addressListAdapter.contentList.get(position).getId());
                // The "address" extra is provinces, cities, counties and address joined without
                // separators.
                intent.putExtra("address", addressListAdapter.contentList.get(position).getProvinces() + addressListAdapter.contentList.get(position).getCities() + addressListAdapter.contentList.get(position).getCounties() + addressListAdapter.contentList.get(position).getAddress());
                intent.putExtra("phone", addressListAdapter.contentList.get(position).getMobile());
                intent.putExtra("name", addressListAdapter.contentList.get(position).getName());
                // Result code 11 is set only on this path; leaving through the back area finishes
                // with no result.
                setResult(11,intent);
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_list_layout;
    }

    @OnClick({R.id.titlebar_left, R.id.add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_left:
                finish();
                break;
            case R.id.add_address:
                // No reload is triggered here; the onResume reload covers the return from the add
                // screen.
                startActivity(new Intent(this, AddressAddActivity.class));
                break;
        }
    }

    public void delete(String id) {
        DisposableObserver<HttpNewResult<Object>> observer = new DisposableObserver<HttpNewResult<Object>>() {
            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onNext(HttpNewResult<Object> value) {


                if (value.getErrcode() == 0) {
                    // The whole list is fetched again rather than removing the row locally, so the
                    // view matches the server.
                    geAddress();
                } else if (value.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(AddressListActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AddressListActivity.this, value.getErrmsg(), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Errors are only printed and logged; the list is left unchanged and the user sees
                // no message.
                Log.e("test", "dddddd");
            }

            @Override
            public void onComplete() {

            }
        };
        HttpMethodTwo.getInstance().deteleAddress(observer, id);
        compositeDisposable.add(observer);
    }

    public void updateDefult(String id) {
        DisposableObserver<HttpNewResult<Object>> observer = new DisposableObserver<HttpNewResult<Object>>() {
            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onNext(HttpNewResult<Object> value) {


                if (value.getErrcode() == 0) {
                    geAddress();
                } else if (value.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(AddressListActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AddressListActivity.this, value.getErrmsg(), Toast.LENGTH_SHORT).show();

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
        // Unlike delete, setting the default sends the userId along with the address id.
        HttpMethodTwo.getInstance().updateDefultAddress(observer, id, Fund3DSP.getUserid());
        compositeDisposable.add(observer);
    }

    public void geAddress() {
        DisposableObserver<HttpNewResult<AddressBean>> observer = new DisposableObserver<HttpNewResult<AddressBean>>() {
            @Override
            protected void onStart() {
                super.onStart();

            }

            @Override
            public void onNext(HttpNewResult<AddressBean> value) {


                if (value.getErrcode() == 0) {
                    // Contents are cleared before the null check, so a reply with no list empties
                    // the view instead of keeping stale rows.
                    addressListAdapter.contentList.clear();
                    if (value.getData().getList() == null) {

                        addressListAdapter.notifyDataSetChanged();
                        return;
                    }
                    // addList appends to contents that were just cleared, so the reply replaces
                    // the previous rows.
                    addressListAdapter.addList(value.getData().getList());
                    addressListAdapter.notifyDataSetChanged();
                } else if (value.getErrcode() == 100403) {
                    LogoutHelper.logout();
                    Toast.makeText(AddressListActivity.this, "账号已过期请登陆后重试!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AddressListActivity.this, value.getErrmsg(), Toast.LENGTH_SHORT).show();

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
        HttpMethodTwo.getInstance().getAddressList(observer, Fund3DSP.getUserid());
        compositeDisposable.add(observer);
    }
}
