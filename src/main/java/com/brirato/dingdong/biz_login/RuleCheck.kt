/*
 * Scores a password's strength as an integer and checks that a phone number is present. The score
 * starts from the length and adds credit for each character class and for mixing them. It then
 * subtracts points for letter-only or digit-only input, for runs of same-class characters and for
 * identical neighbours. The String extension only forwards to the function.
 */
package com.brirato.dingdong.biz_login

/**
 * 密码强度规则检测
 */
fun checkPasswordStrength(password: String): Int {
    val pwd = password
    val lengthPwd = pwd.length

    //取出全部大写
    var upper = ("[^A-Z]").toRegex().replace(pwd, "").length
    //取出全部小写
    var lower = ("[^a-z]").toRegex().replace(pwd, "").length
    //取出全部数字
    var number = ("[^0-9]").toRegex().replace(pwd, "").length
    //取出特殊字符
    val special = ("[^!@#\\$%^&*()_+\\-=\\[\\]{}|;\':\",./<>?\\\\~`]").toRegex().replace(pwd, "").length

    //取出连续
    val c = pwd.length -1

    var join = 0
    var i = -1
    var k = 0
    // Visits i = 0 to length-2 and counts each pair of equal adjacent characters; an empty or
    // one-character password skips the loop.
    while (i++ < c - 1) {
        if (pwd[i] == pwd[i + 1])
            k++
    }
    join += k

    //长度
    //长度--取出全部字母
    var letterCount = "[^A-Za-z]".toRegex().replace(pwd, "").length

    // Example "aaB1": 16, then +6 and +4 for the case mix, +4 for the digit and +6 for three
    // classes present gives 36; -2 for the lowercase run and -2 for the equal pair gives 32.
    var score = lengthPwd * 4 //单项 +4

    //大小写--长度减去各自大小写
    if (upper > 0) {
        score += (lengthPwd - upper) * 2
    }

    if (lower > 0) {
        score += (lengthPwd - lower) * 2
    }
    //数字
    if (number < lengthPwd) {
        score += number * 4
    }
    //特殊字符
    score += special * 6
    if (lengthPwd >= 8) {
        score += 2
    }
    //加对应类型个数
    if (upper > 0) {
        score += 2
    }
    if (lower > 0) {
        score += 2
    }
    if (number > 0) {
        score += 2
    }
    if (special > 0) {
        score += 2
    }
    //纯字母以及纯数字扣分
    if (letterCount == lengthPwd || number == lengthPwd) {
        score -= lengthPwd
    }

    var upperRun = 0
    var lowerRun = 0
    var digitRun = 0
    var j = -1

    val lastIndex = pwd.length - 1
    // Characters that are not upper, lower or digit reset no counter, so a run continues across
    // them.
    while (j++ < lastIndex) {
        val ch = pwd[j]
        //大写
        if (Character.isUpperCase(ch)) {
            lowerRun = 0
            digitRun = 0

            upperRun++
        } else {
            //小写
            if (Character.isLowerCase(ch)) {
                upperRun = 0
                digitRun = 0

                lowerRun++
            } else {
                //数字
                if (Character.isDigit(ch)) {
                    upperRun = 0
                    lowerRun = 0

                    digitRun++
                }
            }
        }

        //大写多于1个且后边不为大写时
        if (upperRun > 1 &&
            ((j + 1) <= pwd.length - 1 && !Character.isUpperCase(pwd[j + 1])
                    || (j + 1) == pwd.length)) {
            // Fires only at a run's last character; a run of n costs (n-1)*2, so "ABC1" loses 4.
            upperRun -= 1
            score -= upperRun * 2
            upperRun = 0
        }

        //小写多于1个且后边不为小写时
        if (lowerRun > 1 &&
            ((j + 1) <= pwd.length - 1 && !Character.isLowerCase(pwd[j + 1])
                    || (j + 1) == pwd.length)) {
            lowerRun -= 1
            score -= lowerRun * 2
            lowerRun = 0
        }

        //数字多于1个且后边不为数字时
        if (digitRun > 1 &&
            ((j + 1) <= pwd.length - 1 && !Character.isDigit(pwd[j + 1])
                    || (j + 1) == pwd.length)) {
            digitRun -= 1
            score -= digitRun * 2
            digitRun = 0
        }


    }
    score = score - join * 2

    return score
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function, which has the
 * same String signature.
 */
@JvmName("checkPasswordStrengthOf") fun String.checkPasswordStrength(): Int = checkPasswordStrength(this)

/**
 * 手机号是否为空
 */
fun checkPhoneNotEmpty(phone: String?) = phone?.trim()?.run {
    // Returns a (valid, message) pair; null or whitespace-only input gives false with the prompt,
    // otherwise true with an empty message.
    if (length <= 0) {
        false to "请输入手机号"
    } else true to ""
} ?: (false to "请输入手机号")
