/*
 * Hands each value it receives, cast to Throwable, to BomiCoinFragment.onLoadFailed, and pairs
 * with BomiCoinDataAction, which carries successes.
 */
package com.raltevex.bomi.ui.my;

import rx.functions.Action1;

final class BomiCoinErrorAction implements Action1 {
  private final BomiCoinFragment target;

  private BomiCoinErrorAction(BomiCoinFragment target) {
    this.target = target;
  }

  public static Action1 create(BomiCoinFragment target) {
    return new BomiCoinErrorAction(target);
  }

  @Override
  public void call(Object error) {
    target.onLoadFailed((Throwable) error);
  }
}
