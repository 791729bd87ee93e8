/*
 * Caps how many members one message may @; the picker subtracts existing mentions.
 */
package com.brirato.dingdong.im.group.selectmember

const val MAX_AT_COUNT = 30
