/*
 * Base RxJava Observer whose onSubscribe, onError and onComplete are empty, so subclasses
 * implement only onNext. Errors are ignored unless a subclass overrides onError.
 */
package com.bribetor.baselib.net.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An Observer that only needs onNext. */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
