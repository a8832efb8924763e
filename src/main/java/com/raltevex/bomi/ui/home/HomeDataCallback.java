package com.raltevex.bomi.ui.home;

import data.DataHub;

/**
 * Passes the price array unchanged, together with the fragment, to HomeFragment.onResult.
 */
final class HomeDataCallback implements  DataHub.PriceListener{
    private final HomeFragment fragment;

    private HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static DataHub.PriceListener create(HomeFragment fragment) {
        return new HomeDataCallback(fragment);
    }

    @Override
    public void onResult(Object[] priceData) {
        HomeFragment.onResult(fragment,priceData);
    }
}
