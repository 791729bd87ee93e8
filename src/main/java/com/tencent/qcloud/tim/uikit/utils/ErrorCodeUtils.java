/*
 * Turns a message-send error code into a Chinese message for the user: the specific codes are
 * checked first, then any code above 9508, and the generic failure text covers the rest.
 */
package com.tencent.qcloud.tim.uikit.utils;

public class ErrorCodeUtils {
    public static String errorCodeToMsg(int errorCode) {
        String msg = "";
        if (errorCode == 6008) {
            msg = "文件传输上传失败，请检查网络是否连接，如果上传的是图片，确认图片能够正常打开";
        } else if (errorCode == 7005) {
            msg = "无法发送超过100M的文件";
        } else if (errorCode == 7006) {
            msg = "发送失败，文件不能为空";
        } else if (errorCode == 9506 || errorCode == 9507) {
            msg = "发送失败，请求过于频繁，请稍后再试";
        } else if (errorCode == 10007) {
            msg = "您已不在群聊，消息发送失败";
        } else if (errorCode == 10017) {
            msg = "您已被禁言，消息发送失败";
        } else if (errorCode == 10053) {
            msg = "超出@人员最大限制数量";
        } else if (errorCode == 80002) {
            msg = "消息内容过长，无法发送";
        } else if (errorCode > 9508) {
            msg = "发送失败，网络错误";
        } else {
            msg = "消息发送失败";
        }

        return msg;
    }
}
