package com.brirato.dingdong.org.presenter

/**
 * 获取组织树
 * [frame]
 * 1: 课程,班课列表获取教室和校区
 * 2: 班级列表获取学校
 * 3：班级列表教室和校区
 * 4: 我的相关获取组织
 */
const val ORG_FRAME = 1
const val CLASS_FRAME = 2
const val CLASS_SPECIFY_ITEM = 3
const val MINE_FRAME = 4
