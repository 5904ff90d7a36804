/*
 * Wraps an RxJava 2 Observable in a mutable holder and re-exposes most of its operators. It also
 * adds helpers that subscribe network callbacks and retry failed sources after a delay. Operators
 * come in three shapes. Many reassign the held observable and return this same wrapper.
 * Type-changing ones such as map, flatMap and compose return a fresh wrapper around the new chain,
 * and the rest return a plain Observable or a connectable result that leaves the wrapper behind.
 * Because in-place operators mutate the shared field, call order matters: operators must be
 * applied before subscribing, and every holder of the wrapper sees the extended chain.
 */
package com.ixtevo.rx;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function8;
import io.reactivex.functions.Function9;
import io.reactivex.functions.Predicate;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.Timed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ObservableWrapper<T> {

    /**
     * The current end of the operator chain. In-place operators such as doOnNext, subscribeOn or
     * retry(long) replace it, so every later call on this wrapper, including observable() and the
     * subscribe methods, works on the extended chain. A subscription made earlier keeps the chain
     * it saw.
     */
    private Observable<T> observable;
    /**
     * Arbitrary value attached by callers. No operator here reads it, and wrappers built by map,
     * flatMap, compose or the static factories are new objects, so they start with obj null rather
     * than inheriting it.
     */
    private Object obj;

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    /**
     * Takes a raw Observable, so the item type is not checked here; window(boundary), range and
     * several flatMap overloads rely on this to wrap results whose generic type the compiler
     * cannot match. Protected, so code outside the package and subclasses gets wrappers through
     * the static factories or operators.
     */
    protected ObservableWrapper(Observable observable) {
        this.observable = observable;
    }

    /**
     * Returns the chain as it stands now, raw-typed; operators applied to the wrapper afterwards
     * are not reflected in an Observable already returned.
     */
    public Observable observable() {
        return observable;
    }

    /**
     * Uses the two-argument subscribe only when the subscriber carries a non-null mErrorConsumer,
     * since RxJava 2 rejects a null error handler; otherwise the single-argument overload is used.
     * No scheduler is applied here, so work runs on whatever schedulers the current chain already
     * specifies.
     */
    public Disposable subscribeProgress(RxProgressSubscriber subscriber) {
        if (subscriber.mErrorConsumer != null) {
            return observable.subscribe(subscriber, subscriber.mErrorConsumer);
        }
        return observable.subscribe(subscriber);
    }

    /**
     * Same null check as subscribeProgress, for a NetRxCallback that serves as the item Consumer
     * and may supply its own error consumer. Nothing switches threads here; subscribeUiHttpRequest
     * composes the RxSchedulers transformer first.
     */
    public Disposable subscribeHttpRequest(NetRxCallback<? super T> onNext) {
        if (onNext.getErrorConsumer() != null) {
            // Goes through this.subscribe(onSuccess, onError), which subscribes the current chain
            // directly.
            return this.subscribe(onNext, onNext.getErrorConsumer());
        }
        return observable.subscribe(onNext);
    }

    /**
     * Builds a separate Observable from retryWithDelay and subscribes it, leaving this wrapper's
     * field unchanged. The error consumer is passed without a null check, and RxJava 2 throws a
     * NullPointerException for a null onError, so the callback must supply one. Example:
     * reTryCount 2 and delayMillis 1000 give up to three attempts, each retry at least one second
     * after the previous error.
     */
    public Disposable autoRetryHttpUi(int reTryCount, int delayMillis, NetRxCallback<? super T> onNext) {
        // subscribeOn sits downstream of retryWhen, so it moves only the first subscription onto
        // the io scheduler. Each retry resubscribes from the timer's emission, which
        // Observable.timer without an explicit scheduler delivers on the computation scheduler.
        // Results are observed on the Android main thread.
        return this.retryWithDelay(reTryCount, delayMillis).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onNext.getErrorConsumer());

    }

    // Resubscribes after an error up to maxRetries times, waiting retryDelayMillis before each attempt.
    public Observable<T> retryWithDelay(final int maxRetries, final int retryDelayMillis) {
        // retryWhen hands the handler an Observable of errors. Each item the returned source emits
        // triggers a resubscription, and an error it emits ends the sequence. The anonymous
        // handler object is created once per retryWithDelay call and owns the counter below.
        return observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            // Counts errors over the lifetime of this handler and is never reset. A success
            // between failures does not restore the budget, and every subscriber to the returned
            // Observable draws from the same count.
            private int currentRetryTime = 0;

            @Override
            public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                // flatMap turns every error into either a delayed tick or a terminal error;
                // retryWhen ignores the tick's value, only its arrival matters.
                return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        // Pre-increment makes the first error count as 1. With maxRetries 3,
                        // errors one to three give 1, 2, 3 ≤ 3 and schedule retries; the fourth
                        // gives 4 and is forwarded. maxRetries 0 or less forwards the very first
                        // error.
                        if (++currentRetryTime <= maxRetries) {
                            // One tick after retryDelayMillis on the computation scheduler; that
                            // tick resubscribes the upstream. The delay is measured from the
                            // error, not from the start of the failed attempt.
                            return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                        }
                        // Emitting an error from the handler makes retryWhen terminate downstream
                        // with this original throwable.
                        return Observable.error(throwable);
                    }
                });
            }
        });
    }

    /**
     * compose returns a new wrapper, so this wrapper's own chain is left unchanged. The result of
     * RxSchedulers.io_main() is applied before subscribing. As in subscribeHttpRequest, the
     * callback's error consumer is passed only when it is non-null.
     */
    public Disposable subscribeUiHttpRequest(NetRxCallback<? super T> onNext) {
        if (onNext.getErrorConsumer() != null) {
            return this.compose(RxSchedulers.<T>io_main()).subscribe(onNext, onNext.getErrorConsumer());
        }
        return this.compose(RxSchedulers.<T>io_main()).subscribe(onNext);


    }

    /**
     * The callback's own error consumer is ignored in favour of errorConsumer. RxJava requires a
     * non-null onError, so errorConsumer must not be null.
     */
    public Disposable subscribeUiHttpRequest(NetRxCallback<? super T> onNext, ErrorConsumer<Throwable> errorConsumer) {
        return this.compose(RxSchedulers.<T>io_main()).subscribe(onNext, errorConsumer);
    }

    /**
     * Wraps Observable.create; the emitter logic in source runs once per subscription, not at this
     * call.
     */
    public static <T> ObservableWrapper<T> create(ObservableOnSubscribe<T> source) {
        return new ObservableWrapper<T>(Observable.<T>create(source));
    }

    /**
     * In-place operator: reassigns the held chain and returns this same wrapper rather than a
     * copy, so chained calls and any other holder of the reference see the side effect. Every
     * method that returns this follows the same pattern.
     */
    public ObservableWrapper<T> doOnNext(Consumer<? super T> onNext) {
        observable = observable.doOnNext(onNext);
        return this;
    }

    /**
     * Pass-through to the held chain. Like the other subscribe overloads, it applies no schedulers
     * of its own.
     */
    public Disposable subscribe(Consumer<? super T> onNext) {
        return observable.subscribe(onNext);
    }

    /**
     * onSuccess runs for every item, not once; the name does not change Observable semantics.
     */
    public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return observable.subscribe(onSuccess, onError);
    }

    /**
     * Subscribes with no callbacks. An error reaching this subscription has no handler, and RxJava
     * 2 reports it through RxJavaPlugins.onError.
     */
    public Disposable subscribe() {
        return observable.subscribe();
    }

    /**
     * Items go to s. Exactly one of err or onComplete runs, matching how the chain terminates.
     */
    public Disposable subscribe(Consumer<? super T> s, Consumer<? super Throwable> err, Action onComplete) {
        return observable.subscribe(s, err, onComplete);
    }

    /**
     * Returns nothing. The caller manages disposal through the Disposable handed to
     * observer.onSubscribe.
     */
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    /**
     * Fixes the scheduler to Schedulers.computation(); sample(long, TimeUnit, Scheduler) lets the
     * caller choose it but returns a plain Observable. Example: a period of one second emits at
     * most the latest item seen in each second, and skips seconds with no new item.
     */
    public ObservableWrapper<T> sample(long period, TimeUnit unit) {
        observable = observable.sample(period, unit, Schedulers.computation());
        return this;
    }

    /**
     * delayError is fixed at false, so an error is delivered when it reaches the scheduler and
     * items still in the bufferSize queue are dropped. observeOn(Scheduler, boolean, int) exposes
     * that flag.
     */
    public ObservableWrapper<T> observeOn(Scheduler scheduler, int bufferSize) {
        observable = observable.observeOn(scheduler, false, bufferSize);
        return this;
    }

    /**
     * replay returns a ConnectableObservable, which does not subscribe upstream until connected;
     * it is wrapped in ConnectableObservableWrap and this wrapper's chain stays untouched. Items
     * older than time, measured on scheduler, leave the replay buffer.
     */
    public ConnectableObservableWrap<T> replay(long time, TimeUnit unit, Scheduler scheduler) {
        return new ConnectableObservableWrap<T>(observable.replay(time, unit, scheduler));
    }

    /**
     * Emits a combined value whenever any source emits, but only once all three have emitted at
     * least one item, using the latest value of each.
     */
    public static <T1, T2, T3, R> ObservableWrapper<R> combineLatest(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                     Observable<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combineFunction) {

        return new ObservableWrapper<R>(Observable.combineLatest(source1, source2, source3, combineFunction));
    }

    /**
     * Combines the n-th item of each source. The result ends once the shortest source completes
     * and its last item has been combined.
     */
    public static <T1, T2, T3, R> ObservableWrapper<R> zip(Observable<? extends T1> source1, Observable<? extends T2> source2, Observable<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combineFunction) {
        return new ObservableWrapper<R>(Observable.zip(source1, source2, source3, combineFunction));
    }

    /**
     * Unbounded replay: every item is kept for late subscribers while connected. Replayed items
     * are delivered on scheduler.
     */
    public ConnectableObservableWrap<T> replay(Scheduler scheduler) {
        return new ConnectableObservableWrap<T>(observable.replay(scheduler));
    }

    /**
     * In-place merge: items from both sources interleave in arrival order, and an error from
     * either ends the merged sequence.
     */
    public ObservableWrapper<T> mergeWith(Observable<? extends T> other) {
        observable = observable.mergeWith(other);
        return this;
    }

    /**
     * Keeps only items emitted within the final time span before completion, and emits them when
     * the source completes.
     */
    public ObservableWrapper<T> takeLast(long time, TimeUnit unit, Scheduler scheduler) {
        observable = observable.takeLast(time, unit, scheduler);
        return this;
    }

    /**
     * In-place: everything downstream of this point, including operators later added to this
     * wrapper and the subscriber, runs on scheduler.
     */
    public ObservableWrapper<T> observeOn(Scheduler scheduler) {
        observable = observable.observeOn(scheduler);
        return this;
    }

    /**
     * Replay buffer keeps at most the bufferSize latest items.
     */
    public ConnectableObservableWrap<T> replay(int bufferSize, Scheduler scheduler) {
        return new ConnectableObservableWrap<T>(observable.replay(bufferSize, scheduler));
    }

    /**
     * sorted collects every item until completion before emitting any, so a source that never
     * completes never emits through it.
     */
    public ObservableWrapper<T> sorted(Comparator<? super T> sortFunction) {
        observable = observable.sorted(sortFunction);
        return this;
    }

    /**
     * Natural ordering: items must be Comparable, or the cast during sorting fails with an error.
     */
    public ObservableWrapper<T> sorted() {
        observable = observable.sorted();
        return this;
    }

    /**
     * Four-source zip returned as a wrapper; it completes with the shortest source.
     */
    public static <T1, T2, T3, T4, R> ObservableWrapper<R> zip(Observable<? extends T1> source1, Observable<? extends T2> source2, Observable<? extends T3> source3, Observable<? extends T4> source4, Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combineFunction) {
        return new ObservableWrapper<R>(Observable.zip(source1, source2, source3, source4, combineFunction));
    }

    /**
     * New wrapper because the item type changes. Inner observables are subscribed one at a time,
     * so the next item's inner source waits for the previous one to complete.
     */
    public <R> ObservableWrapper<R> concatMap(Function<? super T, ? extends Observable<? extends R>> mapper) {
        return new ObservableWrapper<R>(observable.concatMap(mapper));
    }

    /**
     * Drops references to upstream and downstream once the sequence terminates or is disposed, so
     * they can be collected even while the Disposable is still held.
     */
    public ObservableWrapper<T> onTerminateDetach() {
        observable = observable.onTerminateDetach();
        return this;
    }

    /**
     * Subscription to the held chain waits until other emits an item or completes.
     */
    public <U> ObservableWrapper<T> delaySubscription(Observable<U> other) {
        observable = observable.delaySubscription(other);
        return this;
    }

    /**
     * Unbounded replay returned as a ConnectableObservableWrap; nothing flows until it is
     * connected.
     */
    public ConnectableObservableWrap<T> replay() {
        return new ConnectableObservableWrap<T>(observable.replay());
    }

    /**
     * Fixed-item factory. Depending on item count, the just overloads either return a wrapper or a
     * plain Observable.
     */
    public static <T> ObservableWrapper<T> just(T t1, T t2) {
        return new ObservableWrapper<T>(Observable.just(t1, t2));
    }

    /**
     * Built with the raw constructor, so the declared window type is not compiler-checked. A new
     * window opens each time boundary emits.
     */
    public <TClosing> ObservableWrapper<Observable<T>> window(ObservableSource<? extends Observable<? extends TClosing>> boundary) {
        return new ObservableWrapper(observable.window(boundary));
    }

    /**
     * Emits count consecutive integers starting at start; count 0 completes at once. Example:
     * range(5, 3) emits 5, 6, 7.
     */
    public static ObservableWrapper<Integer> range(int start, int count) {
        return new ObservableWrapper(Observable.range(start, count));
    }

    /**
     * Completes as soon as predicate returns false; the item that failed is not emitted.
     */
    public ObservableWrapper<T> takeWhile(Predicate<? super T> predicate) {
        observable = observable.takeWhile(predicate);
        return this;
    }

    /**
     * onFinally runs once, after termination or after disposal, whichever comes first.
     */
    public ObservableWrapper<T> doFinally(Action onFinally) {
        observable = observable.doFinally(onFinally);
        return this;
    }

    /**
     * If the held chain completes with no items, other is subscribed in its place.
     */
    public ObservableWrapper<T> switchIfEmpty(Observable<? extends T> other) {
        observable = observable.switchIfEmpty(other);
        return this;
    }

    public static <T> ObservableWrapper<T> just(T t1, T t2, T t3, T t4, T t5, T t6, T t7) {
        return new ObservableWrapper<T>(Observable.just(t1, t2, t3, t4, t5, t6, t7));
    }

    /**
     * maxConcurrency caps how many inner observables are subscribed at once, and further outer
     * items wait in a queue. Example: with 2, a third mapped source starts only after one of the
     * first two completes.
     */
    public <R> ObservableWrapper<R> flatMap(Function<? super T, ? extends Observable<? extends R>> mapper, int maxConcurrency) {
        return new ObservableWrapper(observable.flatMap(mapper, maxConcurrency));
    }

    /**
     * Maps each item, the error and completion to an observable each. An upstream error becomes a
     * source of items instead of terminating downstream directly.
     */
    public <R> ObservableWrapper<R> flatMap(Function<? super T, ? extends Observable<? extends R>> onNextMapper,
                                                       Function<? super Throwable, ? extends Observable<? extends R>> onErrorMapper,
                                                       Callable<? extends Observable<? extends R>> onCompleteSupplier) {
        return new ObservableWrapper(observable.flatMap(onNextMapper, onErrorMapper, onCompleteSupplier));
    }

    /**
     * Unlike the other flatMap overloads, this returns a plain Observable. resultSelector pairs
     * each inner item with the outer item that produced it.
     */
    public <U, R> Observable<R> flatMap(final Function<? super T, ? extends Observable<? extends U>> mapper,
                                        final BiFunction<? super T, ? super U, ? extends R> resultSelector) {
        return observable.flatMap(mapper, resultSelector);

    }

    /**
     * Inner observables run concurrently without limit, so their items can interleave out of outer
     * order; concatMap keeps order.
     */
    public <R> ObservableWrapper<R> flatMap(Function<? super T, ? extends Observable<? extends R>> mapper) {
        return new ObservableWrapper(observable.flatMap(mapper));
    }

    /**
     * In-place; drops the first count items.
     */
    public ObservableWrapper<T> skip(int count) {
        observable = observable.skip(count);
        return this;
    }

    /**
     * The callable runs on each subscription, not at creation. A thrown exception becomes onError,
     * and a null return fails with a NullPointerException.
     */
    public static <T> ObservableWrapper<T> fromCallable(Callable<? extends T> supplier) {
        return new ObservableWrapper(Observable.fromCallable(supplier));
    }

    /**
     * Once connected, publish shares one upstream subscription among all subscribers; late
     * subscribers miss earlier items, unlike replay.
     */
    public ConnectableObservableWrap<T> publish() {
        return new ConnectableObservableWrap<T>(observable.publish());
    }

    /**
     * Buffer is trimmed by both limits: at most bufferSize items, and none older than time.
     */
    public ConnectableObservableWrap<T> replay(int bufferSize, long time, TimeUnit unit) {
        return new ConnectableObservableWrap<T>(observable.replay(bufferSize, time, unit));
    }

    /**
     * Seven-source combineLatest returned as a wrapper; it emits only after every source has
     * produced a value.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, R> ObservableWrapper<R> combineLatest(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                                     Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                                     Observable<? extends T5> source5, Observable<? extends T6> source6,
                                                                                     Observable<? extends T7> source7,
                                                                                     Function7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? extends R> combineFunction) {
        return new ObservableWrapper<R>(Observable.combineLatest(source1, source2, source3, source4, source5, source6, source7, combineFunction));
    }

    /**
     * When a new item arrives, the inner observable of the previous item is disposed, so only the
     * latest mapping's items are emitted.
     */
    public <R> ObservableWrapper<R> switchMap(Function<? super T, ? extends Observable<? extends R>> switchMapFunc) {
        return new ObservableWrapper(observable.switchMap(switchMapFunc));
    }

    /**
     * Sources are concatenated in order; errors from the outer or inner sources are held until all
     * have run, then emitted.
     */
    public static <T> ObservableWrapper<T> concatDelayError(ObservableSource<? extends ObservableSource<? extends T>> sources) {
        return new ObservableWrapper(Observable.concatDelayError(sources));
    }

    public static <T> ObservableWrapper<T> just(T t1, T t2, T t3, T t4, T t5, T t6, T t7, T t8) {
        return new ObservableWrapper(Observable.just(t1, t2, t3, t4, t5, t6, t7, t8));
    }

    /**
     * Time-based skip: drops whatever arrives during the first time span after subscription.
     */
    public ObservableWrapper<T> skip(long time, TimeUnit unit) {
        observable = observable.skip(time, unit);
        return this;
    }

    /**
     * Completes when time has elapsed on where, even if the source is still emitting.
     */
    public ObservableWrapper<T> take(long time, TimeUnit unit, Scheduler where) {
        observable = observable.take(time, unit, where);
        return this;
    }

    /**
     * Shifts each item by time on the computation scheduler; with this overload an error is passed
     * on without that delay.
     */
    public ObservableWrapper<T> delay(long time, TimeUnit unit) {
        observable = observable.delay(time, unit);
        return this;
    }

    /**
     * Subscribes to all inner sources eagerly but emits their items in outer-item order, buffering
     * later sources until earlier ones complete.
     */
    public <R> ObservableWrapper<R> concatMapEager(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new ObservableWrapper<R>(observable.concatMapEager(mapper));
    }

    /**
     * Returns a plain Observable; maxConcurrency limits active inner sources and prefetch sizes
     * each one's buffer.
     */
    public <R> Observable<R> concatMapEager(Function<? super T, ? extends Observable<? extends R>> func, int maxConcurrency, int prefetch) {
        return observable.concatMapEager(func, maxConcurrency, prefetch);
    }

    /**
     * Emits 0, 1, 2 and so on every period on scheduler; the first item comes after one period.
     */
    public static ObservableWrapper<Long> interval(long period, TimeUnit unit, Scheduler scheduler) {
        return new ObservableWrapper<Long>(Observable.interval(period, unit, scheduler));
    }


    /**
     * Eager concatenation: every source runs at once, but emission follows source order. The
     * overloads differ in source container and in returning a wrapper or plain Observable.
     */
    public static <T> ObservableWrapper<T> concatEager(ObservableSource<? extends ObservableSource<? extends T>> sources) {
        return new ObservableWrapper(Observable.concatEager(sources));
    }

    public static <T> ObservableWrapper<T> concatEager(ObservableSource<? extends ObservableSource<? extends T>> sources, int maxConcurrency, int prefetch) {
        return new ObservableWrapper(Observable.concatEager(sources, maxConcurrency, prefetch));
    }


    public static <T> ObservableWrapper<T> concatEager(Iterable<? extends ObservableSource<? extends T>> sources) {
        return new ObservableWrapper(Observable.concatEager(sources));
    }

    public static <T> Observable<T> concatEager(Iterable<? extends ObservableSource<? extends T>> sources, int maxConcurrency, int prefetch) {
        return Observable.concatEager(sources, maxConcurrency, prefetch);
    }

    /**
     * Replaces the chain with one that emits a single item: the last source item, or defaultItem
     * if the source completes empty. Nothing is emitted until the source completes.
     */
    public ObservableWrapper<T> last(T defaultItem) {
        observable = observable.last(defaultItem).toObservable();
        return this;
    }

    /**
     * The handler receives a stream of completion signals. Each item it emits resubscribes the
     * held chain, and its completion or error ends the sequence.
     */
    public ObservableWrapper<T> repeatWhen(Function<? super Observable<Object>, ? extends ObservableSource<?>> handler) {
        observable = observable.repeatWhen(handler);
        return this;
    }

    /**
     * Like switchMap, but errors from the outer or inner sources wait until all active sources
     * have terminated.
     */
    public <R> ObservableWrapper<R> switchMapDelayError(Function<? super T, ? extends Observable<? extends R>> switchMapFunc) {
        return new ObservableWrapper<R>(observable.switchMapDelayError(switchMapFunc));
    }


    public static <T> Observable<T> concatDelayError(Observable<? extends Observable<? extends T>> sources) {
        return Observable.concatDelayError(sources);
    }

    /**
     * tillTheEnd true delays all outer and inner errors until the end. With false, an error from
     * the outer source is signalled when the current inner source terminates.
     */
    public static <T> Observable<T> concatDelayError(ObservableSource<? extends ObservableSource<? extends T>> sources,
                                                           int prefetch, boolean tillTheEnd) {
        return Observable.concatDelayError(sources, prefetch, tillTheEnd);
    }

    public static <T> Observable<T> concatDelayError(Iterable<? extends Observable<? extends T>> sources) {
        return Observable.concatDelayError(sources);
    }

    /**
     * Forces signals from a source that may call from several threads to arrive one at a time, as
     * Observable's contract requires.
     */
    public ObservableWrapper<T> serialize() {
        observable = observable.serialize();
        return this;
    }


    /**
     * Resource and item share type T here. resourceSupplier creates the resource per subscription,
     * sourceSupplier builds the observable from it, and resourceDisposer releases it. eager true
     * disposes the resource before the terminal signal reaches downstream; false disposes it
     * after.
     */
    public static <T, Resource> ObservableWrapper<T> using(Callable<? extends T> resourceSupplier,
                                                                     Function<? super T, ? extends ObservableSource<? extends T>> sourceSupplier,
                                                                     Consumer<? super T> resourceDisposer,
                                                                     boolean eager) {
        return new ObservableWrapper<T>(Observable.using(resourceSupplier, sourceSupplier, resourceDisposer, eager));
    }

    /**
     * The first argument is taken as a time span by takeLast(long, TimeUnit): only items emitted
     * in that final period are kept, and they are emitted at completion.
     */
    public ObservableWrapper<T> takeLast(long count, TimeUnit unit) {
        observable = observable.takeLast(count, unit);
        return this;
    }

    /**
     * Runs after onComplete or onError has been passed downstream; unlike doFinally, it does not
     * run on disposal.
     */
    public ObservableWrapper<T> doAfterTerminate(Action onAfterTerminate) {
        observable = observable.doAfterTerminate(onAfterTerminate);
        return this;
    }

    /**
     * selector receives a replaying view of the held chain bounded by bufferSize and time on
     * scheduler. Each subscriber of the result gets its own upstream subscription shared within
     * the selector.
     */
    public <R> Observable<R> replay(Function<? super Observable<T>, ? extends Observable<R>> selector, int bufferSize, long time, TimeUnit unit, Scheduler scheduler) {
        return observable.replay(selector, bufferSize, time, unit, scheduler);
    }


    /**
     * Unlike the Function overload, this returns a plain Observable and leaves the wrapper's chain
     * as it was. On error, the sequence continues with next.
     */
    public Observable<T> onErrorResumeNext(final Observable<? extends T> next) {
        return observable.onErrorResumeNext(next);
    }

    public static <T> ObservableWrapper<T> just(T t1, T t2, T t3, T t4, T t5) {
        return new ObservableWrapper<T>(Observable.just(t1, t2, t3, t4, t5));
    }

    /**
     * Opens a new window every timespan on scheduler.
     */
    public Observable<Observable<T>> window(long timespan, TimeUnit unit, Scheduler scheduler) {
        return observable.window(timespan, unit, scheduler);
    }

    public <R> Observable<R> replay(Function<? super Observable<T>, ? extends Observable<R>> selector,
                                           int bufferSize,
                                           long time, TimeUnit unit) {
        return observable.replay(selector, bufferSize, time, unit);
    }

    /**
     * Groups are created on the first item with a new key. Each GroupedObservable must be
     * subscribed, or its items are buffered without bound.
     */
    public <K, R> Observable<GroupedObservable<K, R>> groupBy(final Function<? super T, ? extends K> keySelector,
                                                                    final Function<? super T, ? extends R> elementSelector) {
        return observable.groupBy(keySelector, elementSelector);
    }

    /**
     * The startWith overloads prepend an item, items or a whole source and return a plain
     * Observable. The prefix is emitted fully before the held chain is subscribed.
     */
    public Observable<T> startWith(T item) {
        return observable.startWith(item);
    }

    public Observable<T> startWith(Observable<T> other) {
        return observable.startWith(other);
    }

    public Observable<T> startWith(final ObservableSource<? extends T> other) {
        return observable.startWith(other);
    }

    public Observable<T> startWith(Iterable<? extends T> items) {
        return observable.startWith(items);
    }


    /**
     * Applies a custom operator at the Observer level; that operator must itself keep the
     * Observable protocol.
     */
    public <R> Observable<R> lift(ObservableOperator<? extends R, ? super T> operator) {
        return observable.lift(operator);
    }

    /**
     * Emits the first item of each window and drops the rest until the window expires.
     */
    public Observable<T> throttleFirst(long windowDuration, TimeUnit unit, Scheduler scheduler) {
        return observable.throttleFirst(windowDuration, unit, scheduler);
    }

    /**
     * If timeout passes without an item, switches to other instead of failing.
     */
    public Observable<T> timeout(long timeout, TimeUnit timeUnit, Scheduler scheduler, ObservableSource<? extends T> other) {
        return observable.timeout(timeout, timeUnit, scheduler, other);
    }


    public Observable<T> timeout(long timeout, TimeUnit timeUnit, final Observable<? extends T> other) {
        return observable.timeout(timeout, timeUnit, other);
    }

    /**
     * Without a fallback, a timeout ends the sequence with a TimeoutException, timed on the
     * computation scheduler.
     */
    public Observable<T> timeout(long timeout, TimeUnit timeUnit) {
        return observable.timeout(timeout, timeUnit);
    }

    public Observable<T> timeout(long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        return observable.timeout(timeout, timeUnit, scheduler);
    }


    /**
     * Per-item timeouts: the source returned for each item bounds the wait for the next one, and
     * if it fires first, the sequence switches to other. The first item has no timeout in this
     * overload.
     */
    public <U, V> ObservableWrapper<T> timeout(final Function<? super T, ? extends ObservableSource<V>> itemTimeoutIndicator,
                                                   final ObservableSource<? extends T> other) {
        return new ObservableWrapper<T>(observable.timeout(itemTimeoutIndicator, other));


    }

    /**
     * Errors from any source are held until all sources terminate.
     */
    public static <T, R> Observable<R> combineLatestDelayError(Iterable<? extends Observable<? extends T>> sources,
                                                                         Function<? super Object[], ? extends R> combiner) {
        return Observable.combineLatestDelayError(sources, combiner);
    }

    /**
     * The zipper receives an Object array ordered like sources, so it must cast each element.
     */
    public static <R> Observable<R> zip(Iterable<? extends ObservableSource<? extends R>> sources, Function<? super Object[], ? extends R> zipper) {
        return Observable.zip(sources, zipper);
    }

    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> Observable<R> zip(ObservableSource<? extends T1> source1,
                                                                                      ObservableSource<? extends T2> source2,
                                                                                      ObservableSource<? extends T3> source3,
                                                                                      ObservableSource<? extends T4> source4,
                                                                                      ObservableSource<? extends T5> source5,
                                                                                      ObservableSource<? extends T6> source6,
                                                                                      ObservableSource<? extends T7> source7,
                                                                                      ObservableSource<? extends T8> source8,
                                                                                      ObservableSource<? extends T9> source9, Function9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9, ? extends R> zipper) {
        return Observable.zip(source1, source2, source3, source4, source5, source6, source7, source8, source9, zipper);
    }

    public static <T1, T2, T3, T4, T5, T6, R> Observable<R> zip(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                          Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                          Observable<? extends T5> source5, Observable<? extends T6> source6,
                                                                          Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> combineFunction) {
        return Observable.zip(source1, source2, source3, source4, source5, source6, combineFunction);
    }

    public static <T1, T2, T3, T4, T5, T6, T7, T8, R> Observable<R> zip(Observable<? extends T1> source1,
                                                                                  Observable<? extends T2> source2,
                                                                                  Observable<? extends T3> source3,
                                                                                  Observable<? extends T4> source4,
                                                                                  Observable<? extends T5> source5,
                                                                                  Observable<? extends T6> source6,
                                                                                  Observable<? extends T7> source7, Observable<? extends T8> source8, Function8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? extends R> combineFunction) {
        return Observable.zip(source1, source2, source3, source4, source5, source6, source7, source8, combineFunction);
    }

    /**
     * Two-source zip as a plain Observable. Of the zip overloads, only the three-, four- and
     * seven-source ones return a wrapper.
     */
    public static <T1, T2, R> Observable<R> zip(final Observable<? extends T1> source1, final Observable<? extends T2> source2, final BiFunction<? super T1, ? super T2, ? extends R> zipFunction) {
        return Observable.zip(source1, source2, zipFunction);
    }

    public static <T1, T2, T3, T4, T5, R> Observable<R> zip(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                      Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                      Observable<? extends T5> source5, Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combineFunction) {
        return Observable.zip(source1, source2, source3, source4, source5, combineFunction);
    }


    /**
     * Seven-source zip returned as a wrapper; it completes with the shortest source.
     */
    public static <T1, T2, T3, T4, T5, T6, T7, R> ObservableWrapper<R> zip(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                                  Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                                  Observable<? extends T5> source5, Observable<? extends T6> source6,
                                                                                  Observable<? extends T7> source7, Function7<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? extends R> combineFunction) {
        return new ObservableWrapper<R>(Observable.zip(source1, source2, source3, source4, source5, source6, source7, combineFunction));
    }

    public <R> Observable<R> replay(final Function<? super Observable<T>, ? extends Observable<R>> selector, final Scheduler scheduler) {
        return observable.replay(selector, scheduler);
    }

    /**
     * Each signal, including the terminal one, reaches the consumer as a Notification.
     */
    public Observable<T> doOnEach(Consumer<? super Notification<T>> consumer) {
        return observable.doOnEach(consumer);
    }

    public Observable<T> doOnEach(Observer<? super T> observer) {
        return observable.doOnEach(observer);
    }

    /**
     * Drops items that are not instances of clazz, unlike cast, which fails on a mismatch.
     */
    public <R> Observable<R> ofType(Class<R> clazz) {
        return observable.ofType(clazz);
    }

    /**
     * Single-key grouping; as with the two-function overload, every group must be consumed.
     */
    public <K> Observable<GroupedObservable<K, T>> groupBy(Function<? super T, ? extends K> keySelector) {
        return observable.groupBy(keySelector);
    }

    /**
     * At the end of each interval, emits the most recent item if a new one arrived.
     */
    public Observable<T> throttleLast(long intervalDuration, TimeUnit unit, Scheduler scheduler) {
        return observable.throttleLast(intervalDuration, unit, scheduler);
    }

    /**
     * Remembers every key seen for the life of the subscription, so memory grows with the number
     * of distinct keys.
     */
    public <U> Observable<T> distinct(Function<? super T, ? extends U> keySelector) {
        return observable.distinct(keySelector);
    }


    /**
     * Items are emitted only when the held chain emits; items arriving before other has produced a
     * value are dropped.
     */
    public <U, R> Observable<R> withLatestFrom(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> combiner) {
        return observable.withLatestFrom(other, combiner);
    }

    public <T1, T2, T3, T4, R> Observable<R> withLatestFrom(Observable<T1> o1, Observable<T2> o2, Observable<T3> o3, Observable<T4> o4, Function5<? super T, ? super T1, ? super T2, ? super T3, ? super T4, R> combiner) {
        return observable.withLatestFrom(o1, o2, o3, o4, combiner);
    }


    /**
     * combiner gets the current item first, then the latest value of each entry in others, in
     * array order.
     */
    public <R> Observable<R> withLatestFrom(Observable<?>[] others, Function<? super Object[], R> combiner) {
        return observable.withLatestFrom(others, combiner);
    }

    public <T1, T2, R> Observable<R> withLatestFrom(ObservableSource<T1> o1, ObservableSource<T2> o2, Function3<? super T, ? super T1, ? super T2, R> combiner) {
        return observable.withLatestFrom(o1, o2, combiner);
    }

    public <T1, T2, T3, R> Observable<R> withLatestFrom(ObservableSource<T1> o1, ObservableSource<T2> o2, ObservableSource<T3> o3, Function4<? super T, ? super T1, ? super T2, ? super T3, R> combiner) {
        return observable.withLatestFrom(o1, o2, o3, combiner);
    }


    public <T1, T2, R> Observable<R> withLatestFrom(Observable<T1> o1, Observable<T2> o2, Function3<? super T, ? super T1, ? super T2, R> combiner) {
        return observable.withLatestFrom(o1, o2, combiner);
    }


    public <U, R> Observable<R> withLatestFrom(Observable<? extends U> other, BiFunction<? super T, ? super U, ? extends R> combiner) {
        return observable.withLatestFrom(other, combiner);
    }

    public Observable<T> takeLast(int count, long time, TimeUnit unit, Scheduler scheduler) {
        return observable.takeLast(count, time, unit, scheduler);
    }


    /**
     * Collects all items into one List and emits it on completion; an empty source yields an empty
     * list.
     */
    public Observable<List<T>> toList() {
        return observable.toList().toObservable();

    }

    /**
     * New wrapper so the transformed chain can change type. Unlike the in-place operators, this
     * wrapper's chain is not modified.
     */
    public <R> ObservableWrapper<R> compose(ObservableTransformer<? super T, ? extends R> tObservableTransformer) {
        return new ObservableWrapper<R>(observable.compose(tObservableTransformer));
    }

    /**
     * Emits one Boolean after comparing the sequences item by item with equals; a length
     * difference yields false.
     */
    public static <T> Observable<Boolean> sequenceEqual(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2) {
        return Observable.sequenceEqual(source1, source2).toObservable();
    }


    public static <T> Observable<Boolean> sequenceEqual(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2, BiPredicate<? super T, ? super T> isEqual) {
        return Observable.sequenceEqual(source1, source2, isEqual).toObservable();
    }


    /**
     * Window boundaries come from other; returned as a new wrapper.
     */
    public <U> ObservableWrapper<Observable<T>> window(Observable<U> other) {
        return new ObservableWrapper<Observable<T>>(observable.window(other));
    }


    public Observable<Observable<T>> window(int count) {
        return observable.window(count);
    }

    /**
     * A new window starts every skip items. Example: count 3 and skip 2 over 1 to 5 give windows
     * [1, 2, 3], [3, 4, 5] and [5].
     */
    public Observable<Observable<T>> window(int count, int skip) {
        return observable.window(count, skip);
    }


    public Observable<Observable<T>> window(long timespan, TimeUnit unit) {
        return observable.window(timespan, unit);
    }

    public Observable<Observable<T>> window(long timespan, long timeskip, TimeUnit unit, Scheduler scheduler, int bufferSize) {
        return observable.window(timespan, timeskip, unit, scheduler, bufferSize);
    }


    public Observable<Observable<T>> window(long timespan, long timeskip, TimeUnit unit) {
        return observable.window(timespan, timeskip, unit);
    }

    public Observable<Observable<T>> window(long timespan, TimeUnit unit, int count) {
        return observable.window(timespan, unit, count);
    }

    public Observable<Observable<T>> window(long timespan, long timeskip, TimeUnit unit, Scheduler scheduler) {
        return observable.window(timespan, timeskip, unit, scheduler);
    }

    /**
     * Emits the item count once, on completion.
     */
    public Observable<Long> count() {
        return observable.count().toObservable();
    }


    /**
     * Subscribes to all sources and keeps only the first one to signal; the others are disposed.
     */
    public static <T> Observable<T> amb(Iterable<? extends Observable<? extends T>> sources) {
        return Observable.amb(sources);
    }


    /**
     * Hands the whole held chain to converter, so a chain can end fluently in any result type.
     */
    public <R> R to(Function<? super Observable<T>, R> converter) {
        return observable.to(converter);
    }

    public <U> Observable<T> sample(Observable<U> sampler) {
        return observable.sample(sampler);
    }


    /**
     * Flattens each item's Iterable in order.
     */
    public <R> Observable<R> concatMapIterable(Function<? super T, ? extends Iterable<? extends R>> mapper) {
        return observable.concatMapIterable(mapper);
    }


    /**
     * Merged stream of sources, returned as a wrapper; items interleave in arrival order.
     */
    public static <T> ObservableWrapper<T> merge(Observable<? extends Observable<? extends T>> sources) {
        return new ObservableWrapper<T>(Observable.merge(sources));
    }


    public static <T> Observable<T> merge(Iterable<? extends ObservableSource<? extends T>> sources) {
        return Observable.merge(sources);
    }

    public static <T> Observable<T> merge(ObservableSource<? extends ObservableSource<? extends T>> sources) {
        return Observable.merge(sources);
    }

    /**
     * maxConcurrent limits how many inner sources are subscribed at once.
     */
    public static <T> Observable<T> merge(Observable<? extends Observable<? extends T>> sources, int maxConcurrent) {
        return Observable.merge(sources, maxConcurrent);
    }

    public static <T> Observable<T> merge(final ObservableSource<? extends ObservableSource<? extends T>> sources, final int maxConcurrent) {
        return Observable.merge(sources, maxConcurrent);
    }

    public static <T> Observable<T> merge(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3) {
        return Observable.merge(source1, source2, source3);
    }

    public static <T> Observable<T> merge(Observable<? extends T> source1, Observable<? extends T> source2,
                                                Observable<? extends T> source3, Observable<? extends T> source4) {
        return Observable.merge(source1, source2, source3, source4);
    }

    public static <T> Observable<T> merge(final ObservableSource<? extends T> source1, final ObservableSource<? extends T> source2,
                                                 final ObservableSource<? extends T> source3, final ObservableSource<? extends T> source4) {
        return Observable.merge(source1, source2, source3, source4);
    }

    public static <T> ObservableWrapper<T> merge(Iterable<? extends Observable<? extends T>> sources, int maxConcurrent) {
        return new ObservableWrapper<T>(Observable.merge(sources, maxConcurrent));
    }


    public static <T> ObservableWrapper<T> merge(final Observable<? extends T> source1, Observable<? extends T> source2) {
        return new ObservableWrapper<T>(Observable.merge(source1, source2));
    }


    public static <T> ObservableWrapper<T> merge(final ObservableSource<? extends T> source1, ObservableSource<? extends T> source2, ObservableSource<? extends T> source3) {
        return new ObservableWrapper<T>(Observable.merge(source1, source2, source3));
    }

    /**
     * Completes after count items and disposes the upstream at that point.
     */
    public Observable<T> take(int count) {
        return observable.take(count);
    }


    /**
     * Subscribes upstream on the first subscription and keeps every item for all later
     * subscribers; the cache is never cleared.
     */
    public Observable<T> cache() {
        return observable.cache();
    }


    public Observable<T> skipLast(long time, TimeUnit unit, Scheduler scheduler) {
        return observable.skipLast(time, unit, scheduler);
    }


    public static <T> Observable<T> just(T item1, T item2, T item3, T item4) {
        return Observable.just(item1, item2, item3, item4);
    }


    /**
     * First item after initialDelay, then one every period.
     */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return Observable.interval(initialDelay, period, unit, scheduler);
    }

    /**
     * delayError true lets buffered items drain before the error is delivered.
     */
    public Observable<T> observeOn(Scheduler scheduler, boolean delayError) {
        return observable.observeOn(scheduler, delayError);
    }

    /**
     * comparer decides whether consecutive items count as equal; only changes pass.
     */
    public Observable<T> distinctUntilChanged(BiPredicate<? super T, ? super T> comparer) {
        return observable.distinctUntilChanged(comparer);
    }

    /**
     * Example: 1, 1, 2, 2, 1 emits 1, 2, 1; only adjacent duplicates are removed.
     */
    public Observable<T> distinctUntilChanged() {
        return observable.distinctUntilChanged();
    }

    public <U> Observable<T> distinctUntilChanged(Function<? super T, ? extends U> keySelector) {
        return observable.distinctUntilChanged(keySelector);
    }


    /**
     * Pairs each item with the scheduler's current time.
     */
    public Observable<Timed<T>> timestamp(Scheduler scheduler) {
        return observable.timestamp(scheduler);
    }

    /**
     * Flattened items keep source order.
     */
    public <R> Observable<R> flatMapIterable(Function<? super T, ? extends Iterable<? extends R>> mapper) {
        return observable.flatMapIterable(mapper);
    }

    /**
     * other is subscribed only after the held chain completes; an error means it is never
     * subscribed.
     */
    public Observable<T> concatWith(Observable<? extends T> other) {
        return observable.concatWith(other);
    }


    public static <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> Observable<R> combineLatest(Observable<? extends T1> source1,
                                                                                                Observable<? extends T2> source2,
                                                                                                Observable<? extends T3> source3,
                                                                                                Observable<? extends T4> source4,
                                                                                                Observable<? extends T5> source5,
                                                                                                Observable<? extends T6> source6,
                                                                                                Observable<? extends T7> source7,
                                                                                                Observable<? extends T8> source8,
                                                                                                Observable<? extends T9> source9,
                                                                                                Function9<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? super T9, ? extends R> combineFunction) {
        return Observable.combineLatest(source1, source2, source3, source4, source5, source6, source7, source8, source9, combineFunction);
    }


    /**
     * Emits only the first item, or defaultItem if empty, then disposes upstream.
     */
    public Observable<T> first(T defaultItem) {
        return observable.first(defaultItem).toObservable();
    }


    /**
     * mapSupplier builds a fresh map per subscriber; values with equal keys collect in arrival
     * order.
     */
    public <K, V> Observable<Map<K, Collection<V>>> toMultimap(Function<? super T, ? extends K> keySelector,
                                                                        Function<? super T, ? extends V> valueSelector, Callable<Map<K, Collection<V>>> mapSupplier) {
        return observable.toMultimap(keySelector, valueSelector, mapSupplier).toObservable();
    }

    /**
     * collectionFactory chooses the collection used for each key; the map is emitted once, on
     * completion, inside a new wrapper.
     */
    public <K, V> ObservableWrapper<Map<K, Collection<V>>> toMultimap(Function<? super T, ? extends K> keySelector, Function<? super T, ? extends V> valueSelector,
                                                                             Callable<? extends Map<K, Collection<V>>> mapSupplier, Function<? super K, ? extends Collection<? super V>> collectionFactory) {
        return new ObservableWrapper<Map<K, Collection<V>>>(observable.toMultimap(keySelector, valueSelector, mapSupplier, collectionFactory).toObservable());
    }

    public <K> ObservableWrapper<Map<K, Collection<T>>> toMultimap(Function<? super T, ? extends K> keySelector) {
        return new ObservableWrapper<Map<K, Collection<T>>>(observable.toMultimap(keySelector).toObservable());
    }

    public static <T> Observable<T> just(T t1, T t2, T t3, T t4, T t5, T t6, T t7, T t8, T t9) {
        return Observable.just(t1, t2, t3, t4, t5, t6, t7, t8, t9);
    }

    /**
     * Resubscribes indefinitely after any error, so a source that always fails never terminates.
     */
    public Observable<T> retry() {
        return observable.retry();
    }


    /**
     * predicate receives the attempt count and the error; returning false forwards the error.
     */
    public Observable<T> retry(BiPredicate<? super Integer, ? super Throwable> predicate) {
        return observable.retry(predicate);
    }

    /**
     * In-place; times counts retries after the first attempt. Example: 2 allows up to three
     * subscriptions in total.
     */
    public ObservableWrapper<T> retry(long times) {
        observable = observable.retry(times);
        return this;
    }

    /**
     * Pairs items by position and completes when either sequence ends.
     */
    public <T2, R> Observable<R> zipWith(Observable<? extends T2> other, BiFunction<? super T, ? super T2, ? extends R> zipper) {
        return observable.zipWith(other, zipper);
    }

    /**
     * Fails with ClassCastException on the first item not assignable to clazz.
     */
    public <R> Observable<R> cast(Class<R> clazz) {
        return observable.cast(clazz);
    }

    public static <T1, T2, T3, T4, T5, T6, T7, T8, R> Observable<R> combineLatest(Observable<? extends T1> source1,
                                                                                            Observable<? extends T2> source2,
                                                                                            Observable<? extends T3> source3,
                                                                                            Observable<? extends T4> source4,
                                                                                            Observable<? extends T5> source5,
                                                                                            Observable<? extends T6> source6,
                                                                                            Observable<? extends T7> source7, Observable<? extends T8> source8, Function8<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? super T7, ? super T8, ? extends R> combineFunction) {
        return Observable.combineLatest(source1, source2, source3, source4, source5, source6, source7, source8, combineFunction);
    }

    /**
     * Emits defaultItem only when the chain completes with no items.
     */
    public Observable<T> defaultIfEmpty(T defaultItem) {
        return observable.defaultIfEmpty(defaultItem);
    }

    public static <T> Observable<T> empty() {
        return Observable.empty();
    }


    public Observable<T> take(long time, TimeUnit unit) {
        return observable.take(time, unit);
    }


    public static Observable<Long> interval(long period, TimeUnit unit) {
        return Observable.interval(period, unit);
    }


    /**
     * Always follows the latest inner observable; errors are held until all sources complete.
     */
    public static <T> Observable<T> switchOnNextDelayError(Observable<? extends Observable<? extends T>> sources) {
        return Observable.switchOnNextDelayError(sources);
    }

    /**
     * Subscribes sources one after another; a source that never completes blocks all later ones.
     */
    public static <T> Observable<T> concat(Iterable<? extends ObservableSource<? extends T>> sources) {
        return Observable.concat(sources);
    }

    public static <T> Observable<T> concat(ObservableSource<? extends ObservableSource<? extends T>> sources) {
        return Observable.concat(sources);
    }


    public static <T> Observable<T> concat(Observable<? extends T> source1, Observable<? extends T> source2) {
        return Observable.concat(source1, source2);
    }

    public static <T> Observable<T> concat(Observable<? extends Observable<? extends T>> sources) {
        return Observable.concat(sources);
    }

    public static <T> Observable<T> concat(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3, Observable<? extends T> source4) {
        return Observable.concat(source1, source2, source3, source4);
    }

    public static <T> Observable<T> concat(final Observable<? extends T> source1, final Observable<? extends T> source2, final Observable<? extends T> source3) {
        return Observable.concat(source1, source2, source3);
    }

    /**
     * Never emits and never terminates.
     */
    public static <T> Observable<T> never() {
        return Observable.never();
    }

    /**
     * Emits seed first, then each running result. Example: seed 0 with a sum over 1, 2, 3 emits 0,
     * 1, 3, 6.
     */
    public <R> Observable<R> scan(R seed, BiFunction<R, ? super T, R> accumulator) {
        return observable.scan(seed, accumulator);
    }


    /**
     * Only Exception instances switch to next; an Error such as OutOfMemoryError still terminates
     * the sequence.
     */
    public Observable<T> onExceptionResumeNext(final Observable<? extends T> next) {
        return observable.onExceptionResumeNext(next);
    }


    /**
     * Emits the sole item, or defaultItem when empty, and fails with IllegalArgumentException when
     * more than one item arrives.
     */
    public Observable<T> single(T defaultItem) {
        return observable.single(defaultItem).toObservable();
    }

    /**
     * Subscribes immediately. The Disposable from forEach is not returned, so this subscription
     * runs until the source terminates.
     */
    public void forEach(Consumer<? super T> consumer) {
        observable.forEach(consumer);
    }

    /**
     * A later item with an existing key replaces the earlier value.
     */
    public <K, V> Observable<Map<K, V>> toMap(Function<? super T, ? extends K> keySelector, Function<? super T, ? extends V> valueSelector, Callable<? extends Map<K, V>> mapSupplier) {
        return observable.toMap(keySelector, valueSelector, mapSupplier).toObservable();
    }


    public static <T1, T2, T3, T4, T5, T6, R> Observable<R> combineLatest(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                                    Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                                    Observable<? extends T5> source5, Observable<? extends T6> source6,
                                                                                    Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> combineFunction) {
        return Observable.combineLatest(source1, source2, source3, source4, source5, source6, combineFunction);
    }


    /**
     * Returns RxJava's own ConnectableObservable, whereas replay(), replay(Scheduler) and a few
     * other overloads return ConnectableObservableWrap.
     */
    public ConnectableObservable<T> replay(int bufferSize) {
        return observable.replay(bufferSize);
    }


    public Observable<T> skipLast(long time, TimeUnit unit) {
        return observable.skipLast(time, unit);
    }

    /**
     * Inner errors are held until all mapped sources have run.
     */
    public <R> Observable<R> concatMapDelayError(Function<? super T, ? extends Observable<? extends R>> mapper) {
        return observable.concatMapDelayError(mapper);
    }


    /**
     * Pairs each item with the time elapsed since the previous item, or since subscription for the
     * first.
     */
    public Observable<Timed<T>> timeInterval(Scheduler scheduler) {
        return observable.timeInterval(scheduler);
    }


    /**
     * Subscription waits for delay to signal; each item is then held until its own delayFunc
     * source emits.
     */
    public <U, V> Observable<T> delay(ObservableSource<U> delay, Function<? super T, ? extends ObservableSource<V>> delayFunc) {
        return observable.delay(delay, delayFunc);
    }

    public Observable<T> delaySubscription(long time, TimeUnit unit, Scheduler scheduler) {
        return observable.delaySubscription(time, unit, scheduler);
    }


    public Observable<T> skip(long time, TimeUnit unit, Scheduler scheduler) {
        return observable.skip(time, unit, scheduler);
    }


    /**
     * Collects all items and emits one sorted list on completion.
     */
    public Observable<List<T>> toSortedList(Comparator<? super T> comparator) {
        return observable.toSortedList(comparator).toObservable();
    }


    /**
     * initialCapacity only sizes the list; it does not limit how many items are collected.
     */
    public Observable<List<T>> toSortedList(Comparator<? super T> comparator, int initialCapacity) {
        return observable.toSortedList(comparator, initialCapacity).toObservable();
    }


    public Observable<List<T>> toSortedList(int initialCapacity) {
        return observable.toSortedList(initialCapacity).toObservable();
    }


    /**
     * Natural ordering, returned as a wrapper.
     */
    public ObservableWrapper<List<T>> toSortedList() {
        return new ObservableWrapper<List<T>>(observable.toSortedList().toObservable());
    }


    public Observable<T> throttleLast(long intervalDuration, TimeUnit unit) {
        return observable.throttleLast(intervalDuration, unit);
    }


    public static <T> Observable<T> just(T t1, T t2, T t3) {
        return Observable.just(t1, t2, t3);
    }


    /**
     * Turns every signal into an item; the result completes after emitting the terminal
     * Notification.
     */
    public Observable<Notification<T>> materialize() {
        return observable.materialize();
    }


    /**
     * Called with the Disposable when the subscriber subscribes, before any items.
     */
    public Observable<T> doOnSubscribe(Consumer<? super Disposable> onSubscribe) {
        return observable.doOnSubscribe(onSubscribe);
    }

    /**
     * Runs just before the terminal signal is passed downstream.
     */
    public Observable<T> doOnTerminate(Action onTerminate) {
        return observable.doOnTerminate(onTerminate);
    }


    /**
     * Pairs every left and right item whose windows overlap. Each item's window lasts until its
     * duration observable emits or completes.
     */
    public <TRight, TLeftDuration, TRightDuration, R> Observable<R> join(Observable<TRight> right,
                                                                                   Function<T, Observable<TLeftDuration>> leftEnd, Function<TRight, Observable<TRightDuration>> rightEnd,
                                                                                   BiFunction<T, TRight, R> resultSelector) {
        return observable.join(right, leftEnd, rightEnd, resultSelector);
    }


    public Observable<T> doOnError(Consumer<? super Throwable> onError) {
        return observable.doOnError(onError);
    }


    /**
     * Emits false and disposes upstream at the first failing item, or true once the source
     * completes, including when it is empty.
     */
    public Observable<Boolean> all(Predicate<? super T> predicate) {
        return observable.all(predicate).toObservable();
    }


    public Observable<T> cacheWithInitialCapacity(int initialCapacity) {
        return observable.cacheWithInitialCapacity(initialCapacity);
    }


    /**
     * Emits lists of count items; the last list may be shorter.
     */
    public Observable<List<T>> buffer(int count) {
        return observable.buffer(count);
    }


    /**
     * In-place retryWhen: items from the handler's source trigger resubscription, and its error or
     * completion ends the chain.
     */
    public ObservableWrapper<T> retryWhen(Function<? super Observable<? extends Throwable>, ? extends Observable<?>> handler) {
        observable = observable.retryWhen(handler);
        return this;
    }

    /**
     * count is the total number of subscriptions, so 1 runs the source once and 0 completes empty.
     */
    public Observable<T> repeat(long count) {
        return observable.repeat(count);
    }


    /**
     * In-place: resubscribes after every completion; errors still terminate.
     */
    public ObservableWrapper<T> repeat() {
        observable = observable.repeat();
        return this;
    }


    /**
     * Five-source combineLatest; it emits nothing until all five have produced a value.
     */
    public static <T1, T2, T3, T4, T5, R> Observable<R> combineLatest(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                                Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                                Observable<? extends T5> source5, Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> combineFunction) {
        return Observable.combineLatest(source1, source2, source3, source4, source5, combineFunction);
    }


    /**
     * Drops items while predicate holds; once it fails, all later items pass unchecked.
     */
    public Observable<T> skipWhile(Predicate<? super T> predicate) {
        return observable.skipWhile(predicate);
    }


    public static <T> Observable<T> just(T t1, T t2, T t3, T t4, T t5, T t6, T t7, T t8, T t9, T t10) {
        return Observable.just(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
    }


    /**
     * Keeps every emitted item in a set for the life of the subscription.
     */
    public Observable<T> distinct() {
        return observable.distinct();
    }


    /**
     * supplier runs per subscription, so each subscriber gets a freshly built source.
     */
    public static <T> Observable<T> defer(Callable<? extends ObservableSource<? extends T>> supplier) {
        return Observable.defer(supplier);
    }

    /**
     * Without a seed, the first item is emitted unchanged. Example: a sum over 1, 2, 3 emits 1, 3,
     * 6.
     */
    public Observable<T> scan(BiFunction<T, T, T> accumulator) {
        return observable.scan(accumulator);
    }


    /**
     * A new buffer starts every timeskip and covers timespan; timeskip larger than timespan leaves
     * gaps where items are dropped.
     */
    public Observable<List<T>> buffer(long timespan, long timeskip, TimeUnit unit) {
        return observable.buffer(timespan, timeskip, unit);
    }

    /**
     * Emits only the final accumulated value; an empty source emits seed.
     */
    public <R> Observable<R> reduce(R seed, BiFunction<R, ? super T, R> function) {
        return observable.reduce(seed, function).toObservable();
    }

    public Observable<T> delay(long time, TimeUnit unit, Scheduler scheduler) {
        return observable.delay(time, unit, scheduler);
    }


    /**
     * Each opening item starts a buffer that closes when its closing observable emits; buffers may
     * overlap.
     */
    public <TOpening, TClosing> Observable<List<T>> buffer(Observable<? extends TOpening> bufferOpenings, Function<? super TOpening, ? extends Observable<? extends TClosing>> bufferClosingSelector) {
        return observable.buffer(bufferOpenings, bufferClosingSelector);
    }

    /**
     * A buffer is emitted when it reaches count items or when timespan elapses, whichever comes
     * first.
     */
    public Observable<List<T>> buffer(long timespan, TimeUnit unit, int count) {
        return observable.buffer(timespan, unit, count);
    }


    public <B> Observable<List<T>> buffer(Observable<B> boundaryIndicator) {
        return observable.buffer(boundaryIndicator);
    }

    public <B> Observable<List<T>> buffer(Observable<B> boundaryIndicator, int initialCapacity) {
        return observable.buffer(boundaryIndicator, initialCapacity);
    }


    public Observable<List<T>> buffer(long timespan, TimeUnit unit, Scheduler scheduler) {
        return observable.buffer(timespan, unit, scheduler);
    }

    /**
     * Overlapping or gapped time buffers on scheduler, returned as a wrapper.
     */
    public ObservableWrapper<List<T>> buffer(long timespan, long timeskip, TimeUnit unit, Scheduler scheduler) {
        return new ObservableWrapper<List<T>>(observable.buffer(timespan, timeskip, unit, scheduler));
    }


    public Observable<List<T>> buffer(int count, int skip) {
        return observable.buffer(count, skip);
    }


    public ObservableWrapper<List<T>> buffer(long timespan, TimeUnit unit) {
        return new ObservableWrapper<List<T>>(observable.buffer(timespan, unit));
    }


    /**
     * resultSelector pairs each source item with each element of its Iterable.
     */
    public <U, V> Observable<V> flatMapIterable(Function<? super T, ? extends Iterable<? extends U>> collectionSelector, BiFunction<? super T, ? super U, ? extends V> resultSelector) {
        return observable.flatMapIterable(collectionSelector, resultSelector);
    }


    public static <T1, T2, T3, T4, R> Observable<R> combineLatest(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                                            Observable<? extends T3> source3, Observable<? extends T4> source4,
                                                                            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combineFunction) {

        return Observable.combineLatest(source1, source2, source3, source4, combineFunction);
    }


    /**
     * Emits an item only after timeout passes with no newer item; each new item restarts the
     * timer.
     */
    public Observable<T> debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        return observable.debounce(timeout, unit, scheduler);
    }


    /**
     * Single-item factory returning a wrapper; Observable.just rejects null with a
     * NullPointerException.
     */
    public static <T> ObservableWrapper<T> just(T t) {
        return new ObservableWrapper<T>(Observable.just(t));
    }


    public Observable<T> delaySubscription(long time, TimeUnit unit) {
        return observable.delaySubscription(time, unit);
    }


    /**
     * Fails every subscriber immediately with error.
     */
    public static <T> Observable<T> error(Throwable error) {
        return Observable.error(error);
    }


    /**
     * In-place debounce on the computation scheduler; a pending item is still emitted when the
     * source completes.
     */
    public ObservableWrapper<T> debounce(long timeout, TimeUnit unit) {
        observable = observable.debounce(timeout, unit);
        return this;
    }


    /**
     * Replaces an error with one item from resumeFunction, then completes.
     */
    public Observable<T> onErrorReturn(Function<? super Throwable, ? extends T> resumeFunction) {
        return observable.onErrorReturn(resumeFunction);
    }

    /**
     * Drops items until other emits.
     */
    public <U> Observable<T> skipUntil(Observable<U> other) {
        return observable.skipUntil(other);
    }

    /**
     * Compares with equals; emits true at the first match, or false after completion without one.
     */
    public Observable<Boolean> contains(Object element) {
        return observable.contains(element).toObservable();
    }

    public <R> Observable<R> replay(Function<? super Observable<T>, ? extends Observable<R>> selector) {
        return observable.replay(selector);
    }

    /**
     * In-place counterpart of onErrorResumeNext(Observable): the function picks the fallback from
     * the error.
     */
    public ObservableWrapper<T> onErrorResumeNext(Function<? super Throwable, ? extends Observable<? extends T>> resumeFunction) {
        observable = observable.onErrorResumeNext(resumeFunction);
        return this;
    }

    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }

    /**
     * Held items must be Notification objects, or the cast inside dematerialize fails with
     * ClassCastException.
     */
    public <T2> Observable<T2> dematerialize() {
        return observable.dematerialize();
    }

    /**
     * Only the source that signals first is kept.
     */
    public Observable<T> ambWith(Observable<? extends T> other) {
        return observable.ambWith(other);
    }

    /**
     * Same behaviour as debounce with an explicit scheduler.
     */
    public Observable<T> throttleWithTimeout(long timeout, TimeUnit unit, Scheduler scheduler) {
        return observable.throttleWithTimeout(timeout, unit, scheduler);
    }

    public ConnectableObservable<T> replay(long time, TimeUnit unit) {
        return observable.replay(time, unit);
    }

    /**
     * Emits 0L once after delay on scheduler, then completes.
     */
    public static ObservableWrapper<Long> timer(long delay, TimeUnit unit, Scheduler scheduler) {
        return new ObservableWrapper<Long>(Observable.timer(delay, unit, scheduler));
    }

    /**
     * Deprecated here. The scheduler overload returns a wrapper instead of a plain Observable.
     */
    @Deprecated
    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }

    public static <T> Observable<T> just(T t1, T t2, T t3, T t4, T t5, T t6) {
        return Observable.just(t1, t2, t3, t4, t5, t6);
    }

    public Observable<T> takeLast(int count) {
        return observable.takeLast(count);
    }

    /**
     * Emits the item at zero-based index, or completes empty if the source is shorter.
     */
    public Observable<T> elementAt(int index) {
        return observable.elementAt(index).toObservable();
    }

    public ConnectableObservable<T> replay(int bufferSize, long time, TimeUnit unit, Scheduler scheduler) {
        return observable.replay(bufferSize, time, unit, scheduler);
    }

    /**
     * Upstream stays subscribed while at least one subscriber exists and is disposed when the last
     * one leaves.
     */
    public Observable<T> share() {
        return observable.share();
    }

    /**
     * Emits false as soon as an item arrives, or true if the source completes without items.
     */
    public Observable<Boolean> isEmpty() {
        return observable.isEmpty().toObservable();
    }

    public Observable<T> throttleWithTimeout(long timeout, TimeUnit unit) {
        return observable.throttleWithTimeout(timeout, unit);
    }

    /**
     * Holds back count items: each item is emitted only once count newer items have arrived.
     */
    public Observable<T> skipLast(int count) {
        return observable.skipLast(count);
    }

    /**
     * Unlike takeWhile, the item for which stopPredicate returns true is still emitted before
     * completion.
     */
    public Observable<T> takeUntil(Predicate<? super T> stopPredicate) {
        return observable.takeUntil(stopPredicate);
    }

    /**
     * Completes when other emits.
     */
    public <E> Observable<T> takeUntil(Observable<? extends E> other) {
        return observable.takeUntil(other);
    }

    /**
     * Errors from the sources are collected and emitted after all sources terminate; several
     * errors arrive together as a CompositeException.
     */
    public static <T> ObservableWrapper<T> mergeDelayError(Iterable<? extends Observable<? extends T>> sources) {
        return new ObservableWrapper<T>(Observable.mergeDelayError(sources));
    }

    public static <T> Observable<T> mergeDelayError(Observable<? extends T> source1, Observable<? extends T> source2) {
        return Observable.mergeDelayError(source1, source2);
    }

    public static <T> Observable<T> mergeDelayError(Iterable<? extends Observable<? extends T>> sources, int maxConcurrent) {
        return Observable.mergeDelayError(sources, maxConcurrent);
    }

    public static <T> ObservableWrapper<T> mergeDelayError(Observable<? extends T> source1, Observable<? extends T> source2,
                                                           Observable<? extends T> source3, Observable<? extends T> source4) {
        return new ObservableWrapper<T>(Observable.mergeDelayError(source1, source2, source3, source4));
    }

    public static <T> ObservableWrapper<T> mergeDelayError(Observable<? extends Observable<? extends T>> sources, int maxConcurrent) {
        return new ObservableWrapper<T>(Observable.mergeDelayError(sources, maxConcurrent));
    }

    public static <T> Observable<T> mergeDelayError(Observable<? extends Observable<? extends T>> sources) {
        return Observable.mergeDelayError(sources);
    }

    public static <T> Observable<T> mergeDelayError(Observable<? extends T> source1, Observable<? extends T> source2, Observable<? extends T> source3) {
        return Observable.mergeDelayError(source1, source2, source3);
    }

    public Observable<T> filter(Predicate<? super T> predicate) {
        return observable.filter(predicate);
    }

    /**
     * Follows the most recent inner observable, disposing the previous one.
     */
    public static <T> Observable<T> switchOnNext(Observable<? extends Observable<? extends T>> sources) {
        return Observable.switchOnNext(sources);
    }

    /**
     * With no seed, an empty source emits nothing.
     */
    public Observable<T> reduce(BiFunction<T, T, T> reducer) {
        return observable.reduce(reducer).toObservable();
    }

    /**
     * In-place: disposal of the upstream is performed on scheduler.
     */
    public ObservableWrapper<T> unsubscribeOn(Scheduler scheduler) {
        observable = observable.unsubscribeOn(scheduler);
        return this;
    }

    /**
     * Pairs items with the Iterable's elements and completes when either runs out.
     */
    public <T2, R> Observable<R> zipWith(Iterable<? extends T2> other, BiFunction<? super T, ? super T2, ? extends R> zipper) {
        return observable.zipWith(other, zipper);
    }

    /**
     * New wrapper because the type changes; the original wrapper and its chain are left as they
     * were.
     */
    public <R> ObservableWrapper<R> map(Function<? super T, ? extends R> mapper) {
        return new ObservableWrapper<R>(observable.map(mapper));
    }

    public Observable<Timed<T>> timeInterval() {
        return observable.timeInterval();
    }

    public Observable<T> throttleFirst(long windowDuration, TimeUnit unit) {
        return observable.throttleFirst(windowDuration, unit);
    }

    public <U> Observable<T> delaySubscription(ObservableSource<U> other) {
        return observable.delaySubscription(other);
    }

    public static <T1, T2, R> Observable<R> combineLatest(Observable<? extends T1> source1, Observable<? extends T2> source2,
                                                          BiFunction<? super T1, ? super T2, ? extends R> combineFunction) {
        return Observable.combineLatest(source1, source2, combineFunction);
    }

    public Observable<T> takeLast(int count, long time, TimeUnit unit) {
        return observable.takeLast(count, time, unit);
    }

    public Observable<T> observeOn(Scheduler scheduler, boolean delayError, int bufferSize) {
        return observable.observeOn(scheduler, delayError, bufferSize);
    }

    public Observable<T> sample(long period, TimeUnit unit, Scheduler scheduler) {
        return observable.sample(period, unit, scheduler);
    }

    public Observable<Timed<T>> timestamp() {
        return observable.timestamp();
    }

    /**
     * In-place: the subscription to the held chain runs on scheduler. When several subscribeOn
     * calls are applied, the one nearest the source takes effect.
     */
    public ObservableWrapper<T> subscribeOn(Scheduler scheduler) {
        observable = observable.subscribeOn(scheduler);
        return this;
    }

    /**
     * combiner receives the latest values as an Object array in source order.
     */
    public static <T, R> Observable<R> combineLatest(Iterable<? extends ObservableSource<? extends T>> sources,
                                                     Function<? super Object[], ? extends R> combiner) {
        return Observable.combineLatest(sources, combiner);
    }

    // retryWhen handler: resubscribes after an error up to retryTime times, waiting timeDely seconds each time.
    public class RetryWithTime implements Function<Observable<Throwable>, ObservableSource> {
        /**
         * Shared by every error this handler instance sees and never reset, so one instance
         * applied to several chains or subscriptions counts all their errors together.
         */
        private int currentRetryTime = 0;
        /**
         * Delay before each retry, in seconds.
         */
        private long timeDely;
        /**
         * Maximum number of retries; the first error beyond that many is forwarded.
         */
        private int retryTime;

        /**
         * Inner class, so an instance needs an enclosing ObservableWrapper, as in wrapper.new
         * RetryWithTime(3, 2).
         */
        public RetryWithTime(long timeDely, int retryTime) {
            this.timeDely = timeDely;
            this.retryTime = retryTime;
        }

        /**
         * Each timer tick from the returned raw Observable resubscribes the upstream; an error
         * from it ends the chain.
         */
        @Override
        public Observable apply(Observable<Throwable> observable) throws Exception {
            return observable.flatMap(new Function<Throwable, Observable<Long>>() {
                @Override
                public Observable<Long> apply(Throwable throwable) throws Exception {
                    // Example: retryTime 2 and timeDely 3 retry about three seconds after the
                    // first and second errors; the third error makes the count 3 > 2 and is
                    // forwarded.
                    if (++currentRetryTime <= retryTime) {
                        //触发重连接
                        return Observable.timer(timeDely, TimeUnit.SECONDS);
                    }
                    // Forwards the original error, ending the retried chain.
                    return Observable.error(throwable);

                }
            });

        }
    }

}
