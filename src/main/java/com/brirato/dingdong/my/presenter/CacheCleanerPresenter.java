/*
 * Clears the app's disk and Glide caches and deletes IM messages older than 90 days from local
 * storage, then reports one combined success flag to the view. It also reports the combined size
 * of both caches. cleanCache chains the steps in one Rx pipeline: clear the caches, expand the
 * stream into individual messages, filter by age, delete each, collect them, then compare the
 * number of successful deletions with the number attempted. The public counters are reset at the
 * start of each cleanCache run and read at its final step. getCacheSize sums the two cache sizes
 * off the main thread and posts the total to the view.
 */
package com.brirato.dingdong.my.presenter;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.brirato.dingdong.biz_im.ImRxTransformer;
import com.brirato.dingdong.biz_im.V2TimMessageWithConversation;
import com.brirato.dingdong.util.GlideUtil;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CacheCleanerPresenter extends BasePresenter<ICacheCleanerPresenter.CacheCleanerMVPView>
        implements ICacheCleanerPresenter {

    public int messageFilterCount = 0;
    /**
     * Number of local deletions that succeeded in the current cleanCache run. It is compared with
     * the size of the collected message list to decide overall success.
     */
    public int sucCount = 0;
    /**
     * Outcome of the disk cache clear in the current run. It is kept so the final step can require
     * both the cache clear and all message deletions to have succeeded.
     */
    public boolean deleteCacheResult;

    public CacheCleanerPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void cleanCache() {

        // Reset before each run so a count or result from an earlier run cannot affect the new
        // comparison.
        messageFilterCount = 0;
        sucCount = 0;
        deleteCacheResult = false;

        // Because of the subscribeOn further down, this cache-clearing block runs on a computation
        // thread. The observeOn right after it moves the following steps to the main thread.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Boolean> emitter) {

                // Stays false if either clear throws. The exception is swallowed so the chain
                // still continues, carrying a failed result.
                boolean isDelete = false;
                try {
                    GlideUtil.clearCache();
                    isDelete = CacheDiskUtils.getInstance().clear();
                } catch (Exception ignore) {}
                emitter.onNext(isDelete);
                emitter.onComplete();

                // Kept for the all-succeeded check that runs after every deletion has answered.
                deleteCacheResult = isDelete;
            }
        }).observeOn(AndroidSchedulers.mainThread())
           .compose(ImRxTransformer.switch2EachV2TIMMessage(Integer.MAX_VALUE, Integer.MAX_VALUE))
           .map(new Function<V2TimMessageWithConversation, V2TIMMessage>() {
               @Override
               public V2TIMMessage apply(@NotNull V2TimMessageWithConversation message) throws Exception {

                   return message.getV2TIMMessage();
               }
           }).filter(new Predicate<V2TIMMessage>() {
               @Override
               public boolean test(@NotNull V2TIMMessage v2TIMMessage) throws Exception {

                   // getTimestamp is scaled by 1000 so it can be compared with currentTimeMillis.
                   long messageStamp = v2TIMMessage.getTimestamp() * 1000;

                   long has_time = System.currentTimeMillis() - messageStamp;
                   // Keeps only messages more than 90 days old. The trailing L matters: 86,400,000
                   // * 90 = 7,776,000,000 does not fit in an int, so long arithmetic avoids
                   // overflow. A 91-day-old message passes and an 89-day-old one is dropped.
                   return has_time > 1000 * 60 * 60 * 24 * 90L;
               }
           }).flatMap(new Function<V2TIMMessage, ObservableSource<V2TIMMessage>>() {
               @Override
               public ObservableSource<V2TIMMessage> apply(@NotNull final V2TIMMessage v2TIMMessage) throws Exception {

                   // Each message is passed on only once its deletion has answered, so the list
                   // below is complete after every callback.
                   return Observable.create(new ObservableOnSubscribe<V2TIMMessage>() {
                       @Override
                       public void subscribe(@NotNull final ObservableEmitter<V2TIMMessage> emitter) throws Exception {

                           V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(v2TIMMessage,
                                   new V2TIMCallback() {
                                       @Override
                                       public void onSuccess() {

                                           sucCount++;
                                           emitter.onNext(v2TIMMessage);
                                           emitter.onComplete();
                                       }

                                       @Override
                                       public void onError(int code, String desc) {
                                           // A failed deletion still emits the message, and
                                           // sucCount is not incremented. The list size therefore
                                           // counts every attempt, while sucCount counts only
                                           // successes.
                                           emitter.onNext(v2TIMMessage);
                                           emitter.onComplete();
                                       }
                                   }
                           );
                       }
                   });
               }
           }).toList()
           .flatMapObservable(new Function<List<V2TIMMessage>, ObservableSource<Boolean>>() {
               @Override
               public ObservableSource<Boolean> apply(@NotNull final List<V2TIMMessage> messages)
                       throws Exception {

                   return Observable.create(new ObservableOnSubscribe<Boolean>() {
                       @Override
                       public void subscribe(@NotNull ObservableEmitter<Boolean> emitter)
                               throws Exception {

                           // Overall success needs every attempt to have succeeded and the cache
                           // clear to have worked. For example, 5 old messages with 4 deleted
                           // gives 5 != 4, so the result is false. With no old messages, 0 == 0
                           // and the result equals the cache clear outcome alone.
                           boolean is_all_clearn_suc = messages.size() == sucCount && deleteCacheResult;
                           emitter.onNext(is_all_clearn_suc);
                       }
                   });
               }
           }).doOnNext(new Consumer<Boolean>() {
               @Override
               public void accept(Boolean clearSucc) throws Exception {

                   // 通知结果
                   if (getMvpView() != null) {
                       // The view may already be detached, so the result is delivered only while a
                       // view is attached.
                       getMvpView().onClearResult(clearSucc);
                   }
               }
           })
           .subscribeOn(Schedulers.computation()).subscribe(new Consumer<Boolean>() {
               // Left empty because the result is already delivered to the view in doOnNext.
               @Override
               public void accept(Boolean clearSucc) throws Exception {
               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   // An error anywhere in the chain is reported to the view as a failed clean.
                   if (getMvpView() != null) {
                       getMvpView().onClearResult(false);
                   }
               }
           });

        // Registered so the shared composite can cancel the whole pipeline.
        getCompositeDisposable().add(disposable);
    }

    @SuppressWarnings("ALL")
    @Override
    public void getCacheSize() {

        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Long> emitter) throws Exception {

                long native_cache = CacheDiskUtils.getInstance().getCacheSize();
                long glide = GlideUtil.getCacheSize();

                // Reports the disk cache size plus the Glide cache size as a single total.
                emitter.onNext((native_cache + glide));
            }
        }).observeOn(AndroidSchedulers.mainThread())
           .subscribeOn(Schedulers.computation())
           .subscribe(new Observer<Long>() {
               @Override
               public void onSubscribe(@NotNull Disposable d) {
                   // Registered in the shared composite so the size calculation can be cancelled
                   // along with the presenter's other work.
                   getCompositeDisposable().add(d);
               }

               @Override
               public void onNext(@NotNull Long aLong) {
                   // Delivered on the main thread because of the observeOn above.
                   getMvpView().onCalCacheSizeResult(aLong);
               }

               @Override
               public void onError(@NotNull Throwable e) {

                   // If either size query fails, the view is shown a size of 0.
                   getMvpView().onCalCacheSizeResult(0);
               }

               @Override
               public void onComplete() {
               }
           });
    }
}
