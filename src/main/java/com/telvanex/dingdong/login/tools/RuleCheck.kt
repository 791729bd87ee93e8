/*
 * Scores a password's strength as an integer. It adds points for length, for mixing letter cases,
 * digits and symbols, and for having each class. It takes points away for letter-only or
 * digit-only input, for runs of two or more characters of the same class, and for adjacent equal
 * characters. For example, "abc1" scores 16+2+4+2+2 = 26, then loses 4 for the run "abc", giving
 * 22. A phone check returns a pass flag and a prompt message, and it can be called as a function
 * or as an extension.
 */
package com.telvanex.dingdong.login.tools

//密码强度校验
fun checkPasswordStrength(password: String): Int {
    var nScore = 0
    val nLength = password.length
    // Each class count deletes every character outside its ASCII range and takes the remaining
    // length. Non-ASCII characters fall in no class.
    var nUpperCount = password.replace("[^A-Z]".toRegex(),"").length
    var nLowerCount = password.replace("[^a-z]".toRegex(),"").length
    var nNumberCount = password.replace("[^0-9]".toRegex(),"").length
    var nSymbolCount = password.replace("[^!@#$%^&*()_+\\-=\\[\\]{}|;':\",./<>?\\\\~`]".toRegex(),"").length

    //相邻重复的字符数
    var nRepeatChar = 0
    // The loop stops one before the end so that i + 1 stays in range; for an empty or
    // one-character password the range is empty.
    for(i in 0 until nLength - 1) {
        if(password[i] == password[i + 1])
            nRepeatChar++
    }

    //长度
    nScore += nLength * 4
    //大写字母
    if(nUpperCount > 0)
        // Characters that are not uppercase earn credit only when at least one uppercase letter
        // exists.
        nScore += (nLength - nUpperCount) * 2
    //小写字母
    if(nLowerCount > 0)
        nScore += (nLength - nLowerCount) * 2
    //数字
    if(nNumberCount < nLength)
        nScore += nNumberCount * 4
    //符号
    nScore += nSymbolCount * 6

    //长度不少于8，加分
    if(nLength >= 8)
        nScore += 2
    //有大写字母，加分
    if(nUpperCount > 0)
        nScore += 2
    //有小写字母，加分
    if(nLowerCount > 0)
        nScore += 2
    //有数字，加分
    if(nNumberCount > 0)
        nScore += 2
    //有符号，加分
    if(nSymbolCount > 0)
        nScore += 2

    // An empty password also matches here, but it loses 0 points.
    if(password.replace("[^A-Za-z]".toRegex(),"").length == password.length
        || nNumberCount == password.length) {
        //纯大小写或纯数字，扣分
        nScore -= nLength
    }

    //连续出现的大写字母
    var nTmpUpperCount = 0
    //连续出现的小写字母
    var nTmpLowerCount = 0
    //连续出现的数字
    var nTmpNumberCount = 0
    // The run counters use Unicode character tests, unlike the ASCII counts above. A symbol
    // changes no counter.
    for(i in 0 until nLength) {
        if(password[i].isUpperCase()) {
            nTmpUpperCount++
            nTmpLowerCount = 0
            nTmpNumberCount = 0
        } else if(password[i].isLowerCase()) {
            nTmpLowerCount++
            nTmpUpperCount = 0
            nTmpNumberCount = 0
        } else if(password[i].isDigit()) {
            nTmpNumberCount++
            nTmpUpperCount = 0
            nTmpLowerCount = 0
        }

        //连续同类字符结束时，按连续长度扣分
        if(nTmpUpperCount > 1 && (i + 1 <= nLength - 1 && !password[i + 1].isUpperCase() || i + 1 == nLength)) {
            nTmpUpperCount--
            nScore -= nTmpUpperCount * 2
            nTmpUpperCount = 0
        }
        if(nTmpLowerCount > 1 && (i + 1 <= nLength - 1 && !password[i + 1].isLowerCase() || i + 1 == nLength)) {
            nTmpLowerCount--
            nScore -= nTmpLowerCount * 2
            nTmpLowerCount = 0
        }
        if(nTmpNumberCount > 1 && (i + 1 <= nLength - 1 && !password[i + 1].isDigit() || i + 1 == nLength)) {
            nTmpNumberCount--
            nScore -= nTmpNumberCount * 2
            nTmpNumberCount = 0
        }
    }

    //重复字符，扣分
    return nScore - nRepeatChar * 2
}
/**
 * Null and blank input both give (false, prompt). The let returns null for blank text, so the
 * elvis falls through to run; any other text gives (true, "").
 */
fun checkPhoneNotEmpty(phone:String?): Pair<Boolean, String> {
    return phone?.let {
        if (it.trim().isNotEmpty()) {
            Pair<Boolean,String>(first = true,second = "")
        }else null
    } ?: run {
        Pair<Boolean,String>(first = false,second = "请输入手机号")
    }
}

/**
 * JvmName keeps this extension from sharing a JVM signature with the top-level function above,
 * since both take a String.
 */
@JvmName("checkPhoneNotEmptyOf") fun String?.checkPhoneNotEmpty(): Pair<Boolean, String> = checkPhoneNotEmpty(this)
