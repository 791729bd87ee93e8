/*
 * Builds an HTML-formatted help text about why an SMS verification code may not arrive. It has a
 * bold list of causes, a bold list of remedies, each item in grey, and a closing prompt to use the
 * feedback button.
 */
package com.telvanex.dingdong.login.ui

fun getCannotGetVCodeToast(): String {

    var stringBuilder = StringBuilder()

    stringBuilder.append("<b><font>一、手机收不到验证码的几种情况：</b>")
    stringBuilder.append("<br>")

    val firstQuestion = arrayOf("1、手机装了拦截软件。",
        "2、手机关机、暂无信号、欠费或者停机。",
        "3、手机欠费停机后充值复机第一天无法接收SP短信。",
        "4、手机在境外使用或者使用境外手机。",
        "5、手机短信息存储满了。",
        "6、个别地区有手机网络、运营商故障等。"
    )

    // Each entry is wrapped in a grey font tag and followed by a line break, so items render one
    // per line.
    firstQuestion.forEach {
        stringBuilder
            .append("<span>")
            .append("<font color=\"#666666\">")
            .append(it)
            .append("</font>")
            .append("</span>")
        stringBuilder.append("<br>")
    }

    // This extra break leaves a blank line between the causes list and the remedies heading.
    stringBuilder.append("<br>")

    stringBuilder.append("<b>二、如果您无法收到短信验证码，建议您先按照以上情况进行排查，可参考以下解决方法：</b>")

    stringBuilder.append("<br>")

    val secondQuestionAnswer = arrayOf("1、解除应用软件的短信拦截，或者更换一个手机。",
        "2、欠费停机，缴费以后一般是24小时恢复的，基本是24小时以内。建议您更换手机号码或者第二天重新获取。",
        "3、如果是信号网络延迟，可稍后尝试重新获取。"
    )

    secondQuestionAnswer.forEach {

        stringBuilder
            .append("<span>")
            .append("<font color=\"#666666\">")
            .append(it)
            .append("</font>")
            .append("</span>")
        stringBuilder.append("<br>")
    }

    stringBuilder.append("<br>")

    stringBuilder
        .append("<span>")
        .append("<font color=\"#666666\">")
        .append("如果排除上述原因仍然无法收到，请点击下方按钮进行反馈")
        .append("</font>")
        .append("</span>")
    stringBuilder.append("<br>")

    return stringBuilder.toString()
}
