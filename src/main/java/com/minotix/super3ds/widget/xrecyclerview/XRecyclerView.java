/*
 * Watches touches so that, while the list is at its top, vertical finger movement divided by
 * DRAG_RATE is fed to the RefreshHeader, and a release may call onRefresh. Scroll-idle events
 * start onLoadMore, with the footer spinning, once the last adapter row is on screen.
 * isLoadingData, isNoMore and the header's state keep the two loads apart: load-more waits while a
 * refresh runs, while one is already pending, or after the list has ended. The caller ends each
 * load with refreshComplete, loadMoreComplete or setNoMore. A DataObserver relays the caller's
 * adapter changes to the WrapAdapter, shifted past the headers.
 */
package com.minotix.super3ds.widget.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A RecyclerView with pull to refresh and load more. The adapter set on it is wrapped: position 0
 * is the refresh header (even while pulling is disabled), then the views from addHeaderView, then
 * the adapter's rows, then the load-more footer while loading more is enabled. Holder positions
 * therefore run ahead of the adapter's own indices by 1 + the number of added header views.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * The wrapped adapter must avoid these values and those from HEADER_INIT_INDEX up to it plus
     * the number of added headers. Otherwise its rows would be created as header or footer views.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;
    // finger travel per pixel of header
    private static final float DRAG_RATE = 3;

    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private final RefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private final AdapterDataObserver mDataObserver = new DataObserver();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * True from the call to onLoadMore until loadMoreComplete, setNoMore or refreshComplete. While
     * true, no further load-more starts.
     */
    private boolean isLoadingData;
    private boolean isNoMore;
    /**
     * -1 means no gesture is being tracked. The next event, even one that is not a DOWN, then
     * starts from its own position.
     */
    private float mLastY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created once and reused by every adapter set later, so header state and hint texts
        // survive setAdapter.
        mRefreshHeader = new RefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
    }

    /**
     * A header added after setAdapter appears through a full notifyDataSetChanged, since every
     * later position moves by one.
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public RefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    /**
     * The header draws the system spinner whatever style is asked for.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * Disabling clears the footer's content. getItemCount then drops the footer slot, which the
     * full refresh removes from the list.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * Opens the header and starts a refresh, as a completed pull would.
     */
    public void refresh() {
        // Does nothing without a listener or while pulling is disabled. The header's setState
        // opens it to full height.
        if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(RefreshHeader.STATE_REFRESHING);
            mLoadingListener.onRefresh();
        }
    }

    /**
     * Ends a refresh. The list may load more again afterwards.
     */
    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        // Clears isNoMore and isLoadingData, so a list that had ended can load more again after a
        // refresh.
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * true: the list has ended; the footer shows the no-more hint and scrolling to the end loads
     * nothing more.
     */
    public void setNoMore(boolean noMore) {
        // Also clears isLoadingData, so it ends a pending load-more just as loadMoreComplete
        // would.
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            // The old adapter stops reaching this view. Otherwise its changes would keep arriving
            // through mDataObserver.
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter == null) {
            mWrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        // Registered on the caller's adapter, not the wrapper; DataObserver forwards from there.
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // No load-more while the finger or a fling is still moving the list, without a listener,
        // while one is pending, after the list has ended, or while the header is refreshing or
        // done.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || mRefreshHeader.getState() >= RefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Only a LinearLayoutManager, including its subclass GridLayoutManager, can report the
        // last visible position here. Other layout managers never load more.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Example: the refresh header, 20 rows and the footer make 22 items. The last row is
        // position 20, so lastVisible must reach 22 - 2 = 20.
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // the last row (the one before the footer) is on screen and the list is longer than the
        // screen
        if (layoutManager.getChildCount() > 0
                && lastVisible >= layoutManager.getItemCount() - 2
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            // Set before the listener is called, so an idle event during the callback cannot start
            // a second load.
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the delta independent of the list moving under the
                // finger.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled) {
                    // Example: a 90 px drag downwards grows the header by 30 px.
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // while the header is being pulled the list itself does not scroll
                    if (mRefreshHeader.getVisibleHeight() > 0
                            && mRefreshHeader.getState() < RefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture. The next MOVE then starts
                // from a fresh position.
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled) {
                    // onRefresh fires only when this release actually entered refreshing, so once
                    // per pull.
                    if (mRefreshHeader.releaseAction() && mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    // the refresh header is laid out only while the list is scrolled to its top
    private boolean isOnTop() {
        return mRefreshHeader.getParent() != null;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * A raw Adapter, so any view holder type can be wrapped. Binding relies on the unchecked
         * call below.
         */
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        private int getHeadersCount() {
            // The + 1 is the refresh header, which always takes position 0 even while pulling is
            // disabled.
            return mHeaderViews.size() + 1;
        }

        private boolean isFooter(int position) {
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            // Example: 2 added headers, 10 rows and load-more on give 3 + 10 + 1 = 14 items. Rows
            // sit at 3 to 12 and the footer at 13.
            return getHeadersCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                // Position 1 maps to HEADER_INIT_INDEX, position 2 to HEADER_INIT_INDEX + 1, and
                // so on.
                return HEADER_INIT_INDEX + position - 1;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            // The caller's adapter sees its own index: with one added header, position 2 asks for
            // index 0.
            return adapter.getItemViewType(position - getHeadersCount());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            // Types outside the added headers' range fall through to the wrapped adapter.
            if (viewType >= HEADER_INIT_INDEX && viewType - HEADER_INIT_INDEX < mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - HEADER_INIT_INDEX));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header and footer views carry no per-position data, so they are never bound.
            if (position < getHeadersCount() || isFooter(position)) {
                return;
            }
            adapter.onBindViewHolder(holder, position - getHeadersCount());
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    // passes the wrapped adapter's changes on, shifted past the headers
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Example: with one added header, a change at adapter index 0 is reported at position
            // 2.
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + mWrapAdapter.getHeadersCount(),
                    toPosition + mWrapAdapter.getHeadersCount());
        }
    }
}
