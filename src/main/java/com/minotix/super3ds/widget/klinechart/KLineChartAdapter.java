/*
 * Keeps the candles the chart reads by position, and relays change notices to the DataSetObservers
 * the chart registers through the package-private methods.
 */
package com.minotix.super3ds.widget.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the candles a KLineChartView draws, oldest first. The chart redraws on
 * notifyDataSetChanged().
 */
public class KLineChartAdapter {

    /**
     * Observers hear only notifyDataSetChanged. Adding or clearing candles notifies no one, so
     * callers follow a batch of changes with that call.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private final List<KLineEntity> datas = new ArrayList<>();

    public int getCount() {
        return datas.size();
    }

    public KLineEntity getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getCount() - 1.
        return datas.get(position);
    }

    /**
     * Appends the candles after the ones already held.
     */
    public void addFooterData(List<KLineEntity> data) {
        datas.addAll(data);
    }

    public void clearData() {
        datas.clear();
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
