package com.bribetor.mainmodule.flagship_store.fragment;

import androidx.fragment.app.Fragment;

/** The flagship-store tab, which this flavour keeps hidden. */
public class FlagshipStoreFragment extends Fragment {

    public static FlagshipStoreFragment getInstance() {
        return new FlagshipStoreFragment();
    }
}
