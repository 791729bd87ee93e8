package com.brirato.dingdong.im

//单次转发消息的最大条数
const val maxForwardMessageCount = 100
