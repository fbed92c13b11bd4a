/*
 * Hosts one ContractsFragment in new_k_container; the caller puts the coin under the name extra
 * and the fragment reads it back from this activity.
 */
package com.minotix.super3ds.activity.hangqing;

import android.os.Bundle;

import com.minotix.super3ds.R;
import com.minotix.super3ds.base.BaseActivity;
import com.minotix.super3ds.fragment.main.ContractsFragment;

/**
 * K-line and contract screen of one coin: hosts ContractsFragment, which reads the coin from this
 * activity's intent under the key {@link #name}.
 */
public class NewKActicity extends BaseActivity {

    /**
     * Intent extra key of the coin name (ETH, BTC or EOS).
     */
    public static final String name = "name";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_k;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the fragment manager restores the fragment itself after a re-creation
        if (savedInstanceState == null) {
            // Replacing again after a re-creation would swap the restored fragment for a fresh one
            // and lose its state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.new_k_container, ContractsFragment.newInstance()).commit();
        }
    }
}
