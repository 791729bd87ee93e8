package com.brirato.dingdong.ui.main.talk.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索所有综合内容：好友，群，文件，聊天记录
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SearchContentID {
}
