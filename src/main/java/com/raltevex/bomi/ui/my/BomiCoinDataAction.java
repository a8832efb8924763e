/*
 * Routes each value from an RxJava stream to BomiCoinFragment.onCoinListLoaded as a PageResponse,
 * while BomiCoinErrorAction covers the error side.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;

import rx.functions.Action1;

final class BomiCoinDataAction implements Action1 {
  private final BomiCoinFragment target;

  private BomiCoinDataAction(BomiCoinFragment target) {
    this.target = target;
  }

  public static Action1 create(BomiCoinFragment target) {
    return new BomiCoinDataAction(target);
  }

  @Override
  public void call(Object result) {
    // A null value is forwarded as null.
    target.onCoinListLoaded((PageResponse) result);
  }
}
