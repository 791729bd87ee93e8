// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): custom emoji groups (none are added).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
