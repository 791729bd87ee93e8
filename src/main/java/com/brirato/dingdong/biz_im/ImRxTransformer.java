/*
 * RxJava transformers that turn IM SDK callbacks into a flat stream of messages, each paired with
 * the display name and avatar URL of its conversation. switch2EachV2TIMMessage fetches the recent
 * conversation list once for every upstream item and emits the conversations one by one. It then
 * hands them to conversation2PlusConversation, which loads recent history for each single-user or
 * group conversation and emits one V2TimMessageWithConversation per message. Each SDK callback is
 * bridged into an Observable with Observable.create. Because every stage uses flatMap, results
 * from different conversations can interleave, and the order of the output is not tied to the
 * order of the conversation list.
 */
package com.brirato.dingdong.biz_im;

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

import org.jetbrains.annotations.NotNull;

public class ImRxTransformer {

    /**
     * 查询最近的会话列表和消息
     * 切换为 Observable<V2TimMessageWithConversation> 消息集合<会话<消息>>
     *
     * @param conversationCount 查询的最近会话个数
     * @param messageCount      每个会话获取的最近消息个数
     *
     * @return ObservableTransformer<T, V2TimMessageWithConversation>
     */
    public static <T> ObservableTransformer<T, V2TimMessageWithConversation> switch2EachV2TIMMessage(int conversationCount, int messageCount) {
        // The upstream value itself is ignored; each emission acts only as a trigger for a new
        // conversation-list query.
        return new ObservableTransformer<T, V2TimMessageWithConversation>() {
            @Override
            public @NotNull ObservableSource<V2TimMessageWithConversation> apply(@NotNull Observable<T> upstream) {
                return upstream
                        .flatMap(new Function<T, ObservableSource<V2TIMConversationResult>>() {
                            @Override
                            public ObservableSource<V2TIMConversationResult> apply(@NotNull T t) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<V2TIMConversationResult>() {
                                    @Override
                                    public void subscribe(@NotNull ObservableEmitter<V2TIMConversationResult> emitter) throws Exception {
                                        // Fetches the first conversationCount conversations,
                                        // starting from sequence 0. An SDK failure ends the whole
                                        // stream with an error that carries the SDK code and
                                        // message, unlike the per-conversation history failures
                                        // below.
                                        V2TIMManager.getConversationManager().getConversationList(0, conversationCount, new V2TIMValueCallback<V2TIMConversationResult>() {
                                            @Override
                                            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                                                emitter.onNext(v2TIMConversationResult);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                emitter.onError(new Exception("getConversationList error " + i + ": " + s));
                                            }
                                        });
                                    }
                                });
                            }
                        }).flatMap(new Function<V2TIMConversationResult, ObservableSource<V2TIMConversation>>() {
                            @Override
                            public ObservableSource<V2TIMConversation> apply(@NotNull V2TIMConversationResult v2TIMConversationResult) throws Exception {
                                // Expands one list result into its individual conversations so
                                // that history can be fetched for each one separately.
                                return Observable.fromIterable(v2TIMConversationResult.getConversationList());
                            }
                        })
                        .compose(ImRxTransformer.conversation2PlusConversation(messageCount));
            }
        };
    }

    /**
     * 切换为 Observable<V2TimMessageWithConversation> 消息集合<会话<消息>>
     * 切换发生后根据一个消息体创建一个 List<V2TimMessageWithConversation>
     * 最后使用 Observable.fromIterable 转换为 Observable<V2TimMessageWithConversation>
     *
     * @param messageCount 每个会话获取的最近消息个数
     *
     * @return ObservableTransformer<V2TIMConversation, V2TimMessageWithConversation>
     */
    public static ObservableTransformer<V2TIMConversation, V2TimMessageWithConversation> conversation2PlusConversation(int messageCount) {
        // The conversations can come from any source; each one maps to zero or more output items,
        // one per message in its recent history.
        return new ObservableTransformer<V2TIMConversation, V2TimMessageWithConversation>() {
            @Override
            public @NotNull ObservableSource<V2TimMessageWithConversation> apply(@NotNull Observable<V2TIMConversation> upstream) {
                return upstream
                        .filter(new Predicate<V2TIMConversation>() {
                            @Override
                            public boolean test(@NotNull V2TIMConversation conversation) throws Exception {
                                // Keeps only conversations whose type is 1 or 2; every other type
                                // is dropped before any history is requested.
                                return conversation.getType() == 1 || conversation.getType() == 2;
                            }
                        })
                        .flatMap(new Function<V2TIMConversation, ObservableSource<ConversationHistory>>() {
                            @Override
                            public ObservableSource<ConversationHistory> apply(@NotNull V2TIMConversation conversation) throws Exception {
                                // Each conversation gets its own Observable that emits exactly one
                                // ConversationHistory and then completes, whether the SDK call
                                // succeeds or fails.
                                return Observable.create(new ObservableOnSubscribe<ConversationHistory>() {
                                    @Override
                                    public void subscribe(@NotNull ObservableEmitter<ConversationHistory> emitter) throws Exception {
                                        if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                                            // 获取其中的每一个人的最近的消息记录
                                            V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversation.getUserID(), messageCount, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                                                @Override
                                                public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                                                    ConversationHistory history = new ConversationHistory();
                                                    history.conversation = conversation;
                                                    history.messages = v2TIMMessages;
                                                    emitter.onNext(history);
                                                    emitter.onComplete();
                                                }

                                                @Override
                                                public void onError(int errorCode, String msg) {
                                                    // A failed history fetch emits an empty
                                                    // ConversationHistory instead of an error. That
                                                    // keeps one conversation from ending the stream for
                                                    // all the others, and the filter below then drops
                                                    // the empty item because its messages are null.
                                                    emitter.onNext(new ConversationHistory());
                                                    emitter.onComplete();
                                                }
                                            });
                                        } else if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
                                            // 获取其中的每一个群的最近的消息记录
                                            V2TIMManager.getMessageManager().getGroupHistoryMessageList(conversation.getGroupID(), messageCount, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                                                @Override
                                                public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                                                    ConversationHistory history = new ConversationHistory();
                                                    history.conversation = conversation;
                                                    history.messages = v2TIMMessages;
                                                    emitter.onNext(history);
                                                    emitter.onComplete();
                                                }

                                                @Override
                                                public void onError(int errorCode, String msg) {
                                                    // Same failure handling as for single-user
                                                    // conversations: the group is skipped instead of
                                                    // failing the stream.
                                                    emitter.onNext(new ConversationHistory());
                                                    emitter.onComplete();
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        })
                        .filter(new Predicate<ConversationHistory>() {
                            @Override
                            public boolean test(@NotNull ConversationHistory conversationHistory) throws Exception {
                                // Removes the empty placeholders emitted on failure. A successful
                                // fetch that returns an empty list still passes here and simply
                                // produces no output items.
                                return conversationHistory != null && conversationHistory.messages != null;
                            }
                        })
                        .flatMap(new Function<ConversationHistory, ObservableSource<V2TimMessageWithConversation>>() {
                            @Override
                            public ObservableSource<V2TimMessageWithConversation> apply(@NotNull ConversationHistory history) throws Exception {
                                // Copies the conversation's show name and face URL into every
                                // message wrapper, so later consumers do not need the conversation
                                // object.
                                List<V2TimMessageWithConversation> messages = new ArrayList<>();
                                for (int i = 0; i < history.messages.size(); i++) {
                                    V2TimMessageWithConversation messageWithConversation = new V2TimMessageWithConversation();
                                    messageWithConversation.setShowName(history.conversation.getShowName());
                                    messageWithConversation.setPicUrl(history.conversation.getFaceUrl());
                                    messageWithConversation.setV2TIMMessage(history.messages.get(i));
                                    messages.add(messageWithConversation);
                                }
                                return Observable.fromIterable(messages);
                            }
                        });
            }
        };
    }

    /**
     * Carries one conversation together with its fetched messages between the two flatMap stages.
     * The messages field is null when the fetch failed.
     */
    public static class ConversationHistory {
        public V2TIMConversation conversation;
        public List<V2TIMMessage> messages;
    }

}
