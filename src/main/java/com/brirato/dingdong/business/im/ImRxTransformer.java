/*
 * Turns a trigger stream into a flat stream of single IM messages, each tagged with its
 * conversation's display name and face URL. switch2EachV2TIMMessage fetches one page of
 * conversations for every upstream item and hands each conversation to
 * conversation2PlusConversation. That transformer keeps only one-to-one and group conversations,
 * loads a page of history messages for each, and splits every page into one output item per
 * message. SDK callbacks are bridged into Observables that emit at most one result and then
 * complete, so SDK errors never reach the subscriber as onError and only remove data from the
 * output.
 */
package com.brirato.dingdong.business.im;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ImRxTransformer {

    /**
     *
     * @param pageSize :一页查多少个会话
     * @param pageCount :一个会话有多少条消息
     */
    public static <T> ObservableTransformer<T, V2TimMessageWithConversation> switch2EachV2TIMMessage(final int pageSize, final int pageCount){
        // The upstream value itself is never read; each emission only triggers a fresh query, so
        // two emissions produce the messages twice. With pageSize 20 and pageCount 5, one emission
        // yields at most 20 conversations times 5 messages, that is 100 items.
        return new ObservableTransformer<T, V2TimMessageWithConversation>() {

            @Override
            public ObservableSource<V2TimMessageWithConversation> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<V2TIMConversationResult>>() {
                    @Override
                    public ObservableSource<V2TIMConversationResult> apply(T t) throws Exception {

                        return Observable.create(new ObservableOnSubscribe<V2TIMConversationResult>() {
                            @Override
                            public void subscribe(final ObservableEmitter<V2TIMConversationResult> emitter) throws Exception {
                                // Starts at index 0, so only the first pageSize conversations are
                                // read; no later page is requested.
                                V2TIMManager.getConversationManager().getConversationList(0, pageSize, new V2TIMValueCallback<V2TIMConversationResult>() {
                                    @Override
                                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                                        emitter.onNext(v2TIMConversationResult);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        // A failed conversation query completes without emitting,
                                        // so that trigger adds no messages and the stream carries
                                        // on.
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                }).flatMap(new Function<V2TIMConversationResult, ObservableSource<V2TIMConversation>>() {
                    @Override
                    public ObservableSource<V2TIMConversation> apply(V2TIMConversationResult v2TIMConversationResult) throws Exception {
                        // Flattens the page into single conversations so that each can be queried
                        // for its messages on its own.
                        return Observable.fromIterable(v2TIMConversationResult.getConversationList());
                    }
                }).compose(conversation2PlusConversation(pageCount));
            }
        };
    }

    /**
     *
     * @param pageCount ：一个会话有多少条消息
     */
    public static ObservableTransformer<V2TIMConversation, V2TimMessageWithConversation> conversation2PlusConversation(final int pageCount){
        return new ObservableTransformer<V2TIMConversation, V2TimMessageWithConversation>() {

            @Override
            public ObservableSource<V2TimMessageWithConversation> apply(Observable<V2TIMConversation> upstream) {
                // Only C2C and group conversations pass; this guarantees that one of the two
                // branches below runs, so every inner Observable completes.
                return upstream.filter(new Predicate<V2TIMConversation>() {
                    @Override
                    public boolean test(V2TIMConversation v2TIMConversation) throws Exception {
                        return v2TIMConversation.getType() == V2TIMConversation.V2TIM_C2C || v2TIMConversation.getType() == V2TIMConversation.V2TIM_GROUP;
                    }
                }).flatMap(new Function<V2TIMConversation, ObservableSource<ConversationAndMessages>>() {
                    // flatMap merges the results as their callbacks arrive, so conversations can
                    // come out in a different order than the conversation list had.
                    @Override
                    public ObservableSource<ConversationAndMessages> apply(final V2TIMConversation v2TIMConversation) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<ConversationAndMessages>() {
                            @Override
                            public void subscribe(final ObservableEmitter<ConversationAndMessages> emitter) throws Exception {
                                if(v2TIMConversation.getType() == V2TIMConversation.V2TIM_C2C) {
                                    // Asks for up to pageCount history messages of this user chat,
                                    // passing null as the last-message argument.
                                    V2TIMManager.getMessageManager().getC2CHistoryMessageList(v2TIMConversation.getUserID(), pageCount, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                                            ConversationAndMessages conversationAndMessages = new ConversationAndMessages();
                                            conversationAndMessages.v2TIMConversation = v2TIMConversation;
                                            conversationAndMessages.v2TIMMessages = v2TIMMessages;
                                            emitter.onNext(conversationAndMessages);
                                            emitter.onComplete();
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            // On failure an empty holder with a null message list
                                            // is emitted instead of an error, so the filter below
                                            // drops it and the other conversations are not
                                            // affected.
                                            emitter.onNext(new ConversationAndMessages());
                                            emitter.onComplete();
                                        }
                                    });
                                }else if(v2TIMConversation.getType() == V2TIMConversation.V2TIM_GROUP){
                                    // Same request as the one-to-one branch, keyed by the group ID
                                    // instead of the user ID.
                                    V2TIMManager.getMessageManager().getGroupHistoryMessageList(v2TIMConversation.getGroupID(), pageCount, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                                            ConversationAndMessages conversationAndMessages = new ConversationAndMessages();
                                            conversationAndMessages.v2TIMConversation = v2TIMConversation;
                                            conversationAndMessages.v2TIMMessages = v2TIMMessages;
                                            emitter.onNext(conversationAndMessages);
                                            emitter.onComplete();
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            emitter.onNext(new ConversationAndMessages());
                                            emitter.onComplete();
                                        }
                                    });
                                }
                            }

                        });
                    }

                }).filter(new Predicate<ConversationAndMessages>() {
                    @Override
                    public boolean test(ConversationAndMessages conversationAndMessages) throws Exception {
                        // Removes the placeholders emitted on a failed query, whose message list
                        // is null; a successful but empty list passes and then yields no items.
                        return conversationAndMessages != null && conversationAndMessages.v2TIMMessages != null;
                    }

                }).flatMap(new Function<ConversationAndMessages, ObservableSource<V2TimMessageWithConversation>>() {
                    @Override
                    public ObservableSource<V2TimMessageWithConversation> apply(ConversationAndMessages conversationAndMessages) throws Exception {
                        // Builds one item per message and copies the conversation's show name and
                        // face URL into each, so every message of a conversation carries the same
                        // two values.
                        List<V2TimMessageWithConversation> v2TimMessageWithConversationList = new ArrayList<>();
                        for (int i = 0; i < conversationAndMessages.v2TIMMessages.size(); i++) {
                            V2TimMessageWithConversation v2TimMessageWithConversation = new V2TimMessageWithConversation();
                            v2TimMessageWithConversation.setShowName(conversationAndMessages.v2TIMConversation.getShowName());
                            v2TimMessageWithConversation.setPicUrl(conversationAndMessages.v2TIMConversation.getFaceUrl());
                            v2TimMessageWithConversation.setV2TIMMessage(conversationAndMessages.v2TIMMessages.get(i));
                            v2TimMessageWithConversationList.add(v2TimMessageWithConversation);
                        }

                        return Observable.fromIterable(v2TimMessageWithConversationList);
                    }
                });
            }
        };
    }



    /**
     * Pairs a conversation with its loaded message page; after a failed query both fields stay
     * null.
     */
    private static class ConversationAndMessages {
        V2TIMConversation v2TIMConversation;
        List<V2TIMMessage> v2TIMMessages;
    }
}
