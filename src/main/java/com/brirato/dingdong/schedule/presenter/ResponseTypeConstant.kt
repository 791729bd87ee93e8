package com.brirato.dingdong.schedule.presenter

/**
 * des:日程-收到的变量 参与人的响应类型
 * 0 待定;1 接受;2 拒绝;3 未回复
 */
class ResponseTypeConstant {
    /**
     * Numbering matches the class doc above: 0 pending, 1 accept, 2 reject, 3 no reply.
     */
    companion object {
        /**
         * 待定
         */
        const val RESPONSE_TYPE_UNDETERMINED = 0
        /**
         * 接受
         */
        const val RESPONSE_TYPE_ACCEPT = 1
        /**
         * 拒绝
         */
        const val RESPONSE_TYPE_REJECT = 2
        /**
         * 未回复
         */
        const val RESPONSE_TYPE_NOT_RESPONSE = 3
    }
}
