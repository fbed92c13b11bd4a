/*
 * Hosts the app's main screen: a frame of tabbed fragments, a locked left drawer with account
 * actions, and a self-update flow. onCreate builds the tab fragments and shows hangqingFragment.
 * After that, onViewClicked swaps fragments through switchContent and repaints the five tab
 * indicators with the tabXSelect helpers, some of which also set static flags on FragmentFrag.
 * Each onResume asks the server for an update; a positive answer stores url and fileName and shows
 * UpDateDialog, whose confirm button runs requestPermission, downloadApk, hasSameSignature and
 * install in that order. Drawer actions read and write the saved session in Fund3DSP and the
 * stored account rows through mHelper.
 */
package com.minotix.super3ds.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.minotix.super3ds.AppManager;
import com.minotix.super3ds.R;
import com.minotix.super3ds.activity.bonus.CardJihuoActivity;
import com.minotix.super3ds.activity.bonus.MyFunsActivity;
import com.minotix.super3ds.activity.bonus.ShareActivity;
import com.minotix.super3ds.activity.bonus.UpdatePasswordActivity;
import com.minotix.super3ds.activity.login.LoginActivity;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.bean.AccountInfoBean;
import com.minotix.super3ds.bean.LoginBean;
import com.minotix.super3ds.bean.NickNameBean;
import com.minotix.super3ds.bean.UpDateBean;
import com.minotix.super3ds.fragment.BdongtaiFragment;
import com.minotix.super3ds.fragment.main.BaodanFragment;
import com.minotix.super3ds.fragment.main.ContractFragment;
import com.minotix.super3ds.fragment.main.FundFrenFragment;
import com.minotix.super3ds.fragment.main.GameHallFragments;
import com.minotix.super3ds.fragment.main.HangqingFragment;
import com.minotix.super3ds.fragment.main.KuangchiFragment;
import com.minotix.super3ds.fragment.main.WalletFragment;
import com.minotix.super3ds.net.FragmentFrag;
import com.minotix.super3ds.net.core.HttpResponseListener;
import com.minotix.super3ds.net.core.HttpStatus;
import com.minotix.super3ds.net.http.HttpUtils;
import com.minotix.super3ds.utils.DevicesUtils;
import com.minotix.super3ds.utils.LogoutHelper;
import com.minotix.super3ds.utils.MPermissionUtils;
import com.minotix.super3ds.utils.db.AccountInfoHelper;
import com.minotix.super3ds.utils.db.DbUtil;
import com.minotix.super3ds.utils.rxbus.RxBus;
import com.minotix.super3ds.utils.rxbus.RxBusEvent;
import com.minotix.super3ds.utils.sharedpreferences.Fund3DSP;
import com.minotix.super3ds.widget.dialog.NikeNameDialog;
import com.minotix.super3ds.widget.dialog.SwitchAccountDialog;
import com.minotix.super3ds.widget.dialog.UpDateDialog;
import com.liqi.nohttputils.download.NohttpDownloadUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends BaseActivity {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long mExitTime = 0;
    /**
     * Download address and file name taken from the update response in checkUpDate and read later
     * by downloadApk; both stay empty until an update is offered.
     */
    private String url = "";
    private String fileName = "";
    /**
     * Created on the first update offer and never cleared in this class, so later onResume checks
     * neither build nor show a second dialog; downloadApk also writes progress into it.
     */
    private UpDateDialog updateDialog = null;
    /**
     * The fragment currently shown in main_container; switchContent hides it on the next switch,
     * so it has to point at the visible fragment.
     */
    private Fragment mCurrent;
    private HangqingFragment hangqingFragment;
    private BdongtaiFragment bonusFragment;


    @BindView(R.id.fensi_textview)
    TextView fensi_textview;
    @BindView(R.id.tuijianma_textview)
    TextView tuijianma_textview;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.main_bg)
    ImageView mainBg;
    @BindView(R.id.tab_one_icon)
    ImageView tabOneIcon;
    @BindView(R.id.tab_one_tv)
    TextView tabOneTv;
    @BindView(R.id.tab_one_layout)
    RelativeLayout tabOneLayout;
    @BindView(R.id.tab_two_icon)
    ImageView tabTwoIcon;
    @BindView(R.id.tab_two_tv)
    TextView tabTwoTv;
    @BindView(R.id.tab_two_layout)
    RelativeLayout tabTwoLayout;
    @BindView(R.id.tab_three_icon)
    ImageView tabThreeIcon;
    @BindView(R.id.tab_three_tv)
    TextView tabThreeTv;
    @BindView(R.id.tab_three_layout)
    RelativeLayout tabThreeLayout;
    @BindView(R.id.tab_four_icon)
    ImageView tabFourIcon;
    @BindView(R.id.tab_four_tv)
    TextView tabFourTv;
    @BindView(R.id.tab_four_layout)
    RelativeLayout tabFourLayout;
    @BindView(R.id.tab_five_icon)
    ImageView tabFiveIcon;
    @BindView(R.id.tab_five_tv)
    TextView tabFiveTv;
    @BindView(R.id.tab_five_layout)
    RelativeLayout tabFiveLayout;
    @BindView(R.id.hangqing_icon)
    ImageView hangqingIcon;
    @BindView(R.id.hangqing_textview)
    TextView hangqingTextview;
    @BindView(R.id.jiesuo_icon)
    ImageView jiesuoIcon;
    @BindView(R.id.jiesuo_textview)
    TextView jiesuoTextview;
    @BindView(R.id.tongtai_icon)
    ImageView tongtaiIcon;
    @BindView(R.id.tongtai_textview)
    TextView tongtaiTextview;
    @BindView(R.id.vs_icon)
    ImageView vsIcon;
    @BindView(R.id.vs_textview)
    TextView vsTextview;
    @BindView(R.id.baodan_icon)
    ImageView baodan_icon;
    @BindView(R.id.baodan_textview)
    TextView baodan_textview;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    @BindView(R.id.baodan_rela)
    RelativeLayout baodan_rela;
    @BindView(R.id.logout_rela)
    RelativeLayout logout_rela;
    @BindView(R.id.jihuo_rela)
    RelativeLayout jihuo_rela;
    /**
     * Tab fragments are created once in initIndex and reused, so their state survives tab
     * switches; contractFragment and baodanFragment are never assigned in this class.
     */
    private GameHallFragments gameHallFragment;
    private FundFrenFragment fundFragment;
    private ContractFragment contractFragment;
    private BaodanFragment baodanFragment;
    private KuangchiFragment kuangchiFragment;
    private WalletFragment walletFragment;
    /**
     * Target folder for the update APK, resolved once when the activity object is constructed,
     * from the external storage root.
     */
    private String downloadFile = Environment.getExternalStorageDirectory()
            .getPath() + "/download";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the tab fragments and paints the first tab, which uses the bound tab views, so it
        // runs after super.onCreate.
        initIndex();
        getScreen();
        // mHelper has to be set before any drawer action, since the switch-account list, login
        // failures and logout all reach it through queryAll or deleteDB.
        mHelper = DbUtil.getAccountInfoHelper();
        //关键代码   禁用滑动
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    private void checkUpDate() {
        // Sends the installed version code; the response says whether a newer build exists and
        // where to get it.
        HttpUtils.requestUpDate(DevicesUtils.getAPPVersionCode(), new HttpResponseListener<UpDateBean>() {
            @Override
            public void onSuccess(UpDateBean upDateBean) {
                // Skips the response when mViewBound is false or the body is null, leaving url and
                // fileName unchanged.
                if (!mViewBound || upDateBean == null) {
                    return;
                }
                // Only the exact string "yes" triggers an update; any other value, including null,
                // is ignored.
                if (TextUtils.equals("yes", upDateBean.getAppToUpdate())) {
                    url = upDateBean.getAppDownloadUrl();
                    // The file name is everything after the last slash, e.g. "a/b/app.apk" gives
                    // "app.apk"; a URL with no slash gives lastIndexOf -1, so the whole string is
                    // kept.
                    fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    updateDialog();
                }
            }

            // Failures are silent; the next onResume simply asks again.
            @Override
            public void onError(HttpStatus httpStatus) {

            }
        });
    }

    /**
     * Commits hangqingFragment as the only child of main_container with replace and highlights tab
     * one; later switches add and hide fragments instead of replacing them.
     */
    private void initIndex() {
        hangqingFragment = HangqingFragment.newInstance();
        fundFragment = FundFrenFragment.newInstance();
        bonusFragment = BdongtaiFragment.newInstance();
        gameHallFragment = GameHallFragments.newInstance();
        kuangchiFragment = KuangchiFragment.newInstance();
        walletFragment = new WalletFragment();

        getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                hangqingFragment).commit();
        // mCurrent has to match the fragment just committed, otherwise the first switchContent
        // call would hide the wrong one.
        mCurrent = hangqingFragment;

        tabOneSelect(true);
        tabThreeSelect(false);
        tabTwoSelect(false);
        tabFourSelect(false);
        tabFiveSelect(false);

    }


    /**
     * Opens the drawer programmatically, since the lock set in onCreate only blocks swipes, and
     * fills its header from the saved session before the fans count request returns.
     */
    public void open() {
        drawer.openDrawer(Gravity.LEFT);
        nick_name.setText("Hi," + Fund3DSP.getNikeName());
        tuijianma_textview.setText("ID: " + Fund3DSP.getUserid());
        // The fans count arrives asynchronously; on error the label shows 0 rather than keeping an
        // older value.
        HttpUtils.getFunsNum(new HttpResponseListener<String>() {
            @Override
            public void onSuccess(String funsCount) {
                fensi_textview.setText("粉丝:" + funsCount + "人");
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                fensi_textview.setText("粉丝:" + 0 + "人");
            }
        });

    }

    private void updateDialog() {
        // The null check makes later update responses reuse the first dialog; setCancelable(false)
        // keeps it on screen until the user confirms.
        if (updateDialog == null) {
            updateDialog = new UpDateDialog(this);
            updateDialog.setCancelable(false);
            updateDialog.setMyClickListener(new UpDateDialog.onClickDialog() {
                @Override
                public void onClickConfirm() {
                    //下载处理
                    requestPermission();
                }

            });
            updateDialog.show();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs an update check on every return to the foreground, not only at launch.
        checkUpDate();
    }

    private void requestPermission() {
        // Uses request code 1; the system result comes back through onRequestPermissionsResult,
        // which hands it to MPermissionUtils so one of these two callbacks fires.
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                downloadApk();
            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(MainActivity.this);
            }
        });
    }


    private void downloadApk() {
        // Downloads url into downloadFile under fileName, with resume support. It replaces any
        // older copy, uses 40-second read and connect timeouts and allows up to 3 retries.
        NohttpDownloadUtils
                .getNohttpDownloadBuild()
                .addDownloadParameter(url, fileName)
                .setRange(true) // 是否使用断点续传
                .setDeleteOld(true) // 是否删除已存在的文件
                .setFileFolder(downloadFile)
                .setReadTimeout(40)
                .setConnectTimeout(40)
                .setRetryCount(3)
                .setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadError(int what, Exception e) {
                        Toast.makeText(MainActivity.this, R.string.download_failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart(int what, boolean isResume, long rangeSize, Headers headers, long allCount) {
                        Toast.makeText(MainActivity.this, R.string.start_download, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int what, int progress, long fileCount, long speed) {
                        // Progress is pushed straight into the update dialog, which exists because
                        // this path starts from its confirm button.
                        updateDialog.setProgress(progress);
                    }

                    @Override
                    public void onFinish(int what, String filePath) {
                        File apkFile = new File(filePath);
                        // The finished file is checked before installing. A package whose name or
                        // signing certificates differ from this app's is deleted and reported as a
                        // failed download.
                        if (!hasSameSignature(apkFile)) {
                            apkFile.delete();
                            Toast.makeText(MainActivity.this, R.string.download_failure, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(MainActivity.this, R.string.download_success, Toast.LENGTH_SHORT).show();
                        // Passes this activity as the context; install sets FLAG_ACTIVITY_NEW_TASK
                        // in both branches anyway.
                        install(MainActivity.this, apkFile);
                    }

                    @Override
                    public void onCancel(int what) {
                    }
                })
                .satart(this);


    }

    /**
     * Returns true only when the archive parses, declares this app's package name, has at least
     * one signature, and its signature array equals the installed app's element by element in the
     * same order. A parse failure, a different name or an empty array all give false.
     */
    private boolean hasSameSignature(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 安装程序
     */
    public void install(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.minotix.super3ds.provider",
                    file);

            Intent install = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces all flags, so it comes before addFlags; in the other order the
            // read grant would be wiped.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 对目标应用临时授权该Uri所代表的文件
            install.setDataAndType(apkUri,
                    "application/vnd.android.package-archive");
            context.startActivity(install);
        } else {
            // Older versions accept a plain file URI for the package installer.
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets MPermissionUtils match request code 1 and call the listener set in
        // requestPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10,000 ms stores that time. A second press at 11,500 ms (1,500
            // ms later) exits, while one at 12,500 ms only shows the toast again and restarts the
            // window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, R.string.exit, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            // Back is consumed here, so it never finishes the activity through the default path.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the default display size and only logs it; nothing is stored.
     */
    private void getScreen() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int iScreenWidth = dm.widthPixels;
        Log.e("getScreen: ", "mScreenHeigh:" + screenHeight + "mScreenWidth:" + iScreenWidth);

    }

    private void tabOneSelect(boolean isSelect) {
        // Tabs one, three and five publish their selection to static FragmentFrag flags; tabs two
        // and four set no flag.
        FragmentFrag.isHangqing = isSelect;
        // The background changes only on selection, so deselecting never resets it. Every
        // navigation case passes true to exactly one helper, and that call decides the background.
        if (isSelect) {
            main.setBackgroundResource(R.mipmap.dism_background);
        }
        hangqingIcon.setImageResource(isSelect ? R.mipmap
                .fren_hangqing_select : R.mipmap.fren_hangqing_nomal);
        hangqingTextview.setTextColor(isSelect ? getResources().getColor(R.color
                .color_3aeoec) : getResources().getColor(R.color.color_d9d9d9));
    }

    private void tabTwoSelect(boolean isSelect) {
        if (isSelect) {
            main.setBackgroundResource(R.mipmap.dism_background);
        }
        jiesuoIcon.setImageResource(isSelect ? R.mipmap
                .fren_duobao_select : R.mipmap.fren_duobao_nomal);
        jiesuoTextview.setTextColor(isSelect ? getResources().getColor(R.color
                .color_3aeoec) : getResources().getColor(R.color.color_d9d9d9));
    }

    private void tabThreeSelect(boolean isSelect) {
        FragmentFrag.isDongtai = isSelect;
        if (isSelect) {
            main.setBackgroundResource(R.mipmap.dism_background);
        }
        tongtaiIcon.setImageResource(isSelect ? R.mipmap.fren_dongtai_select : R.mipmap.fren_dongtai_nomal);
        tongtaiTextview.setTextColor(isSelect ? getResources().getColor(R.color
                .color_3aeoec) : getResources().getColor(R.color.color_d9d9d9));
    }

    private void tabFourSelect(boolean isSelect) {
        if (isSelect) {
            // Tab four is the only one with its own background image; every other tab uses
            // dism_background.
            main.setBackgroundResource(R.mipmap.frme_game_background);
        }
        vsIcon.setImageResource(isSelect ? R.mipmap.fren_vs_select : R.mipmap.fren_vs_nomal);
        vsTextview.setTextColor(isSelect ? getResources().getColor(R.color
                .color_3aeoec) : getResources().getColor(R.color.color_d9d9d9));
    }

    private void tabFiveSelect(boolean isSelect) {
        FragmentFrag.isKuangchi = isSelect;
        if (isSelect) {
            main.setBackgroundResource(R.mipmap.dism_background);
        }
        baodan_icon.setImageResource(isSelect ? R.mipmap.fren_kuangchi_select : R.mipmap.fren_kuangchi_nomal);
        baodan_textview.setTextColor(isSelect ? getResources().getColor(R.color
                .color_3aeoec) : getResources().getColor(R.color.color_d9d9d9));
    }


    /*
     *碎片切换
     */
    public void switchContent(Fragment from, Fragment to) {
        // Switching to the fragment already shown does nothing. mCurrent is updated before the
        // commit, so the next click compares against the new target.
        if (mCurrent != to) {
            mCurrent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Fragments are added on first use and afterwards only hidden and shown, so each keeps
            // its views and state. The from argument has to be the visible fragment, which callers
            // ensure by passing mCurrent.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.main_container, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @OnClick({R.id.tab_one_layout, R.id.tab_two_layout, R.id.tab_three_layout,
            R.id.tab_four_layout, R.id.tab_five_layout, R.id.hangqing_rela, R.id.jiesuo_rela, R.id.dongtai_rela,
            R.id.vs_rela, R.id.baodan_rela, R.id.update_password, R.id.share_rela, R.id.update_name_rela,
            R.id.account_rela, R.id.funs_rela, R.id.cancle_icon, R.id.logout_rela, R.id.jihuo_rela})
    public void onViewClicked(View view) {
        // Bottom tabs and drawer rows share this handler. In each navigation case the fragment
        // shown and the tab lit are chosen separately, e.g. tab_one_layout shows fundFragment
        // while hangqing_rela shows hangqingFragment, both lighting tab one.
        switch (view.getId()) {
            case R.id.tab_one_layout:
                //行情
                switchContent(mCurrent, fundFragment);
                tabOneSelect(true);
                tabThreeSelect(false);
                tabTwoSelect(false);
                tabFourSelect(false);
                tabFiveSelect(false);
                break;
            case R.id.tab_two_layout:
                //跟单
                switchContent(mCurrent, bonusFragment);
                tabOneSelect(false);
                tabThreeSelect(false);
                tabTwoSelect(true);
                tabFourSelect(false);
                tabFiveSelect(false);
                break;
            case R.id.tab_three_layout:
                //游戏
                switchContent(mCurrent, gameHallFragment);
                tabOneSelect(false);
                tabThreeSelect(true);
                tabTwoSelect(false);
                tabFourSelect(false);
                tabFiveSelect(false);
                break;
            case R.id.tab_four_layout:
                //合约
                showToast("暂未开放");
                break;
            case R.id.tab_five_layout:
                //钱包
                if (!Fund3DSP.getLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                switchContent(mCurrent, walletFragment);
                tabOneSelect(false);
                tabThreeSelect(false);
                tabTwoSelect(false);
                tabFourSelect(false);
                tabFiveSelect(true);
                break;
            // Shows the same gameHallFragment as tab_three_layout but lights tab four instead of
            // tab three.
            case R.id.vs_rela:
                //游戏
                switchContent(mCurrent, gameHallFragment);
                tabOneSelect(false);
                tabThreeSelect(false);
                tabTwoSelect(false);
                tabFiveSelect(false);
                tabFourSelect(true);
                break;
            case R.id.hangqing_rela:
                //行情
                switchContent(mCurrent, hangqingFragment);
                tabOneSelect(true);
                tabThreeSelect(false);
                tabTwoSelect(false);
                tabFourSelect(false);
                tabFiveSelect(false);
                break;
            case R.id.jiesuo_rela:
                //跟单
                switchContent(mCurrent, fundFragment);
                tabOneSelect(false);
                tabThreeSelect(false);
                tabTwoSelect(true);
                tabFourSelect(false);
                tabFiveSelect(false);
                break;
            case R.id.dongtai_rela:
                //动态
                switchContent(mCurrent, bonusFragment);
                tabOneSelect(false);
                tabThreeSelect(true);
                tabTwoSelect(false);
                tabFourSelect(false);
                tabFiveSelect(false);
                break;
            case R.id.baodan_rela:
                //矿池
                if (!Fund3DSP.getLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                switchContent(mCurrent, kuangchiFragment);
                tabOneSelect(false);
                tabThreeSelect(false);
                tabTwoSelect(false);
                tabFourSelect(false);
                tabFiveSelect(true);
                break;
            case R.id.update_password:
                drawer.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.share_rela:
                drawer.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(this, ShareActivity.class));
                break;
            case R.id.update_name_rela:
                drawer.closeDrawer(Gravity.LEFT);
                showNikeNameDialog();
                break;
            case R.id.account_rela:
                drawer.closeDrawer(Gravity.LEFT);
                showSwitchAccountDialog();
                break;
            case R.id.funs_rela:
                drawer.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(this, MyFunsActivity.class));
                break;
            case R.id.cancle_icon:
                drawer.closeDrawer(Gravity.LEFT);
                break;
            case R.id.logout_rela:
                //退出登录
                drawer.closeDrawer(Gravity.LEFT);
                // The stored account row for the current phone is deleted before LogoutHelper
                // runs, so it is gone from the switch-account list afterwards.
                deleteDB(Fund3DSP.getTel());
                LogoutHelper.exitLogins(this);
                break;
            case R.id.jihuo_rela:
                drawer.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(this, CardJihuoActivity.class));
                break;
        }
    }

    private void showNikeNameDialog() {
        // The dialog is cancelled before the request, so a failure shows only a toast. On success
        // the new name is saved to Fund3DSP and appears the next time open() fills the drawer
        // header.
        NikeNameDialog nikeNameDialog = new NikeNameDialog(this);
        nikeNameDialog.setMyClickListener(new NikeNameDialog.onClickDialog() {
            @Override
            public void onClickConfirm(String nikeName) {
                nikeNameDialog.cancel();
                HttpUtils.requestUpdateNickName(Fund3DSP.getTel(), nikeName, new HttpResponseListener<NickNameBean>() {
                    @Override
                    public void onSuccess(NickNameBean nickNameBean) {
                        if (!mViewBound) {
                            return;
                        }
                        Fund3DSP.saveNikeName(nickNameBean.getNickName());
                    }

                    @Override
                    public void onError(HttpStatus httpStatus) {
                        showToast(httpStatus.errmsg);
                    }
                });
            }

            @Override
            public void onClickCancle() {
                nikeNameDialog.cancel();
            }
        });

        nikeNameDialog.show();
    }


    private ArrayList<AccountInfoBean> dbAccountInfoBeans;

    private void showSwitchAccountDialog() {
        // Loads every saved account and drops the one whose phone matches the current session, so
        // the dialog lists the other accounts. The resulting list stays in dbAccountInfoBeans for
        // login(position).
        dbAccountInfoBeans = (ArrayList<AccountInfoBean>) mHelper.queryAll();
        for (int i = 0; i < dbAccountInfoBeans.size(); i++) {
            if (dbAccountInfoBeans.get(i).getPhone().equals(Fund3DSP.getTel())){
                dbAccountInfoBeans.remove(i);
            }
        }
        SwitchAccountDialog switchAccountDialog = new SwitchAccountDialog(this, dbAccountInfoBeans);
        switchAccountDialog.setMyClickListener(new SwitchAccountDialog.onClickDialog() {
            @Override
            public void onClickCancle() {
                switchAccountDialog.cancel();
            }

            @Override
            public void onClickItem(int position) {
                switchAccountDialog.cancel();
                // The dialog position is passed on unchanged; login subtracts 2 to reach the list
                // index.
                login(position);
            }

            @Override
            public void onClickItemHead() {
                LoginActivity.start(MainActivity.this);
                switchAccountDialog.cancel();
            }
        });
        switchAccountDialog.show();
    }

    private void login(int position) {
        // position - 2 maps the dialog position onto dbAccountInfoBeans, so position 2 selects the
        // first entry and position 3 the second; the saved phone and password are sent as stored.
        HttpUtils.requestLogin(dbAccountInfoBeans.get(position - 2).getPhone(), dbAccountInfoBeans.get(position - 2).getPassword(), new HttpResponseListener<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // On success the whole session is overwritten in Fund3DSP before the login_success
                // event is posted on the default RxBus, so code reacting to it reads the new
                // values.
                Fund3DSP.saveLogin(true);//保存登录状态
                Fund3DSP.saveBearerToken(loginBean.getToken());
                Fund3DSP.saveTel(loginBean.getMobile());
                Fund3DSP.saveUserid(loginBean.getUserId());
                Fund3DSP.saveNikeName(loginBean.getNickName());
                Fund3DSP.saveJihuo(loginBean.getIsActive() + "");
                // The fans count is the sum of direct and indirect users, saved as text; e.g. 3 +
                // 5 is stored as "8".
                Fund3DSP.saveFuns((loginBean.getAmountDirectUser() + loginBean.getIndirectRecommendationUser()) + "");
                RxBus.getDefault().post(new RxBusEvent("login_success"));
                showToast(R.string.login_success);
            }

            @Override
            public void onError(HttpStatus httpStatus) {
                // A failed login removes that saved account from the database. The phone is read
                // from the list before deleteDB replaces dbAccountInfoBeans.
                deleteDB(dbAccountInfoBeans.get(position - 2).getPhone());
                showToast(httpStatus.errmsg);
            }
        });
    }

    /**
     * Set in onCreate from DbUtil; gives access to the saved account rows holding phone and
     * password.
     */
    private AccountInfoHelper mHelper;
    /**
     * Reloads all rows and deletes every one whose phone equals the argument, so duplicates all
     * go; an empty table does nothing. The query result replaces dbAccountInfoBeans.
     */
    private void deleteDB(String phone) {
        dbAccountInfoBeans = (ArrayList<AccountInfoBean>) mHelper.queryAll();
        if (dbAccountInfoBeans.size() > 0) {
            for (int i = 0; i < dbAccountInfoBeans.size(); i++) {
                if (dbAccountInfoBeans.get(i).getPhone().equals(phone)) {
                    AccountInfoBean mAccountInfoBean = dbAccountInfoBeans.get(i);
                    mHelper.delete(mAccountInfoBean);
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, supplied to BaseActivity through this override.
        return R.layout.activity_frenzied_main;
    }

}
